/*
 * Holds a parsed fee-scale response: a meta part with a return code, message and flag, and a data
 * part with the pricing figures for one city and vehicle style. Every member is a plain getter or
 * setter with no checks, so whatever fills the object sets fields one by one, and unset fields
 * stay null, 0 or false. The charges-standard model listener receives only the DataBean.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.bean.response;

public class ChargesStandardInfo {

    /**
     * meta : {"retCode":"10000","msgs":"操作成功","filterExcluded":true}
     * data : {"cityName":"长春","vehicleStyleId":"10","startPrice":20,"startMileage":2,"overstepMileagePrice":5,"totalDate":1,"overtimeNum":0,"overtimePrice":10,"handlingFeePrice":50}
     */

    private MetaBean meta;
    /**
     * Stays null when the response has no data part, so read it only after checking meta.
     */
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

    public static class MetaBean {
        /**
         * retCode : 10000
         * msgs : 操作成功
         * filterExcluded : true
         */

        private String retCode;
        private String msgs;
        /**
         * Primitive boolean, so it reads false when the response omits it.
         */
        private boolean filterExcluded;

        /**
         * The code is a String, so compare it with equals, for example against the sample value
         * "10000", not with ==.
         */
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
     * Pricing figures for one city and vehicle style, the same pair the fee-scale path fills into
     * {city} and {vehicleStyleId}.
     */
    public static class DataBean {
        /**
         * cityName : 长春
         * vehicleStyleId : 10
         * startPrice : 20
         * startMileage : 2
         * overstepMileagePrice : 5
         * totalDate : 1
         * overtimeNum : 0
         * overtimePrice : 10
         * handlingFeePrice : 50
         */


        private String cityName;
        /**
         * Kept as a String like the vehicleStyleId parameter the models take, though the sample
         * value is numeric.
         */
        private String vehicleStyleId;
        /**
         * Numeric fields are primitive ints, so an absent value reads as 0 and cannot be told
         * apart from a real zero such as the sample overtimeNum. Amounts can only be whole
         * numbers.
         */
        private int startPrice;
        private int startMileage;
        private int overstepMileagePrice;
        private int totalDate;
        private int overtimeNum;
        private int overtimePrice;
        private int handlingFeePrice;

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

        public int getStartPrice() {
            return startPrice;
        }

        public void setStartPrice(int startPrice) {
            this.startPrice = startPrice;
        }

        public int getStartMileage() {
            return startMileage;
        }

        public void setStartMileage(int startMileage) {
            this.startMileage = startMileage;
        }

        public int getOverstepMileagePrice() {
            return overstepMileagePrice;
        }

        public void setOverstepMileagePrice(int overstepMileagePrice) {
            this.overstepMileagePrice = overstepMileagePrice;
        }

        public int getTotalDate() {
            return totalDate;
        }

        public void setTotalDate(int totalDate) {
            this.totalDate = totalDate;
        }

        public int getOvertimeNum() {
            return overtimeNum;
        }

        public void setOvertimeNum(int overtimeNum) {
            this.overtimeNum = overtimeNum;
        }

        public int getOvertimePrice() {
            return overtimePrice;
        }

        public void setOvertimePrice(int overtimePrice) {
            this.overtimePrice = overtimePrice;
        }

        public int getHandlingFeePrice() {
            return handlingFeePrice;
        }

        public void setHandlingFeePrice(int handlingFeePrice) {
            this.handlingFeePrice = handlingFeePrice;
        }

    }
}
