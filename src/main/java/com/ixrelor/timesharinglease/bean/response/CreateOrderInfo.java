/*
 * Response to creating a rental order, made of meta plus data with the new order id, the service
 * point name and an expiry value.
 */
package com.ixrelor.timesharinglease.bean.response;

/**
 * 创建订单请求响应参数
 */
public class CreateOrderInfo {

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
         * The order id arrives as a String, while ReturnCarParams and CanUseTicketParams take long
         * ids, so it must be parsed, for example with Long.parseLong, before being put in those.
         */
        private String shortRentOrderId;
        private String networkName;
        /**
         * The expiry is a long number rather than text, unlike the string dates in
         * DriverLicenseParams; its unit is not stated here.
         */
        private long expireDate;

        public String getShortRentOrderId() {
            return shortRentOrderId;
        }

        public void setShortRentOrderId(String shortRentOrderId) {
            this.shortRentOrderId = shortRentOrderId;
        }

        public String getNetworkName() {
            return networkName;
        }

        public void setNetworkName(String networkName) {
            this.networkName = networkName;
        }

        public long getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(long expireDate) {
            this.expireDate = expireDate;
        }
    }
}
