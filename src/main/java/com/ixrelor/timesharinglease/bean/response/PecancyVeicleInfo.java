/*
 * Carries the reply to a traffic violation query for one vehicle. It pairs the shared meta part
 * with a data part holding the vehicle number string, an int count, an int score and a double
 * fine. The numbers read as zero when never set.
 */
package com.ixrelor.timesharinglease.bean.response;

/**
 * 违章查询请求响应参数
 */
public class PecancyVeicleInfo {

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

        private String vehicleNo;
        /**
         * A count of zero looks the same as an unset field, since both leave the default.
         */
        private int count;
        private int score;
        private double fine;

        public String getVehicleNo() {
            return vehicleNo;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public double getFine() {
            return fine;
        }

        public void setFine(double fine) {
            this.fine = fine;
        }
    }
}
