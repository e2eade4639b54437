/*
 * Holds a response as a tree of plain mutable objects: an outer holder with a status part and a
 * data part, and a data part that carries one vehicle style, one vehicle and a list of prices.
 * Each class has only private fields with public getters and setters and no declared constructor,
 * so each gets the implicit no-argument constructor and is filled field by field through setters.
 * No setter checks or converts its input, and no field is derived from another; every value read
 * back is exactly what was last stored. The data part and both of its nested beans override
 * toString, so printing the data part prints the whole vehicle, style and price content in one
 * string.
 */
package com.ixrelor.timesharinglease.bean.response;

import java.util.List;

/**
 * Top of the tree; it has no toString of its own, so printing it gives Object's default
 * class-name-and-hash text rather than its contents, and callers who want readable output print
 * getData() instead.
 */
public class VehicleInfo {

    /**
     * Null until setMeta is called; nothing here creates a default, so callers reading
     * getMeta().getRetCode() need the status part to have been set first.
     */
    private MetaBean meta;
    /**
     * Null until setData is called, and readers chaining into the vehicle or style hit a
     * NullPointerException if it was never set.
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

    /**
     * Stores the given reference as is, so a caller that keeps and later changes the same DataBean
     * changes what this holder returns.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Status part of the response; a static nested class, so it can be built on its own without an
     * outer instance, and it has no toString override.
     */
    public static class MetaBean {

        /**
         * Kept as text rather than a number, so comparing codes is a string comparison and a null
         * here means it was never set.
         */
        private String retCode;
        private String msgs;
        /**
         * A primitive boolean, so an unset value reads as false and cannot be told apart from one
         * explicitly set to false.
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

        /**
         * Uses the "is" prefix that bean conventions give boolean getters, so the property name
         * seen by bean-style tools is filterExcluded.
         */
        public boolean isFilterExcluded() {
            return filterExcluded;
        }

        public void setFilterExcluded(boolean filterExcluded) {
            this.filterExcluded = filterExcluded;
        }
    }

    /**
     * Payload part of the response, holding exactly one style, one vehicle and a list of prices
     * side by side; none of the three refers to the others.
     */
    public static class DataBean {

        private VehicleStyleBean vehicleStyle;
        private VehicleBean vehicle;
        /**
         * Element type PriceBean is declared elsewhere; this class only stores and returns the
         * list.
         */
        private List<PriceBean> prices;

        /**
         * Builds its text by string concatenation, which calls each nested object's own toString;
         * a null field prints as null rather than throwing, and the list prints in List form with
         * each element's toString, for example an empty list shows as prices=[].
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "vehicleStyle=" + vehicleStyle +
                    ", vehicle=" + vehicle +
                    ", prices=" + prices +
                    '}';
        }

        /**
         * Returns the stored list itself, not a copy, so adding to or removing from the result
         * changes this bean's prices.
         */
        public List<PriceBean> getPrices() {
            return prices;
        }

        /**
         * Keeps the caller's list reference; passing null is accepted and makes getPrices return
         * null, while an empty list stays empty.
         */
        public void setPrices(List<PriceBean> prices) {
            this.prices = prices;
        }

        public VehicleStyleBean getVehicleStyle() {
            return vehicleStyle;
        }

        public void setVehicleStyle(VehicleStyleBean vehicleStyle) {
            this.vehicleStyle = vehicleStyle;
        }

        public VehicleBean getVehicle() {
            return vehicle;
        }

        public void setVehicle(VehicleBean vehicle) {
            this.vehicle = vehicle;
        }

        /**
         * Describes one style entry; several fields share names with fields in VehicleBean, but
         * the two are stored separately and setting one never updates the other.
         */
        public static class VehicleStyleBean {

            private String shortRentVehicleStyleId;
            private String vehicleStyleName;
            /**
             * A single text value that packs three measurements together; nothing here splits it,
             * so any per-dimension use needs the caller to parse it.
             */
            private String boxLengthWidthHeight;
            /**
             * Primitive numeric fields like this one and the two below default to 0 when never
             * set, so a reading of 0 may mean either a real zero or a missing value.
             */
            private int enduranceMileage;
            /**
             * A double, so values such as 2.5 keep their fraction, and toString prints it in
             * Java's double form, for example boxRoom=2.5 or boxRoom=0.0 when unset.
             */
            private double boxRoom;
            private int seatNum;
            private String loadCapacity;
            private String vehicleStatus;
            private String valuationWay;
            private String vehicleStyleUrl;
            private String boxUrl;
            private String createUser;
            /**
             * Held as a raw long, not a date object; toString prints the bare number and any
             * conversion to a calendar date is left to the caller.
             */
            private long createDate;
            private String updateUser;
            private long updateDate;
            private String remark;
            private String vehicleStatusCode;
            private String vehicleStatusMsg;

            /**
             * Quotes each String field in single quotes and leaves numeric fields unquoted, so a
             * style with seatNum 5 and vehicleStyleName unset prints seatNum=5 and
             * vehicleStyleName='null'.
             */
            @Override
            public String toString() {
                return "VehicleStyleBean{" +
                        "shortRentVehicleStyleId='" + shortRentVehicleStyleId + '\'' +
                        ", vehicleStyleName='" + vehicleStyleName + '\'' +
                        ", boxLengthWidthHeight='" + boxLengthWidthHeight + '\'' +
                        ", enduranceMileage=" + enduranceMileage +
                        ", boxRoom=" + boxRoom +
                        ", seatNum=" + seatNum +
                        ", loadCapacity='" + loadCapacity + '\'' +
                        ", vehicleStatus='" + vehicleStatus + '\'' +
                        ", valuationWay='" + valuationWay + '\'' +
                        ", vehicleStyleUrl='" + vehicleStyleUrl + '\'' +
                        ", boxUrl='" + boxUrl + '\'' +
                        ", createUser='" + createUser + '\'' +
                        ", createDate=" + createDate +
                        ", updateUser='" + updateUser + '\'' +
                        ", updateDate=" + updateDate +
                        ", remark='" + remark + '\'' +
                        ", vehicleStatusCode='" + vehicleStatusCode + '\'' +
                        ", vehicleStatusMsg='" + vehicleStatusMsg + '\'' +
                        '}';
            }

            public String getShortRentVehicleStyleId() {
                return shortRentVehicleStyleId;
            }

            public void setShortRentVehicleStyleId(String shortRentVehicleStyleId) {
                this.shortRentVehicleStyleId = shortRentVehicleStyleId;
            }

            public String getVehicleStyleName() {
                return vehicleStyleName;
            }

            public void setVehicleStyleName(String vehicleStyleName) {
                this.vehicleStyleName = vehicleStyleName;
            }

            public String getBoxLengthWidthHeight() {
                return boxLengthWidthHeight;
            }

            public void setBoxLengthWidthHeight(String boxLengthWidthHeight) {
                this.boxLengthWidthHeight = boxLengthWidthHeight;
            }

            public int getEnduranceMileage() {
                return enduranceMileage;
            }

            public void setEnduranceMileage(int enduranceMileage) {
                this.enduranceMileage = enduranceMileage;
            }

            public double getBoxRoom() {
                return boxRoom;
            }

            public void setBoxRoom(double boxRoom) {
                this.boxRoom = boxRoom;
            }

            public int getSeatNum() {
                return seatNum;
            }

            public void setSeatNum(int seatNum) {
                this.seatNum = seatNum;
            }

            public String getLoadCapacity() {
                return loadCapacity;
            }

            public void setLoadCapacity(String loadCapacity) {
                this.loadCapacity = loadCapacity;
            }

            public String getVehicleStatus() {
                return vehicleStatus;
            }

            public void setVehicleStatus(String vehicleStatus) {
                this.vehicleStatus = vehicleStatus;
            }

            public String getValuationWay() {
                return valuationWay;
            }

            public void setValuationWay(String valuationWay) {
                this.valuationWay = valuationWay;
            }

            public String getVehicleStyleUrl() {
                return vehicleStyleUrl;
            }

            public void setVehicleStyleUrl(String vehicleStyleUrl) {
                this.vehicleStyleUrl = vehicleStyleUrl;
            }

            public String getBoxUrl() {
                return boxUrl;
            }

            public void setBoxUrl(String boxUrl) {
                this.boxUrl = boxUrl;
            }

            public String getCreateUser() {
                return createUser;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            /**
             * Returns 0 when no creation value was stored, since the field is a primitive long.
             */
            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public String getUpdateUser() {
                return updateUser;
            }

            public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
            }

            public long getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(long updateDate) {
                this.updateDate = updateDate;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getVehicleStatusCode() {
                return vehicleStatusCode;
            }

            public void setVehicleStatusCode(String vehicleStatusCode) {
                this.vehicleStatusCode = vehicleStatusCode;
            }

            public String getVehicleStatusMsg() {
                return vehicleStatusMsg;
            }

            public void setVehicleStatusMsg(String vehicleStatusMsg) {
                this.vehicleStatusMsg = vehicleStatusMsg;
            }
        }

        /**
         * Describes one vehicle; like the style bean it only stores values and has no link to the
         * style object beyond holding its own copy of a style id.
         */
        public static class VehicleBean {

            private String shortRentVehicleId;
            private String vehicleNo;
            private String serviceCity;
            /**
             * Same name as the field in VehicleStyleBean but a separate value; nothing checks that
             * the two ids match.
             */
            private String shortRentVehicleStyleId;
            private String useStatus;
            private String vehicleStatus;
            /**
             * Raw long like the other date-named fields, printed as a bare number by toString.
             */
            private long purchaseDate;
            private String remark;
            private long createDate;
            /**
             * Primitive int, so unset reads as 0.
             */
            private int reportingQuestion;
            private String vehicleStyleName;
            /**
             * Kept as text, as are vehicleAge and both coordinates below, so any arithmetic or
             * distance work on them needs parsing first and must handle null or non-numeric text.
             */
            private String mileage;
            private String vehicleAge;
            /**
             * Longitude and latitude are two independent strings; setting one never sets the
             * other, so a caller may see one present and one null.
             */
            private String vehicleLongitude;
            private String vehicleLatitude;
            private String carVin;
            private String vehicleStatusCode;
            private String useStatusDesc;
            private String chargingStatusCode;
            private String chargingStatusDesc;
            private String useStatusCode;
            private String vehicleStatusDesc;

            /**
             * Prints all twenty-two fields in declaration order, strings in single quotes and the
             * long and int fields bare, for example purchaseDate=0 and reportingQuestion=0 on a
             * bean that was never filled.
             */
            @Override
            public String toString() {
                return "VehicleBean{" +
                        "shortRentVehicleId='" + shortRentVehicleId + '\'' +
                        ", vehicleNo='" + vehicleNo + '\'' +
                        ", serviceCity='" + serviceCity + '\'' +
                        ", shortRentVehicleStyleId='" + shortRentVehicleStyleId + '\'' +
                        ", useStatus='" + useStatus + '\'' +
                        ", vehicleStatus='" + vehicleStatus + '\'' +
                        ", purchaseDate=" + purchaseDate +
                        ", remark='" + remark + '\'' +
                        ", createDate=" + createDate +
                        ", reportingQuestion=" + reportingQuestion +
                        ", vehicleStyleName='" + vehicleStyleName + '\'' +
                        ", mileage='" + mileage + '\'' +
                        ", vehicleAge='" + vehicleAge + '\'' +
                        ", vehicleLongitude='" + vehicleLongitude + '\'' +
                        ", vehicleLatitude='" + vehicleLatitude + '\'' +
                        ", carVin='" + carVin + '\'' +
                        ", vehicleStatusCode='" + vehicleStatusCode + '\'' +
                        ", useStatusDesc='" + useStatusDesc + '\'' +
                        ", chargingStatusCode='" + chargingStatusCode + '\'' +
                        ", chargingStatusDesc='" + chargingStatusDesc + '\'' +
                        ", useStatusCode='" + useStatusCode + '\'' +
                        ", vehicleStatusDesc='" + vehicleStatusDesc + '\'' +
                        '}';
            }

            public String getShortRentVehicleId() {
                return shortRentVehicleId;
            }

            public void setShortRentVehicleId(String shortRentVehicleId) {
                this.shortRentVehicleId = shortRentVehicleId;
            }

            public String getVehicleNo() {
                return vehicleNo;
            }

            public void setVehicleNo(String vehicleNo) {
                this.vehicleNo = vehicleNo;
            }

            public String getServiceCity() {
                return serviceCity;
            }

            public void setServiceCity(String serviceCity) {
                this.serviceCity = serviceCity;
            }

            public String getShortRentVehicleStyleId() {
                return shortRentVehicleStyleId;
            }

            public void setShortRentVehicleStyleId(String shortRentVehicleStyleId) {
                this.shortRentVehicleStyleId = shortRentVehicleStyleId;
            }

            public String getUseStatus() {
                return useStatus;
            }

            public void setUseStatus(String useStatus) {
                this.useStatus = useStatus;
            }

            public String getVehicleStatus() {
                return vehicleStatus;
            }

            public void setVehicleStatus(String vehicleStatus) {
                this.vehicleStatus = vehicleStatus;
            }

            public long getPurchaseDate() {
                return purchaseDate;
            }

            public void setPurchaseDate(long purchaseDate) {
                this.purchaseDate = purchaseDate;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            /**
             * Returns the stored int unchanged; no range is enforced by the setter, so negative
             * values are kept as given.
             */
            public int getReportingQuestion() {
                return reportingQuestion;
            }

            public void setReportingQuestion(int reportingQuestion) {
                this.reportingQuestion = reportingQuestion;
            }

            public String getVehicleStyleName() {
                return vehicleStyleName;
            }

            public void setVehicleStyleName(String vehicleStyleName) {
                this.vehicleStyleName = vehicleStyleName;
            }

            /**
             * Returns the text exactly as stored, without trimming or unit handling.
             */
            public String getMileage() {
                return mileage;
            }

            public void setMileage(String mileage) {
                this.mileage = mileage;
            }

            public String getVehicleLongitude() {
                return vehicleLongitude;
            }

            public void setVehicleLongitude(String vehicleLongitude) {
                this.vehicleLongitude = vehicleLongitude;
            }

            public String getVehicleLatitude() {
                return vehicleLatitude;
            }

            public void setVehicleLatitude(String vehicleLatitude) {
                this.vehicleLatitude = vehicleLatitude;
            }

            /**
             * Getter pair for vehicleAge sits after the coordinates here, but toString lists
             * vehicleAge before them, following field order rather than method order.
             */
            public String getVehicleAge() {
                return vehicleAge;
            }

            public void setVehicleAge(String vehicleAge) {
                this.vehicleAge = vehicleAge;
            }

            public String getCarVin() {
                return carVin;
            }

            public void setCarVin(String carVin) {
                this.carVin = carVin;
            }

            public String getVehicleStatusCode() {
                return vehicleStatusCode;
            }

            public void setVehicleStatusCode(String vehicleStatusCode) {
                this.vehicleStatusCode = vehicleStatusCode;
            }

            public String getUseStatusDesc() {
                return useStatusDesc;
            }

            public void setUseStatusDesc(String useStatusDesc) {
                this.useStatusDesc = useStatusDesc;
            }

            /**
             * Charging status comes as a code and a description stored separately; setting one
             * leaves the other as it was, so they can disagree if only one is updated.
             */
            public String getChargingStatusCode() {
                return chargingStatusCode;
            }

            public void setChargingStatusCode(String chargingStatusCode) {
                this.chargingStatusCode = chargingStatusCode;
            }

            public String getChargingStatusDesc() {
                return chargingStatusDesc;
            }

            public void setChargingStatusDesc(String chargingStatusDesc) {
                this.chargingStatusDesc = chargingStatusDesc;
            }

            /**
             * useStatus, useStatusCode and useStatusDesc are three independent fields; none is
             * computed from another.
             */
            public String getUseStatusCode() {
                return useStatusCode;
            }

            public void setUseStatusCode(String useStatusCode) {
                this.useStatusCode = useStatusCode;
            }

            public String getVehicleStatusDesc() {
                return vehicleStatusDesc;
            }

            /**
             * Last setter of the vehicle bean; like every other setter here it just assigns,
             * accepting null and any text.
             */
            public void setVehicleStatusDesc(String vehicleStatusDesc) {
                this.vehicleStatusDesc = vehicleStatusDesc;
            }
        }
    }

}
