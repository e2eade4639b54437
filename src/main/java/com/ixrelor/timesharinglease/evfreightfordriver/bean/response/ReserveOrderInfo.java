/*
 * Holds the reservable-order list response as a plain bean: a meta header and a data block, filled
 * through the default constructor and setters. The data block carries one page of result rows with
 * its page number and a more-pages flag. Each result row is Serializable because the detail screen
 * receives the whole row as the "orderInfo" Intent extra. That screen reads the row's id, time,
 * vehicle, addresses, remark and amount from it.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.bean.response;

import com.ixrelor.timesharinglease.bean.response.ResponseMeta;
import java.io.Serializable;
import java.util.List;

/**
 * 可预约订单列表请求响应参数
 */
public class ReserveOrderInfo {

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
     * Adds no members to ResponseMeta; every header field is inherited.
     */
    public static class MetaBean extends ResponseMeta {
    }

    public static class DataBean {

        /**
         * Page number that this block of results belongs to.
         */
        private int currentPage;
        /**
         * Paging flag held as an int rather than a boolean; this bean does not interpret its
         * values.
         */
        private int isMore;
        /**
         * Stays null unless set, so callers should check it before iterating.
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
         * 一条预约单，作为 Intent 参数传给详情页
         */
        public static class ResultListBean implements Serializable {

            /**
             * Every field of this row must stay Serializable, or passing the row as an Intent
             * extra fails at runtime; the detail screen sends orderId with the grab request.
             */
            private String orderId;
            /**
             * The detail screen shows this timestamp in MM月dd日 HH:mm form through
             * TimeUtil.getDateString.
             */
            private long appointmentDate;
            private String vehicleStyleName;
            private String senderAddress;
            private String receiverAddress;
            /**
             * The detail screen shows this amount with a ¥ prefix after AppUtils.getDoubleString
             * formats it.
             */
            private double orderAmount;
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

            public String getVehicleStyleName() {
                return vehicleStyleName;
            }

            public void setVehicleStyleName(String vehicleStyleName) {
                this.vehicleStyleName = vehicleStyleName;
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

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
