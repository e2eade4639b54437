/*
 * Carries the reply to a driver score check: the shared meta part plus a data part with a result
 * code and its text description. The fields are plain holders with no validation, so a part the
 * reply lacks reads as null.
 */
package com.ixrelor.timesharinglease.bean.response;

/**
 * 驾驶人积分审核请求响应参数
 */
public class DriverScoreCheckInfo {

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

    public static class MetaBean extends ResponseMeta {
    }

    public static class DataBean {

        /**
         * The code is a String, so callers compare it as text, not as a number.
         */
        private String driverScoreCheckCode;
        private String driverScoreCheckDesc;

        public String getDriverScoreCheckCode() {
            return driverScoreCheckCode;
        }

        public void setDriverScoreCheckCode(String driverScoreCheckCode) {
            this.driverScoreCheckCode = driverScoreCheckCode;
        }

        public String getDriverScoreCheckDesc() {
            return driverScoreCheckDesc;
        }

        public void setDriverScoreCheckDesc(String driverScoreCheckDesc) {
            this.driverScoreCheckDesc = driverScoreCheckDesc;
        }
    }
}
