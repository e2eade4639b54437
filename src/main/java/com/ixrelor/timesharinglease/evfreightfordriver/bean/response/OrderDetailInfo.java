/*
 * Response holder for one order's detail. Its data block holds the order number, creation and send
 * times as longs, a status description, both addresses and the amount. Unlike most response
 * classes here, it has no meta field.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.bean.response;

/**
 * 订单详情请求响应参数
 */
public class OrderDetailInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String orderNo;
        /**
         * Both times are raw longs and read 0 when not set.
         */
        private long createDate;
        private long sendDate;
        private String orderStatusDesc;
        private String senderAddress;
        private String receiverAddress;
        /**
         * A double, so a value like 0.1 is stored inexactly. Formatting for display, for example
         * String.format("%.2f", 12.5) giving 12.50, hides that.
         */
        private double orderAmount;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public long getSendDate() {
            return sendDate;
        }

        public void setSendDate(long sendDate) {
            this.sendDate = sendDate;
        }

        public String getOrderStatusDesc() {
            return orderStatusDesc;
        }

        public void setOrderStatusDesc(String orderStatusDesc) {
            this.orderStatusDesc = orderStatusDesc;
        }

        public String getSenderAddress() {
            return senderAddress;
        }

        public void setSenderAddress(String senderAddress) {
            this.senderAddress = senderAddress;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public void setReceiverAddress(String receiverAddress) {
            this.receiverAddress = receiverAddress;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }
    }
}
