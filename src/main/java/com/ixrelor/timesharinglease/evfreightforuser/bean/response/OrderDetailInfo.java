/*
 * Response for one freight order's detail: meta carries the shared ResponseMeta fields, and data
 * carries the order record, which contains a nested vehicle-style object. Unlike MyOrderInfo rows,
 * this record has orderNo rather than orderId. Order status and pay status each come as a code
 * plus a text. Every object reference is null until set, so nested reads need a check at each
 * level.
 */
package com.ixrelor.timesharinglease.evfreightforuser.bean.response;

import com.ixrelor.timesharinglease.bean.response.ResponseMeta;

/**
 * 货运订单详情请求响应参数
 */
public class OrderDetailInfo {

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

        private String orderNo;
        /**
         * The code and the text arrive as separate fields, and nothing here ties one to the other.
         */
        private String orderStatusCode;
        private String orderStatusDesc;
        /**
         * The same code-plus-text split applies to payment, but the text field is named payStatus,
         * with no Desc suffix.
         */
        private String payStatusCode;
        private String payStatus;
        /**
         * Two long timestamps, createDate and sendDate, each reading 0 when absent.
         */
        private long createDate;
        private long sendDate;
        private String senderAddress;
        private String receiverAddress;
        /**
         * A primitive double, so a missing amount reads 0.0 rather than null.
         */
        private double orderAmount;
        /**
         * Null when the response leaves it out; callers must check it before reading the three
         * vehicle fields.
         */
        private VehicleStyleVoBean vehicleStyleVo;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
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

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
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

        public VehicleStyleVoBean getVehicleStyleVo() {
            return vehicleStyleVo;
        }

        public void setVehicleStyleVo(VehicleStyleVoBean vehicleStyleVo) {
            this.vehicleStyleVo = vehicleStyleVo;
        }

        /**
         * Vehicle summary with three strings: name, capacity and box size. The names match fields
         * of VehicleTypeInfo rows, but this is a separate class without vehicleStyleId or the URL
         * fields.
         */
        public static class VehicleStyleVoBean {

            private String vehicleStyleName;
            private String loadCapacity;
            /**
             * Length, width and height arrive as one string, not three numbers, so any
             * per-dimension use needs parsing.
             */
            private String boxLengthWidthHeight;

            public String getVehicleStyleName() {
                return vehicleStyleName;
            }

            public void setVehicleStyleName(String vehicleStyleName) {
                this.vehicleStyleName = vehicleStyleName;
            }

            public String getLoadCapacity() {
                return loadCapacity;
            }

            public void setLoadCapacity(String loadCapacity) {
                this.loadCapacity = loadCapacity;
            }

            public String getBoxLengthWidthHeight() {
                return boxLengthWidthHeight;
            }

            public void setBoxLengthWidthHeight(String boxLengthWidthHeight) {
                this.boxLengthWidthHeight = boxLengthWidthHeight;
            }
        }
    }
}
