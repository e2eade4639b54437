/*
 * Response holder with a status block (meta) and a payload (data) of pricing values for one city
 * and vehicle style. Nothing in the class ties the two together: data can be null whatever meta
 * reports, so callers must check both. Both nested types are static, so they can be created
 * without an outer instance.
 */
package com.ixrelor.timesharinglease.evfreightforuser.bean.response;

public class ChargesStandardInfo {

    /**
     * Null until set, since no field here is initialised.
     */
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
     * Status block with a return code and message text as strings plus one flag;
     * EstimatedPriceInfo declares an identical but separate type, so a change to one is not
     * reflected in the other.
     */
    public static class MetaBean {

        private String retCode;
        private String msgs;
        /**
         * Primitive boolean, so it reads false when never set rather than null.
         */
        private boolean filterExcluded;

        public String getRetCode() {
            return retCode;
        }

        public void setRetCode(String retCode) {
            this.retCode = retCode;
        }

        public String getMsgs() {
            return msgs;
        }

        public void setMsgs(String msgs) {
            this.msgs = msgs;
        }

        public boolean isFilterExcluded() {
            return filterExcluded;
        }

        public void setFilterExcluded(boolean filterExcluded) {
            this.filterExcluded = filterExcluded;
        }
    }

    /**
     * Pricing payload; every numeric field is a primitive, so a value never set reads as 0 and
     * cannot be told apart from a real zero.
     */
    public static class DataBean {

        private String guid;
        private String cityName;
        private String vehicleStyleId;
        /**
         * Money and mileage figures are doubles, so arithmetic on them can carry binary rounding
         * error, e.g. 0.1 + 0.2 gives 0.30000000000000004; round before display or equality
         * checks.
         */
        private double startPrice;
        private double startMileage;
        private double overstepMileagePrice;
        /**
         * Unlike its neighbours this is a long, so it cannot hold a fractional value.
         */
        private long totalDate;
        private double overtimeNum;
        private double overtimePrice;
        private double handlingFeePrice;
        private String vehicleStyleName;

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getVehicleStyleId() {
            return vehicleStyleId;
        }

        public void setVehicleStyleId(String vehicleStyleId) {
            this.vehicleStyleId = vehicleStyleId;
        }

        public double getStartPrice() {
            return startPrice;
        }

        public void setStartPrice(double startPrice) {
            this.startPrice = startPrice;
        }

        public double getStartMileage() {
            return startMileage;
        }

        public void setStartMileage(double startMileage) {
            this.startMileage = startMileage;
        }

        public double getOverstepMileagePrice() {
            return overstepMileagePrice;
        }

        public void setOverstepMileagePrice(double overstepMileagePrice) {
            this.overstepMileagePrice = overstepMileagePrice;
        }

        public long getTotalDate() {
            return totalDate;
        }

        public void setTotalDate(long totalDate) {
            this.totalDate = totalDate;
        }

        public double getOvertimeNum() {
            return overtimeNum;
        }

        public void setOvertimeNum(double overtimeNum) {
            this.overtimeNum = overtimeNum;
        }

        public double getOvertimePrice() {
            return overtimePrice;
        }

        public void setOvertimePrice(double overtimePrice) {
            this.overtimePrice = overtimePrice;
        }

        public double getHandlingFeePrice() {
            return handlingFeePrice;
        }

        public void setHandlingFeePrice(double handlingFeePrice) {
            this.handlingFeePrice = handlingFeePrice;
        }

        public String getVehicleStyleName() {
            return vehicleStyleName;
        }

        public void setVehicleStyleName(String vehicleStyleName) {
            this.vehicleStyleName = vehicleStyleName;
        }
    }
}
