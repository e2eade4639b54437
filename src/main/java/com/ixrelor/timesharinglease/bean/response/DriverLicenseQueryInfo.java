/*
 * Holds the reply to a driver licence recognition request. It pairs a meta part, carrying the
 * shared return code and message, with a data part holding the fields read from the licence. Both
 * parts stay null until their setters run, and every value is kept exactly as set, with no parsing
 * or checks.
 */
package com.ixrelor.timesharinglease.bean.response;

/**
 * 驾驶证识别请求响应参数
 */
public class DriverLicenseQueryInfo {

    private MetaBean meta;
    private DataBean data;

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Adds nothing to ResponseMeta; it only gives this reply its own nested meta type.
     */
    public static class MetaBean extends ResponseMeta {
    }

    public static class DataBean {

        private String name;
        private String driverNum;
        /**
         * Both dates stay as text; nothing here parses or compares them.
         */
        private String startDate;
        private String expireDate;
        private String carType;
        private String achiveNum;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDriverNum() {
            return driverNum;
        }

        public void setDriverNum(String driverNum) {
            this.driverNum = driverNum;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getAchiveNum() {
            return achiveNum;
        }

        public void setAchiveNum(String achiveNum) {
            this.achiveNum = achiveNum;
        }
    }
}
