/*
 * Response for one page of the shipper's orders: meta carries the common ResponseMeta fields, and
 * data carries the paging values and the row list. This class has the same simple name as the
 * driver-side MyOrderInfo that FreightMyOrderAdapter imports. They are separate types in different
 * packages with different row fields, so the import decides which one is used.
 */
package com.ixrelor.timesharinglease.evfreightforuser.bean.response;

import com.ixrelor.timesharinglease.bean.response.ResponseMeta;
import java.util.List;

/**
 * 货主订单分页列表请求响应参数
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

    public static class MetaBean extends ResponseMeta {
    }

    public static class DataBean {

        /**
         * currentPage and isMore are plain ints that default to 0 if absent, and isMore is an int,
         * not a boolean.
         */
        private int currentPage;
        private int isMore;
        /**
         * This is null until set, not an empty list, so readers must handle both cases.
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
         * One order row: orderId for later requests, the status as display text only, addresses as
         * strings and the amount as a double.
         */
        public static class ResultListBean {

            private String orderId;
            private String orderStatusDesc;
            /**
             * A long value with no unit stated here. The driver-side row differs: it exposes
             * appointmentDate instead.
             */
            private long createDate;
            private String senderAddress;
            private String receiverAddress;
            /**
             * A primitive double, so a missing amount reads 0.0.
             */
            private double orderAmount;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getOrderStatusDesc() {
                return orderStatusDesc;
            }

            public void setOrderStatusDesc(String orderStatusDesc) {
                this.orderStatusDesc = orderStatusDesc;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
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
}
