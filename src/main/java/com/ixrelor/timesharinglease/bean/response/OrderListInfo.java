/*
 * Holds a paged list of order records in the shape Gson fills from a JSON response. The outer
 * object pairs a DataBean payload with a MetaBean status block. The payload carries paging
 * counters and a list of ResultListBean entries. Gson binds JSON keys to field names, and one key
 * is renamed through @SerializedName. Only ResultListBean implements Parcelable, so a single entry
 * can be written to a Parcel and rebuilt elsewhere, while the outer and paging objects cannot; the
 * remaining members are plain one-field accessors.
 */
package com.ixrelor.timesharinglease.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor or initializer sets data or meta, so both stay null when the JSON omits them, and
 * callers should check before dereferencing either one.
 */
public class OrderListInfo {
    private DataBean data;
    private MetaBean meta;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    /**
     * Gson leaves fields whose keys are absent at their Java defaults, so a missing status block
     * member reads as false or null here rather than raising an error.
     */
    public static class MetaBean {
        private boolean filterExcluded;
        private String msgs;
        /**
         * retCode is a String, so checks against a code value must use equals rather than ==, and
         * must allow for null when the key is missing.
         */
        private String retCode;

        /**
         * Gson binds by field name, not accessor name, so the JSON key this reflects is
         * filterExcluded regardless of what the getter is called.
         */
        public boolean isFilterExcluded() {
            return filterExcluded;
        }

        public void setFilterExcluded(boolean filterExcluded) {
            this.filterExcluded = filterExcluded;
        }

        public String getMsgs() {
            return msgs;
        }

        public void setMsgs(String msgs) {
            this.msgs = msgs;
        }

        public String getRetCode() {
            return retCode;
        }

        public void setRetCode(String retCode) {
            this.retCode = retCode;
        }
    }

    /**
     * The int counters below read 0 when their keys are missing from the JSON, which cannot be
     * told apart from a real zero sent by the server.
     */
    public static class DataBean {
        private int currentPage;
        /**
         * isMore is an int rather than a boolean, so the JSON value must be numeric; Gson raises a
         * syntax error if it meets a true or false literal for an int field.
         */
        private int isMore;
        private int pageSize;
        private int startIndex;
        private int totalNum;
        private int totalPage;
        /**
         * Stays null, not empty, when the JSON has no resultList key, so code that iterates it
         * needs a null check first.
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

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getStartIndex() {
            return startIndex;
        }

        public void setStartIndex(int startIndex) {
            this.startIndex = startIndex;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * Returns the stored list reference itself, so additions or removals made through it
         * change this DataBean's contents.
         */
        public List<ResultListBean> getResultList() {
            return resultList;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later edits to that list are
         * visible through getResultList.
         */
        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        /**
         * One order entry, filled by Gson by field name and passed between components as a
         * Parcelable. Its 29 fields are written by writeToParcel and read back by the Parcel
         * constructor in one shared sequence that differs from declaration order, so the two
         * methods must be edited together.
         */
        public static class ResultListBean implements Parcelable {
            private double actualAmount;
            private double actualMileage;
            /**
             * The date fields are kept as raw long numbers with no conversion in this class, and
             * the Parcel carries them through unchanged as longs.
             */
            private long createDate;
            private String exchangeNetwork;
            private long expireDate;
            private long getDate;
            private String getNetworkName;
            private String orderStatus;
            private String payWay;
            private double predictAmount;
            private double vehicleRentAmount;
            private double predictMileage;
            private long returnDate;
            private String returnNetworkName;
            private long shortRentOrderId;
            private String shortRentOrderNo;
            private int totalDate;
            private String vehicleNo;
            private String vehicleStyleName;
            private String orderStatusCode;
            private String orderStatusDesc;
            private String payFlagCode;
            private String payFlagDesc;
            private int useDays;
            private double discountAmount;
            private long paymentDate;
            private double deductedAmount;
            private String deductedRemark;
            //车辆id
            @SerializedName("shortRentVehicleId")
            private long vehicleId;

            public double getDeductedAmount() {
                return deductedAmount;
            }

            public void setDeductedAmount(double deductedAmount) {
                this.deductedAmount = deductedAmount;
            }

            public String getDeductedRemark() {
                return deductedRemark;
            }

            public void setDeductedRemark(String deductedRemark) {
                this.deductedRemark = deductedRemark;
            }

            public long getVehicleId() {
                return vehicleId;
            }

            public void setVehicleId(long vehicleId) {
                this.vehicleId = vehicleId;
            }

            public long getPaymentDate() {
                return paymentDate;
            }

            public void setPaymentDate(long paymentDate) {
                this.paymentDate = paymentDate;
            }

            public double getDiscountAmount() {
                return discountAmount;
            }

            public void setDiscountAmount(double discountAmount) {
                this.discountAmount = discountAmount;
            }

            public int getUseDays() {
                return useDays;
            }

            public void setUseDays(int useDays) {
                this.useDays = useDays;
            }

            public String getPayFlagCode() {
                return payFlagCode;
            }

            public void setPayFlagCode(String payFlagCode) {
                this.payFlagCode = payFlagCode;
            }

            public String getPayFlagDesc() {
                return payFlagDesc;
            }

            public void setPayFlagDesc(String payFlagDesc) {
                this.payFlagDesc = payFlagDesc;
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

            public double getActualAmount() {
                return actualAmount;
            }

            public void setActualAmount(double actualAmount) {
                this.actualAmount = actualAmount;
            }

            public double getActualMileage() {
                return actualMileage;
            }

            public void setActualMileage(double actualMileage) {
                this.actualMileage = actualMileage;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public String getExchangeNetwork() {
                return exchangeNetwork;
            }

            public void setExchangeNetwork(String exchangeNetwork) {
                this.exchangeNetwork = exchangeNetwork;
            }

            public long getExpireDate() {
                return expireDate;
            }

            public void setExpireDate(long expireDate) {
                this.expireDate = expireDate;
            }

            /**
             * The field is named getDate, so its JSON key is getDate and the generated accessor
             * doubles the prefix.
             */
            public long getGetDate() {
                return getDate;
            }

            public void setGetDate(long getDate) {
                this.getDate = getDate;
            }

            public String getGetNetworkName() {
                return getNetworkName;
            }

            public void setGetNetworkName(String getNetworkName) {
                this.getNetworkName = getNetworkName;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getPayWay() {
                return payWay;
            }

            public void setPayWay(String payWay) {
                this.payWay = payWay;
            }

            public double getPredictAmount() {
                return predictAmount;
            }

            public void setPredictAmount(double predictAmount) {
                this.predictAmount = predictAmount;
            }

            public double getVehicleRentAmount() {
                return vehicleRentAmount;
            }

            public void setVehicleRentAmount(double vehicleRentAmount) {
                this.vehicleRentAmount = vehicleRentAmount;
            }

            public double getPredictMileage() {
                return predictMileage;
            }

            public void setPredictMileage(double predictMileage) {
                this.predictMileage = predictMileage;
            }

            public long getReturnDate() {
                return returnDate;
            }

            public void setReturnDate(long returnDate) {
                this.returnDate = returnDate;
            }

            public String getReturnNetworkName() {
                return returnNetworkName;
            }

            public void setReturnNetworkName(String returnNetworkName) {
                this.returnNetworkName = returnNetworkName;
            }

            public long getShortRentOrderId() {
                return shortRentOrderId;
            }

            public void setShortRentOrderId(long shortRentOrderId) {
                this.shortRentOrderId = shortRentOrderId;
            }

            public String getShortRentOrderNo() {
                return shortRentOrderNo;
            }

            public void setShortRentOrderNo(String shortRentOrderNo) {
                this.shortRentOrderNo = shortRentOrderNo;
            }

            public int getTotalDate() {
                return totalDate;
            }

            public void setTotalDate(int totalDate) {
                this.totalDate = totalDate;
            }

            public String getVehicleNo() {
                return vehicleNo;
            }

            public void setVehicleNo(String vehicleNo) {
                this.vehicleNo = vehicleNo;
            }

            public String getVehicleStyleName() {
                return vehicleStyleName;
            }

            public void setVehicleStyleName(String vehicleStyleName) {
                this.vehicleStyleName = vehicleStyleName;
            }

            /**
             * Lists all 29 fields for logging; string fields are wrapped in single quotes, and a
             * null one prints as the word null inside them, e.g. a null vehicleNo gives
             * vehicleNo='null'.
             */
            @Override
            public String toString() {
                return "ResultListBean{" +
                        "actualAmount=" + actualAmount +
                        ", actualMileage=" + actualMileage +
                        ", createDate=" + createDate +
                        ", exchangeNetwork='" + exchangeNetwork + '\'' +
                        ", expireDate=" + expireDate +
                        ", getDate=" + getDate +
                        ", getNetworkName='" + getNetworkName + '\'' +
                        ", orderStatus='" + orderStatus + '\'' +
                        ", payWay='" + payWay + '\'' +
                        ", predictAmount=" + predictAmount +
                        ", vehicleRentAmount=" + vehicleRentAmount +
                        ", predictMileage=" + predictMileage +
                        ", returnDate=" + returnDate +
                        ", returnNetworkName='" + returnNetworkName + '\'' +
                        ", shortRentOrderId=" + shortRentOrderId +
                        ", shortRentOrderNo='" + shortRentOrderNo + '\'' +
                        ", totalDate=" + totalDate +
                        ", vehicleNo='" + vehicleNo + '\'' +
                        ", vehicleStyleName='" + vehicleStyleName + '\'' +
                        ", orderStatusCode='" + orderStatusCode + '\'' +
                        ", orderStatusDesc='" + orderStatusDesc + '\'' +
                        ", payFlagCode='" + payFlagCode + '\'' +
                        ", payFlagDesc='" + payFlagDesc + '\'' +
                        ", useDays=" + useDays +
                        ", discountAmount=" + discountAmount +
                        ", paymentDate=" + paymentDate +
                        ", deductedAmount=" + deductedAmount +
                        ", deductedRemark='" + deductedRemark + '\'' +
                        ", vehicleId=" + vehicleId +
                        '}';
            }

            /**
             * Returns 0 because no field holds a file descriptor, the only content kind this value
             * reports.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * A Parcel stores values without names, so the sequence here is the format: the
             * constructor must read the same types in the same positions. vehicleId is written
             * after paymentDate and before the two deducted fields, not last as declared. The
             * flags argument is not used.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeDouble(this.actualAmount);
                dest.writeDouble(this.actualMileage);
                dest.writeLong(this.createDate);
                // writeString accepts null and readString returns null for it, so string fields
                // that Gson left unset survive the round trip.
                dest.writeString(this.exchangeNetwork);
                dest.writeLong(this.expireDate);
                dest.writeLong(this.getDate);
                dest.writeString(this.getNetworkName);
                dest.writeString(this.orderStatus);
                dest.writeString(this.payWay);
                dest.writeDouble(this.predictAmount);
                dest.writeDouble(this.vehicleRentAmount);
                dest.writeDouble(this.predictMileage);
                dest.writeLong(this.returnDate);
                dest.writeString(this.returnNetworkName);
                dest.writeLong(this.shortRentOrderId);
                dest.writeString(this.shortRentOrderNo);
                // totalDate goes in as an int and must come back with readInt; reading it with
                // readLong would consume the following value too and shift every later field.
                dest.writeInt(this.totalDate);
                dest.writeString(this.vehicleNo);
                dest.writeString(this.vehicleStyleName);
                dest.writeString(this.orderStatusCode);
                dest.writeString(this.orderStatusDesc);
                dest.writeString(this.payFlagCode);
                dest.writeString(this.payFlagDesc);
                dest.writeInt(this.useDays);
                dest.writeDouble(this.discountAmount);
                dest.writeLong(this.paymentDate);
                // This slot matches the constructor's read of vehicleId; swapping it with
                // deductedAmount on only one side would make a long's bits be read back as a
                // double and the double's as a long.
                dest.writeLong(this.vehicleId);
                dest.writeDouble(this.deductedAmount);
                dest.writeString(this.deductedRemark);
            }

            /**
             * Gson uses a no-argument constructor when one exists, creating the entry with all
             * fields at Java defaults before setting the ones present in the JSON.
             */
            public ResultListBean() {
            }

            /**
             * Rebuilds an entry by reading values in exactly the order writeToParcel wrote them;
             * each read advances the Parcel's position, so one missing or extra read misaligns
             * every field after it. CREATOR is the caller.
             */
            protected ResultListBean(Parcel in) {
                this.actualAmount = in.readDouble();
                this.actualMileage = in.readDouble();
                this.createDate = in.readLong();
                this.exchangeNetwork = in.readString();
                this.expireDate = in.readLong();
                this.getDate = in.readLong();
                this.getNetworkName = in.readString();
                this.orderStatus = in.readString();
                this.payWay = in.readString();
                this.predictAmount = in.readDouble();
                this.vehicleRentAmount = in.readDouble();
                this.predictMileage = in.readDouble();
                this.returnDate = in.readLong();
                this.returnNetworkName = in.readString();
                this.shortRentOrderId = in.readLong();
                this.shortRentOrderNo = in.readString();
                this.totalDate = in.readInt();
                this.vehicleNo = in.readString();
                this.vehicleStyleName = in.readString();
                this.orderStatusCode = in.readString();
                this.orderStatusDesc = in.readString();
                this.payFlagCode = in.readString();
                this.payFlagDesc = in.readString();
                this.useDays = in.readInt();
                this.discountAmount = in.readDouble();
                this.paymentDate = in.readLong();
                // Read at the same position writeToParcel used for vehicleId, after paymentDate
                // and ahead of deductedAmount and deductedRemark.
                this.vehicleId = in.readLong();
                this.deductedAmount = in.readDouble();
                this.deductedRemark = in.readString();
            }

            /**
             * Android finds this public static field by the exact name CREATOR when a
             * ResultListBean is read back from a Parcel, for instance out of an Intent or Bundle;
             * renaming or removing it makes unparcelling fail.
             */
            public static final Parcelable.Creator<ResultListBean> CREATOR = new Parcelable.Creator<ResultListBean>() {
                @Override
                public ResultListBean createFromParcel(Parcel source) {
                    return new ResultListBean(source);
                }

                @Override
                public ResultListBean[] newArray(int size) {
                    return new ResultListBean[size];
                }
            };
        }
    }
}
