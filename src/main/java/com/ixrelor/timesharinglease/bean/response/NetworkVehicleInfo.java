/*
 * Holds a response made of a status block plus a data block, in which one site record sits beside
 * a list of vehicle records and a path string. Every level is a plain mutable holder whose
 * accessors store and return values unchanged, with no validation, parsing or derived values.
 * Numeric-looking site counts are ints that default to 0. Most vehicle measurements are Strings
 * that callers must parse themselves. None of the nested types overrides toString, so printing one
 * shows only the class name and hash rather than field values.
 */
package com.ixrelor.timesharinglease.bean.response;

import java.util.List;

public class NetworkVehicleInfo {

    /**
     * meta and data are null until set, so chained reads like getData().getNetwork_info() must
     * first check that data is not null.
     */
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
     * It has the same fields as ActivityListInfo.MetaBean but is a distinct nested type, so code
     * handling both responses cannot share one variable of either type.
     */
    public static class MetaBean {

        private String retCode;
        private String msgs;
        /**
         * Defaults to false when never set, so a missing flag reads the same as an explicit false.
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

        public boolean isFilterExcluded() {
            return filterExcluded;
        }

        public void setFilterExcluded(boolean filterExcluded) {
            this.filterExcluded = filterExcluded;
        }
    }

    /**
     * Groups a single site record, a path string and a list of vehicle records. Nothing here links
     * the list to the site record, so the list may be non-empty while network_info is null, or the
     * reverse.
     */
    public static class DataBean {

        /**
         * The path is kept as an arbitrary String; it is not checked or normalised here.
         */
        private String path;
        private NetworkInfoBean network_info;
        /**
         * A null list differs from an empty one. The getter hands back the stored reference, so
         * changes made through it are seen by every holder of this bean.
         */
        private List<NetworkVehicleListBean> network_vehicle_list;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        /**
         * These accessor names keep the underscore of the field (getNetwork_info,
         * getNetwork_vehicle_list) rather than the camel-case form used elsewhere.
         */
        public NetworkInfoBean getNetwork_info() {
            return network_info;
        }

        public void setNetwork_info(NetworkInfoBean network_info) {
            this.network_info = network_info;
        }

        public List<NetworkVehicleListBean> getNetwork_vehicle_list() {
            return network_vehicle_list;
        }

        public void setNetwork_vehicle_list(List<NetworkVehicleListBean> network_vehicle_list) {
            this.network_vehicle_list = network_vehicle_list;
        }

        /**
         * Site record. It holds coordinates, counts, timestamps, contact text and three status or
         * type groups, all stored independently with no cross-field checks.
         */
        public static class NetworkInfoBean {

            private String networkId;
            private String networkName;
            private String networkAddress;
            private String networkDetailAddress;
            /**
             * The coordinates are Strings, so any arithmetic needs parsing by the caller. Text
             * that is not numeric would make Double.parseDouble throw NumberFormatException there;
             * nothing here catches it.
             */
            private String netLongitude;
            private String netLatitude;
            /**
             * parkingNum, carNum and chargeNum are primitive ints defaulting to 0, so an unset
             * count is indistinguishable from a real zero. Nothing checks that they are
             * non-negative.
             */
            private int parkingNum;
            private int carNum;
            /**
             * createDate and updateDate are raw long values with no conversion, and they read as 0
             * when unset. updateDate is not required to be at or after createDate.
             */
            private long createDate;
            private String createUser;
            private long updateDate;
            private String updateUser;
            private String serviceCity;
            private String netTel;
            private String businessHours;
            private String cooperationCompany;
            private String remark;
            private String netImg;
            /**
             * netType and netStatus each come with separate Desc and Code Strings. Setting one of
             * the three does not update the other two, so they can fall out of step.
             */
            private String netType;
            private String netStatus;
            private String netStatusDesc;
            private String netTypeDesc;
            private String netStatusCode;
            private String netTypeCode;
            /**
             * chargeNum is declared last, but its accessors come first in the class. Like the
             * other counts it defaults to 0.
             */
            private int chargeNum;

            public int getChargeNum() {
                return chargeNum;
            }

            public void setChargeNum(int chargeNum) {
                this.chargeNum = chargeNum;
            }

            public String getNetworkId() {
                return networkId;
            }

            public void setNetworkId(String networkId) {
                this.networkId = networkId;
            }

            public String getNetworkName() {
                return networkName;
            }

            public void setNetworkName(String networkName) {
                this.networkName = networkName;
            }

            public String getNetworkAddress() {
                return networkAddress;
            }

            public void setNetworkAddress(String networkAddress) {
                this.networkAddress = networkAddress;
            }

            public String getNetworkDetailAddress() {
                return networkDetailAddress;
            }

            public void setNetworkDetailAddress(String networkDetailAddress) {
                this.networkDetailAddress = networkDetailAddress;
            }

            public String getNetLongitude() {
                return netLongitude;
            }

            public void setNetLongitude(String netLongitude) {
                this.netLongitude = netLongitude;
            }

            public String getNetLatitude() {
                return netLatitude;
            }

            public void setNetLatitude(String netLatitude) {
                this.netLatitude = netLatitude;
            }

            public int getParkingNum() {
                return parkingNum;
            }

            public void setParkingNum(int parkingNum) {
                this.parkingNum = parkingNum;
            }

            public int getCarNum() {
                return carNum;
            }

            public void setCarNum(int carNum) {
                this.carNum = carNum;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public String getCreateUser() {
                return createUser;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public long getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(long updateDate) {
                this.updateDate = updateDate;
            }

            public String getUpdateUser() {
                return updateUser;
            }

            public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
            }

            public String getServiceCity() {
                return serviceCity;
            }

            public void setServiceCity(String serviceCity) {
                this.serviceCity = serviceCity;
            }

            public String getNetTel() {
                return netTel;
            }

            public void setNetTel(String netTel) {
                this.netTel = netTel;
            }

            public String getBusinessHours() {
                return businessHours;
            }

            public void setBusinessHours(String businessHours) {
                this.businessHours = businessHours;
            }

            public String getCooperationCompany() {
                return cooperationCompany;
            }

            public void setCooperationCompany(String cooperationCompany) {
                this.cooperationCompany = cooperationCompany;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getNetImg() {
                return netImg;
            }

            public void setNetImg(String netImg) {
                this.netImg = netImg;
            }

            public String getNetType() {
                return netType;
            }

            public void setNetType(String netType) {
                this.netType = netType;
            }

            public String getNetStatus() {
                return netStatus;
            }

            public void setNetStatus(String netStatus) {
                this.netStatus = netStatus;
            }

            public String getNetStatusDesc() {
                return netStatusDesc;
            }

            public void setNetStatusDesc(String netStatusDesc) {
                this.netStatusDesc = netStatusDesc;
            }

            public String getNetTypeDesc() {
                return netTypeDesc;
            }

            public void setNetTypeDesc(String netTypeDesc) {
                this.netTypeDesc = netTypeDesc;
            }

            public String getNetStatusCode() {
                return netStatusCode;
            }

            public void setNetStatusCode(String netStatusCode) {
                this.netStatusCode = netStatusCode;
            }

            public String getNetTypeCode() {
                return netTypeCode;
            }

            public void setNetTypeCode(String netTypeCode) {
                this.netTypeCode = netTypeCode;
            }
        }

        /**
         * One vehicle entry from the list. All fields are reference types, so any of them can be
         * null, including the id.
         */
        public static class NetworkVehicleListBean {

            /**
             * The id is a boxed Long, so unlike the int counts it can be null. Assigning an unset
             * value to a primitive, as in long id = v.getShortRentVehicleId(), throws
             * NullPointerException.
             */
            private Long shortRentVehicleId;
            /**
             * The box dimensions are one String; nothing here splits them into separate numbers.
             */
            private String boxLengthWidthHeight;
            /**
             * enduranceMileage, loadCapacity, seatNum and vehicleAge are Strings, so comparing or
             * adding them needs parsing by the caller. Input that is not numeric would fail at
             * that point, not when it is stored.
             */
            private String enduranceMileage;
            private String loadCapacity;
            /**
             * The URL fields vehicleImgUrl, vehicleStyleUrl and boxUrl are plain Strings with no
             * format check.
             */
            private String vehicleImgUrl;
            private String vehicleNo;
            private String vehicleStyleName;
            private String vehicleStyleUrl;
            private String boxRoom;
            private String seatNum;
            private String vehicleAge;
            private String valuationWay;
            private String boxUrl;
            /**
             * chargingStatusDesc and chargingStatusCode are independent fields, so updating one
             * leaves the other unchanged.
             */
            private String chargingStatusDesc;
            private String chargingStatusCode;

            /**
             * Returns null when the id was never set; check for null before unboxing.
             */
            public Long getShortRentVehicleId() {
                return shortRentVehicleId;
            }

            public void setShortRentVehicleId(Long shortRentVehicleId) {
                this.shortRentVehicleId = shortRentVehicleId;
            }

            public String getBoxLengthWidthHeight() {
                return boxLengthWidthHeight;
            }

            public void setBoxLengthWidthHeight(String boxLengthWidthHeight) {
                this.boxLengthWidthHeight = boxLengthWidthHeight;
            }

            public String getEnduranceMileage() {
                return enduranceMileage;
            }

            public void setEnduranceMileage(String enduranceMileage) {
                this.enduranceMileage = enduranceMileage;
            }

            public String getLoadCapacity() {
                return loadCapacity;
            }

            public void setLoadCapacity(String loadCapacity) {
                this.loadCapacity = loadCapacity;
            }

            public String getVehicleImgUrl() {
                return vehicleImgUrl;
            }

            public void setVehicleImgUrl(String vehicleImgUrl) {
                this.vehicleImgUrl = vehicleImgUrl;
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

            public String getVehicleStyleUrl() {
                return vehicleStyleUrl;
            }

            public void setVehicleStyleUrl(String vehicleStyleUrl) {
                this.vehicleStyleUrl = vehicleStyleUrl;
            }

            public String getBoxRoom() {
                return boxRoom;
            }

            public void setBoxRoom(String boxRoom) {
                this.boxRoom = boxRoom;
            }

            public String getSeatNum() {
                return seatNum;
            }

            public void setSeatNum(String seatNum) {
                this.seatNum = seatNum;
            }

            public String getVehicleAge() {
                return vehicleAge;
            }

            public void setVehicleAge(String vehicleAge) {
                this.vehicleAge = vehicleAge;
            }

            public String getValuationWay() {
                return valuationWay;
            }

            public void setValuationWay(String valuationWay) {
                this.valuationWay = valuationWay;
            }

            public String getBoxUrl() {
                return boxUrl;
            }

            public void setBoxUrl(String boxUrl) {
                this.boxUrl = boxUrl;
            }

            public String getChargingStatusDesc() {
                return chargingStatusDesc;
            }

            public void setChargingStatusDesc(String chargingStatusDesc) {
                this.chargingStatusDesc = chargingStatusDesc;
            }

            public String getChargingStatusCode() {
                return chargingStatusCode;
            }

            public void setChargingStatusCode(String chargingStatusCode) {
                this.chargingStatusCode = chargingStatusCode;
            }
        }
    }
}
