/*
 * Response holder for one page of the driver's orders. meta sits beside a data block that holds
 * the current page number, an int more-pages flag and a list of order entries. Each entry is a
 * flat record of strings plus one long time. It covers the order's identity and status, its pay
 * status, both endpoints with address, coordinates and phone, and a remark. The class only stores
 * what it is given, so any field may be null or 0 when absent.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.bean.response;

import com.ixrelor.timesharinglease.bean.response.ResponseMeta;
import java.util.List;

/**
 * 司机我的订单列表请求响应参数
 */
public class MyOrderInfo {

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
     * Adds no members to ResponseMeta; it gives this response its own nested meta type.
     */
    public static class MetaBean extends ResponseMeta {
    }

    public static class DataBean {

        private int currentPage;
        /**
         * An int flag rather than a boolean, so callers compare it against a value instead of
         * testing it directly.
         */
        private int isMore;
        /**
         * Null until set, so readers check it before iterating.
         */
        private List<ResultListBean> resultList;

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getIsMore() {
            return isMore;
        }

        public void setIsMore(int isMore) {
            this.isMore = isMore;
        }

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        /**
         * 一条订单
         */
        public static class ResultListBean {

            /**
             * Held as a String, while GrabOrderParams and DispatchParams take a long. Passing it
             * on needs Long.parseLong, which throws NumberFormatException on non-numeric text.
             */
            private String orderId;
            /**
             * Raw long time value that reads 0 when never set.
             */
            private long appointmentDate;
            private String orderTypeDesc;
            /**
             * Status arrives as a code and as separate text in orderStatusDesc. The two are
             * independent fields, and nothing here keeps them consistent.
             */
            private String orderStatusCode;
            private String orderStatusDesc;
            /**
             * Pay status code held as text and compared as a string.
             */
            private String payStatusCode;
            private String senderAddress;
            /**
             * Coordinates are Strings. Turning them into numbers with Double.parseDouble throws
             * NullPointerException for null and NumberFormatException for non-numeric text.
             */
            private String senderLatitude;
            private String senderLongitude;
            private String senderMobile;
            private String receiverAddress;
            /**
             * The receiver coordinates follow the same String rule as the sender pair above.
             */
            private String receiverLatitude;
            private String receiverLongitude;
            private String receiverMobile;
            /**
             * Free text that stays null when no remark was set.
             */
            private String remark;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public long getAppointmentDate() {
                return appointmentDate;
            }

            public void setAppointmentDate(long appointmentDate) {
                this.appointmentDate = appointmentDate;
            }

            public String getOrderTypeDesc() {
                return orderTypeDesc;
            }

            public void setOrderTypeDesc(String orderTypeDesc) {
                this.orderTypeDesc = orderTypeDesc;
            }

            public String getOrderStatusCode() {
                return orderStatusCode;
            }

            public void setOrderStatusCode(String orderStatusCode) {
                this.orderStatusCode = orderStatusCode;
            }

            public String getOrderStatusDesc() {
                return orderStatusDesc;
            }

            public void setOrderStatusDesc(String orderStatusDesc) {
                this.orderStatusDesc = orderStatusDesc;
            }

            public String getPayStatusCode() {
                return payStatusCode;
            }

            public void setPayStatusCode(String payStatusCode) {
                this.payStatusCode = payStatusCode;
            }

            public String getSenderAddress() {
                return senderAddress;
            }

            public void setSenderAddress(String senderAddress) {
                this.senderAddress = senderAddress;
            }

            public String getSenderLatitude() {
                return senderLatitude;
            }

            public void setSenderLatitude(String senderLatitude) {
                this.senderLatitude = senderLatitude;
            }

            public String getSenderLongitude() {
                return senderLongitude;
            }

            public void setSenderLongitude(String senderLongitude) {
                this.senderLongitude = senderLongitude;
            }

            public String getSenderMobile() {
                return senderMobile;
            }

            public void setSenderMobile(String senderMobile) {
                this.senderMobile = senderMobile;
            }

            public String getReceiverAddress() {
                return receiverAddress;
            }

            public void setReceiverAddress(String receiverAddress) {
                this.receiverAddress = receiverAddress;
            }

            public String getReceiverLatitude() {
                return receiverLatitude;
            }

            public void setReceiverLatitude(String receiverLatitude) {
                this.receiverLatitude = receiverLatitude;
            }

            public String getReceiverLongitude() {
                return receiverLongitude;
            }

            public void setReceiverLongitude(String receiverLongitude) {
                this.receiverLongitude = receiverLongitude;
            }

            public String getReceiverMobile() {
                return receiverMobile;
            }

            public void setReceiverMobile(String receiverMobile) {
                this.receiverMobile = receiverMobile;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
