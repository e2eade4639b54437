/*
 * Holds the vehicle information attached to an order as a plain data tree. An outer holder pairs a
 * DataBean payload with a MetaBean status block, and DataBean nests a VehicleStyleBean for the
 * model and a VehicleBean for the single car. Every type is a mutable bean with only the implicit
 * no-argument constructor, and each method reads or writes exactly one field, so there is no call
 * order to follow and no state shared between objects. Data is reached by walking down from
 * getData() to the vehicle and style objects. Object fields left unset stay null, and numeric and
 * boolean ones stay 0 or false.
 */
package com.ixrelor.timesharinglease.bean.response;

/**
 * 订单对应的车辆信息
 */

public class OrderCarInfo {

    /**
     * Payload part; null until setData is called, so a chain such as getData().getVehicle() throws
     * NullPointerException on a holder whose data was never set.
     */
    private DataBean data;
    /**
     * Status part, held in its own field, so the return code and message stay readable when data
     * is null.
     */
    private MetaBean meta;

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
     * Static nested class, so a DataBean can be created and filled without an enclosing
     * OrderCarInfo instance; it groups the style and the car with three loose values.
     */
    public static class DataBean {

        /**
         * Underscore spelling, unlike the camelCase fields of the nested types; the accessors
         * repeat it, so JavaBeans introspection reports the property as vehicle_style, and
         * renaming either the field or its accessors changes that property name.
         */
        private VehicleStyleBean vehicle_style;
        private VehicleBean vehicle;
        private String network;
        /**
         * Kept as text, so no date parsing or format check happens here. The spelling retrive is
         * used as it stands by the getter and setter, and correcting it would rename the bean
         * property.
         */
        private String retrive_date;
        /**
         * Primitive int, so it reads 0 when never set, and an explicit 0 cannot be told apart from
         * a missing value.
         */
        private int out_factory_date;

        public String getRetrive_date() {
            return retrive_date;
        }

        public void setRetrive_date(String retrive_date) {
            this.retrive_date = retrive_date;
        }

        public VehicleStyleBean getVehicle_style() {
            return vehicle_style;
        }

        public void setVehicle_style(VehicleStyleBean vehicle_style) {
            this.vehicle_style = vehicle_style;
        }

        public VehicleBean getVehicle() {
            return vehicle;
        }

        public void setVehicle(VehicleBean vehicle) {
            this.vehicle = vehicle;
        }

        public String getNetwork() {
            return network;
        }

        public void setNetwork(String network) {
            this.network = network;
        }

        public int getOut_factory_date() {
            return out_factory_date;
        }

        public void setOut_factory_date(int out_factory_date) {
            this.out_factory_date = out_factory_date;
        }

        /**
         * Describes the model rather than one car. VehicleBean declares a field with the same
         * name, shortRentVehicleStyleId, so a car and its style can be matched by comparing those
         * two strings with equals.
         */
        public static class VehicleStyleBean {
            /**
             * shortRentVehicleStyleId : uuid
             * vehicleStyleName : 奔驰smart
             * boxLengthWidthHeight : 2.24*1.68*2.59
             * enduranceMileage : 200
             * boxRoom : 2.5
             * seatNum : 5
             * loadCapacity : 1吨
             * vehicleStatus : 上线
             * valuationWay : F
             * vehicleStyleUrl : png为后缀1
             * boxUrl : 图片地址2
             * createUser : uuid
             * createDate : 1520754458000
             * updateUser : uuid
             * updateDate : 1522134858000
             * remark : 备注
             * vehicleStatusCode : 1
             * vehicleStatusMsg : ok
             */

            private String shortRentVehicleStyleId;
            private String vehicleStyleName;
            /**
             * One string in the sample form 2.24*1.68*2.59; nothing here splits it, so a caller
             * needing three numbers must split on '*' (escaped as "\\*" in a regex) and parse each
             * part, getting 2.24, 1.68 and 2.59.
             */
            private String boxLengthWidthHeight;
            private int enduranceMileage;
            /**
             * Double, so the fractional sample 2.5 fits; enduranceMileage and seatNum above are
             * int and cannot hold fractions.
             */
            private double boxRoom;
            private int seatNum;
            /**
             * String, not a number, because the sample value 1吨 carries unit text after the digit.
             */
            private String loadCapacity;
            private String vehicleStatus;
            /**
             * Stored exactly as given; nothing in this class maps the code letter to a meaning.
             */
            private String valuationWay;
            private String vehicleStyleUrl;
            private String boxUrl;
            private String createUser;
            /**
             * Long, not int, because sample values such as 1520754458000 exceed int's maximum of
             * 2,147,483,647 and would not fit.
             */
            private long createDate;
            private String updateUser;
            /**
             * Long for the same reason as createDate: the sample 1522134858000 is above the int
             * range.
             */
            private long updateDate;
            private String remark;
            /**
             * A String even though the sample is 1, so comparisons must use "1".equals(code); an
             * int comparison does not compile against this type.
             */
            private String vehicleStatusCode;
            private String vehicleStatusMsg;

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
         * One concrete car. Several facts come as a code and a description pair (useStatusCode and
         * useStatusDesc, chargingStatusCode and chargingStatusDesc, vehicleStatusCode and
         * vehicleStatusDesc); both sides are stored independently, and nothing here checks that
         * they agree.
         */
        public static class VehicleBean {
            /**
             * shortRentVehicleId : uuid
             * vehicleNo : 车牌号
             * serviceCity : 330100
             * shortRentVehicleStyleId : uuid
             * useStatus : T
             * vehicleStatus : T
             * purchaseDate : 1475344800000
             * vehicleLongitude : 经度
             * vehicleLatitude : 纬度
             * remark : 备注
             * createDate : 1476969600000
             * reportingQuestion : 0
             * vehicleStyleName : 奔驰smart
             * mileage : 5674
             * vehicleAge : 1074739200000
             * carVin : 车架号
             * vehicleStatusCode : 1
             * useStatusDesc : 空闲中
             * chargingStatusCode : 3
             * chargingStatusDesc : 充电完成
             * useStatusCode : 1
             * vehicleStatusDesc : 上线
             */

            private String shortRentVehicleId;
            private String vehicleNo;
            /**
             * Digits stored as a String, so the value is kept exactly as set, including any
             * leading zeros, and no numeric conversion happens.
             */
            private String serviceCity;
            private String shortRentVehicleStyleId;
            /**
             * A single-letter value kept separately from useStatusCode and useStatusDesc; setting
             * one does not update the others.
             */
            private String useStatus;
            private String vehicleStatus;
            /**
             * Long because samples such as 1475344800000 exceed the int maximum of 2,147,483,647.
             */
            private long purchaseDate;
            /**
             * Coordinates are held as text; a caller needing numbers must call Double.parseDouble,
             * which throws NumberFormatException on non-numeric text such as the placeholder in
             * the field notes.
             */
            private String vehicleLongitude;
            private String vehicleLatitude;
            private String remark;
            private long createDate;
            /**
             * Int, so it defaults to 0 when unset, which equals the sample value.
             */
            private int reportingQuestion;
            private String vehicleStyleName;
            /**
             * Numeric text such as 5674 held as a String; Integer.parseInt("5674") gives 5674, but
             * the setter accepts any text, so parsing may fail.
             */
            private String mileage;
            /**
             * A String, so a 13-digit sample such as 1074739200000 is kept as text, with no int or
             * long conversion here.
             */
            private String vehicleAge;
            private String carVin;
            private String vehicleStatusCode;
            private String useStatusDesc;
            /**
             * Charging state is kept as its own code and description, separate from the use and
             * vehicle status fields.
             */
            private String chargingStatusCode;
            private String chargingStatusDesc;
            private String useStatusCode;
            private String vehicleStatusDesc;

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

            public String getMileage() {
                return mileage;
            }

            public void setMileage(String mileage) {
                this.mileage = mileage;
            }

            public Object getVehicleAge() {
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

            public String getUseStatusCode() {
                return useStatusCode;
            }

            public void setUseStatusCode(String useStatusCode) {
                this.useStatusCode = useStatusCode;
            }

            public String getVehicleStatusDesc() {
                return vehicleStatusDesc;
            }

            public void setVehicleStatusDesc(String vehicleStatusDesc) {
                this.vehicleStatusDesc = vehicleStatusDesc;
            }
        }
    }

    /**
     * Response status block. It is a separate type from OrderInfo.MetaBean even though the fields
     * match, so one cannot be assigned to the other without copying each field.
     */
    public static class MetaBean {

        /**
         * A String, so a code like 0000 keeps its four characters; parsing it to int would give 0.
         * Compare with equals.
         */
        private String retCode;
        private String msgs;
        /**
         * Primitive boolean, so it reads false when never set.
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
         * Boolean getter with the is prefix, so bean introspection names the property
         * filterExcluded.
         */
        public boolean isFilterExcluded() {
            return filterExcluded;
        }

        public void setFilterExcluded(boolean filterExcluded) {
            this.filterExcluded = filterExcluded;
        }
    }
}
