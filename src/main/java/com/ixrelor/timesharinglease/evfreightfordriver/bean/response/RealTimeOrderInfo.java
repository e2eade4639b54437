/*
 * Parcelable wrapper for one real-time order message, which lets it travel in an Intent or Bundle
 * between components. The outer object holds only a DataBean, and both levels implement
 * Parcelable. The outer writeToParcel hands data to writeParcelable, and the outer Parcel
 * constructor reads it back using DataBean's class loader. DataBean flattens its fields into the
 * Parcel in a fixed order, and its Parcel constructor reads them back in that same order, so the
 * two lists must change together.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 极光推送的实时订单（extrasParam）：templateCode 1001 接单提醒，1003 订单取消
 */
public class RealTimeOrderInfo implements Parcelable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * No-arg constructor that leaves data null until setData is called.
     */
    public RealTimeOrderInfo() {
    }

    protected RealTimeOrderInfo(Parcel in) {
        // DataBean's class loader lets the Parcel resolve DataBean.CREATOR by class name. A null
        // data written by writeParcelable comes back as null here.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // 0 because neither level holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before calling DataBean.writeToParcel, which is
        // what lets the constructor above pick the matching Creator.
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<RealTimeOrderInfo> CREATOR = new Creator<RealTimeOrderInfo>() {
        @Override
        public RealTimeOrderInfo createFromParcel(Parcel source) {
            return new RealTimeOrderInfo(source);
        }

        @Override
        public RealTimeOrderInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size for the platform to fill.
            return new RealTimeOrderInfo[size];
        }
    };

    /**
     * Order payload. Every String field may be null and comes back null after a Parcel round trip,
     * since writeString and readString both accept null.
     */
    public static class DataBean implements Parcelable {

        /**
         * Kept as text, so callers compare it against string codes.
         */
        private String templateCode;
        private String orderId;
        private long orderDate;
        private long pushDate;
        /**
         * Plain int whose unit this class does not fix; it is copied through the Parcel unchanged.
         */
        private int countdown;
        private String orderTypeDesc;
        /**
         * Double amount; the Parcel keeps its exact bits, so the value read back equals the one
         * written.
         */
        private double orderAmount;
        private String payStatusCode;
        private String payStatusDesc;
        private String senderAddress;
        private String senderLatitude;
        private String senderLongitude;
        private String senderMobile;
        private String receiverAddress;
        private String receiverLatitude;
        private String receiverLongitude;
        private String receiverMobile;
        private String remark;

        public String getTemplateCode() {
            return templateCode;
        }

        public void setTemplateCode(String templateCode) {
            this.templateCode = templateCode;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public long getOrderDate() {
            return orderDate;
        }

        public void setOrderDate(long orderDate) {
            this.orderDate = orderDate;
        }

        public long getPushDate() {
            return pushDate;
        }

        public void setPushDate(long pushDate) {
            this.pushDate = pushDate;
        }

        public int getCountdown() {
            return countdown;
        }

        public void setCountdown(int countdown) {
            this.countdown = countdown;
        }

        public String getOrderTypeDesc() {
            return orderTypeDesc;
        }

        public void setOrderTypeDesc(String orderTypeDesc) {
            this.orderTypeDesc = orderTypeDesc;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getPayStatusCode() {
            return payStatusCode;
        }

        public void setPayStatusCode(String payStatusCode) {
            this.payStatusCode = payStatusCode;
        }

        public String getPayStatusDesc() {
            return payStatusDesc;
        }

        public void setPayStatusDesc(String payStatusDesc) {
            this.payStatusDesc = payStatusDesc;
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
        /**
         * No-arg constructor for building instances field by field; the Parcel constructor below
         * is the other way to create one.
         */
        public DataBean() {
        }

        /**
         * 按 writeToParcel 写入的顺序和类型读回
         */
        protected DataBean(Parcel in) {
            // Reads match writeToParcel slot for slot: two Strings, two longs, one int, a String,
            // a double, then eleven Strings.
            this.templateCode = in.readString();
            this.orderId = in.readString();
            // A read of the wrong type shifts every later slot. For example, swapping orderDate
            // and countdown would read 4 of the 8 bytes written for orderDate and leave every read
            // after it misaligned.
            this.orderDate = in.readLong();
            this.pushDate = in.readLong();
            this.countdown = in.readInt();
            this.orderTypeDesc = in.readString();
            // Double read at the position it was written, right after orderTypeDesc.
            this.orderAmount = in.readDouble();
            this.payStatusCode = in.readString();
            this.payStatusDesc = in.readString();
            this.senderAddress = in.readString();
            this.senderLatitude = in.readString();
            this.senderLongitude = in.readString();
            this.senderMobile = in.readString();
            this.receiverAddress = in.readString();
            this.receiverLatitude = in.readString();
            this.receiverLongitude = in.readString();
            this.receiverMobile = in.readString();
            // remark is last in both lists, so a field added after it must also be written last in
            // writeToParcel.
            this.remark = in.readString();
        }

        @Override
        public int describeContents() {
            // 0 because none of these fields is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here defines the layout the Parcel constructor depends on. Keep the
            // two in step when adding, removing or retyping a field.
            dest.writeString(this.templateCode);
            dest.writeString(this.orderId);
            // The two longs go out before the int countdown, the same order the constructor reads
            // them.
            dest.writeLong(this.orderDate);
            dest.writeLong(this.pushDate);
            dest.writeInt(this.countdown);
            dest.writeString(this.orderTypeDesc);
            // The double sits between orderTypeDesc and payStatusCode, and the constructor reads
            // it at that same slot.
            dest.writeDouble(this.orderAmount);
            dest.writeString(this.payStatusCode);
            dest.writeString(this.payStatusDesc);
            dest.writeString(this.senderAddress);
            dest.writeString(this.senderLatitude);
            dest.writeString(this.senderLongitude);
            dest.writeString(this.senderMobile);
            dest.writeString(this.receiverAddress);
            dest.writeString(this.receiverLatitude);
            dest.writeString(this.receiverLongitude);
            dest.writeString(this.receiverMobile);
            dest.writeString(this.remark);
        }

        /**
         * The platform finds this Creator by the name CREATOR, here through the outer
         * readParcelable call.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                // Delegates to the Parcel constructor, which reads all eighteen fields in write
                // order.
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Elements start as null.
                return new DataBean[size];
            }
        };
    }
}
