/*
 * Models the response for one order. An outer holder pairs a DataBean with a MetaBean; DataBean
 * carries the order's user, vehicle, money, timing, status and payment fields, plus one
 * FirstOrderCouponInfo and a list of Price entries. Every accessor only reads or writes one field,
 * and no value is checked, so amounts, dates and codes hold exactly what was set. The methods with
 * more than one step are the three toString overrides, which chain together: DataBean.toString
 * concatenates the coupon object, which calls FirstOrderCouponInfo.toString, and the list, whose
 * own toString prints each element through Price.toString.
 */
package com.ixrelor.timesharinglease.bean.response;

import java.util.List;

public class OrderInfo {

    /**
     * Payload; null until setData is called.
     */
    private DataBean data;
    /**
     * Status block, independent of data, so it can be read when no payload was set.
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
     * Fields are split around the nested classes, a few declared above them and most below.
     * Declaration order has no effect, because the accessors and toString can reference any
     * instance field of the class.
     */
    public static class DataBean {

        /**
         * Long here, while OrderCarInfo.VehicleBean keeps a same-named id as a String, so matching
         * the two needs String.valueOf on this value or parsing the other.
         */
        private long shortRentVehicleId;

        /**
         * Money held as double, so sums built from these fields carry binary rounding; for
         * example, 0.1 + 0.2 gives 0.30000000000000004, so round or format before display.
         */
        private double depositAmount;
        /**
         * Defaults to 0.0 when never set, which cannot be told apart from an explicit zero.
         */
        private double peccancyAmount;
        /**
         * Null until set. The setter stores the given reference, so later changes to that list
         * show through getPrices().
         */
        private List<Price> prices;

        /**
         * Null unless set. In that case toString prints firstOrderCouponVO=null rather than coupon
         * details.
         */
        private FirstOrderCouponInfo firstOrderCouponVO;

        /**
         * Builds a one-line dump of all 34 fields. String fields are wrapped in single quotes and
         * numbers are not, and a null string prints as 'null' inside the quotes. The output
         * includes mobile and userName, so any log line made from it carries those values. A new
         * field appears here only if it is added to this concatenation by hand.
         */
        @Override
        public String toString() {
            // For example, with only useDays set to 2, the text starts DataBean{mobile='null',
            // userName='null', … and later shows useDays=2, depositAmount=0.0 and
            // firstOrderCouponVO=null.
            return "DataBean{" +
                    "mobile='" + mobile + '\'' +
                    ", userName='" + userName + '\'' +
                    ", userId='" + userId + '\'' +
                    ", shortRentOrderId='" + shortRentOrderId + '\'' +
                    ", shortRentOrderNo='" + shortRentOrderNo + '\'' +
                    ", shortRentVehicleId=" + shortRentVehicleId +
                    ", vehicleStyleName='" + vehicleStyleName + '\'' +
                    ", vehicleNo='" + vehicleNo + '\'' +
                    ", predictAmount=" + predictAmount +
                    ", vehicleRentAmount=" + vehicleRentAmount +
                    ", discountAmount=" + discountAmount +
                    ", actualAmount=" + actualAmount +
                    ", routeStartDate=" + routeStartDate +
                    ", routeEndDate=" + routeEndDate +
                    ", createDate=" + createDate +
                    ", networkGet='" + networkGet + '\'' +
                    ", networkReturn='" + networkReturn + '\'' +
                    ", orderStatus='" + orderStatus + '\'' +
                    ", getNetworkName='" + getNetworkName + '\'' +
                    ", returnNetworkName='" + returnNetworkName + '\'' +
                    ", getDate=" + getDate +
                    ", returnDate=" + returnDate +
                    ", useDays=" + useDays +
                    ", paymentDate=" + paymentDate +
                    ", orderStatusCode='" + orderStatusCode + '\'' +
                    ", orderStatusDesc='" + orderStatusDesc + '\'' +
                    ", payflagDesc='" + payflagDesc + '\'' +
                    ", payflagCode='" + payflagCode + '\'' +
                    ", deductedAmount=" + deductedAmount +
                    ", deductedRemark='" + deductedRemark + '\'' +
                    ", depositAmount=" + depositAmount +
                    ", peccancyAmount=" + peccancyAmount +
                    ", firstOrderCouponVO=" + firstOrderCouponVO +
                    ", prices=" + prices +
                    '}';
        }

        public void setShortRentVehicleId(long shortRentVehicleId) {
            this.shortRentVehicleId = shortRentVehicleId;
        }

        public long getShortRentVehicleId() {
            return shortRentVehicleId;
        }

        public double getDepositAmount() {
            return depositAmount;
        }

        public void setDepositAmount(double depositAmount) {
            this.depositAmount = depositAmount;
        }

        public double getPeccancyAmount() {
            return peccancyAmount;
        }

        public void setPeccancyAmount(double peccancyAmount) {
            this.peccancyAmount = peccancyAmount;
        }

        public List<Price> getPrices() {
            return prices;
        }

        /**
         * Keeps the caller's list instance as is; passing null makes getPrices() return null and
         * toString print prices=null.
         */
        public void setPrices(List<Price> prices) {
            this.prices = prices;
        }

        public FirstOrderCouponInfo getFirstOrderCouponVO() {
            return firstOrderCouponVO;
        }

        public void setFirstOrderCouponVO(FirstOrderCouponInfo firstOrderCouponVO) {
            this.firstOrderCouponVO = firstOrderCouponVO;
        }



        /**
         * Coupon details for the order. hasFirstOrder, hasFirstOrderCode and hasFirstOrderDesc are
         * three separate strings, and nothing here keeps them consistent with each other.
         */
        public static class FirstOrderCouponInfo {
            /**
             * hasFirstOrder :
             * userCouponId :
             * couponQuota :
             * hasFirstOrderDesc :
             * hasFirstOrderCode :
             */

            private String hasFirstOrder;
            private String userCouponId;
            /**
             * An int, so only whole values fit, and it reads 0 when never set.
             */
            private int couponQuota;
            private String hasFirstOrderDesc;
            private String hasFirstOrderCode;

            /**
             * Same quoting pattern as DataBean.toString; this text is what appears after
             * firstOrderCouponVO= in the outer dump.
             */
            @Override
            public String toString() {
                return "FirstOrderCouponInfo{" +
                        "hasFirstOrder='" + hasFirstOrder + '\'' +
                        ", userCouponId='" + userCouponId + '\'' +
                        ", couponQuota=" + couponQuota +
                        ", hasFirstOrderDesc='" + hasFirstOrderDesc + '\'' +
                        ", hasFirstOrderCode='" + hasFirstOrderCode + '\'' +
                        '}';
            }

            public String getHasFirstOrder() {
                return hasFirstOrder;
            }

            public void setHasFirstOrder(String hasFirstOrder) {
                this.hasFirstOrder = hasFirstOrder;
            }

            public String getUserCouponId() {
                return userCouponId;
            }

            public void setUserCouponId(String userCouponId) {
                this.userCouponId = userCouponId;
            }

            public int getCouponQuota() {
                return couponQuota;
            }

            public void setCouponQuota(int couponQuota) {
                this.couponQuota = couponQuota;
            }

            public String getHasFirstOrderDesc() {
                return hasFirstOrderDesc;
            }

            public void setHasFirstOrderDesc(String hasFirstOrderDesc) {
                this.hasFirstOrderDesc = hasFirstOrderDesc;
            }

            public String getHasFirstOrderCode() {
                return hasFirstOrderCode;
            }

            public void setHasFirstOrderCode(String hasFirstOrderCode) {
                this.hasFirstOrderCode = hasFirstOrderCode;
            }
        }

        /**
         * One pricing entry. Instances live in DataBean.prices, and their order is whatever order
         * the list was given in.
         */
        public static class Price {
            /**
             * basicInsurance : 0.0
             * excludingInsurance : 0.0
             * guid :
             * priceCity :
             * priceId :
             * priceName :
             * priceQuota :
             * priceSulation :
             * priceUnit :
             * shortRentVehicleStyleId :
             * takeVehicleFee : 0.0
             */

            private double basicInsurance;
            private double excludingInsurance;
            private String guid;
            private String priceCity;
            /**
             * Long numeric id, kept alongside the string guid. The two are separate fields, and
             * nothing here ties them together.
             */
            private long priceId;
            private String priceName;
            /**
             * Int, so it holds whole values only; it defaults to 0.
             */
            private int priceQuota;
            /**
             * Kept as an int under this spelling; the accessors use the same spelling, so the bean
             * property is priceSulation.
             */
            private int priceSulation;
            private String priceUnit;
            /**
             * A String with the same name as the id in OrderCarInfo's style and vehicle types, so
             * entries can be matched against them with equals.
             */
            private String shortRentVehicleStyleId;
            private double takeVehicleFee;

            /**
             * Produces the text for one entry. A list of these prints as [Price{…}, Price{…}]
             * inside DataBean's dump.
             */
            @Override
            public String toString() {
                return "Price{" +
                        "basicInsurance=" + basicInsurance +
                        ", excludingInsurance=" + excludingInsurance +
                        ", guid='" + guid + '\'' +
                        ", priceCity='" + priceCity + '\'' +
                        ", priceId=" + priceId +
                        ", priceName='" + priceName + '\'' +
                        ", priceQuota=" + priceQuota +
                        ", priceSulation=" + priceSulation +
                        ", priceUnit='" + priceUnit + '\'' +
                        ", shortRentVehicleStyleId='" + shortRentVehicleStyleId + '\'' +
                        ", takeVehicleFee=" + takeVehicleFee +
                        '}';
            }

            public void setBasicInsurance(double basicInsurance) {
                this.basicInsurance = basicInsurance;
            }

            public double getBasicInsurance() {
                return basicInsurance;
            }

            public void setExcludingInsurance(double excludingInsurance) {
                this.excludingInsurance = excludingInsurance;
            }

            public double getExcludingInsurance() {
                return excludingInsurance;
            }

            public void setGuid(String guid) {
                this.guid = guid;
            }

            public String getGuid() {
                return guid;
            }

            public void setPriceCity(String priceCity) {
                this.priceCity = priceCity;
            }

            public String getPriceCity() {
                return priceCity;
            }

            public void setPriceId(long priceId) {
                this.priceId = priceId;
            }

            public long getPriceId() {
                return priceId;
            }

            public void setPriceName(String priceName) {
                this.priceName = priceName;
            }

            public String getPriceName() {
                return priceName;
            }

            public void setPriceQuota(int priceQuota) {
                this.priceQuota = priceQuota;
            }

            public int getPriceQuota() {
                return priceQuota;
            }

            public void setPriceSulation(int priceSulation) {
                this.priceSulation = priceSulation;
            }

            public int getPriceSulation() {
                return priceSulation;
            }

            public void setPriceUnit(String priceUnit) {
                this.priceUnit = priceUnit;
            }

            public String getPriceUnit() {
                return priceUnit;
            }

            public void setShortRentVehicleStyleId(String shortRentVehicleStyleId) {
                this.shortRentVehicleStyleId = shortRentVehicleStyleId;
            }

            public String getShortRentVehicleStyleId() {
                return shortRentVehicleStyleId;
            }

            public void setTakeVehicleFee(double takeVehicleFee) {
                this.takeVehicleFee = takeVehicleFee;
            }

            public double getTakeVehicleFee() {
                return takeVehicleFee;
            }
        }

        /**
         * Personal contact value that toString includes in plain text.
         */
        private String mobile;
        private String userName;
        private String userId;
        private String shortRentOrderId;
        private String shortRentOrderNo;
        private String vehicleStyleName;
        private String vehicleNo;
        /**
         * The four amounts (predict, vehicle rent, discount, actual) are independent. No method
         * derives actualAmount from the others, so each holds only what was set.
         */
        private double predictAmount;
        private double vehicleRentAmount;
        private double discountAmount;
        private double actualAmount;
        /**
         * Long, because timestamps of 13 digits, such as the createDate samples in OrderCarInfo,
         * exceed the int maximum of 2,147,483,647.
         */
        private long routeStartDate;
        private long routeEndDate;
        private long createDate;
        /**
         * Stored independently of getNetworkName and returnNetworkName; nothing here keeps each
         * id-and-name pair in step.
         */
        private String networkGet;
        private String networkReturn;
        private String orderStatus;
        /**
         * Because the field name starts with get, its accessors become getGetNetworkName and
         * setGetNetworkName, and bean introspection names the property getNetworkName.
         */
        private String getNetworkName;
        private String returnNetworkName;
        /**
         * Same naming effect as getNetworkName: the accessor is getGetDate, and the property name
         * is getDate.
         */
        private long getDate;
        private long returnDate;
        /**
         * Int day count; defaults to 0 when unset.
         */
        private int useDays;
        private int paymentDate;
        /**
         * Code and description are stored separately from each other and from orderStatus above;
         * setting one leaves the others unchanged.
         */
        private String orderStatusCode;
        private String orderStatusDesc;
        /**
         * The payment flag likewise comes as a description and a code pair, with no link enforced
         * between them.
         */
        private String payflagDesc;
        private String payflagCode;
        /**
         * Amount and its text remark are independent fields; a nonzero amount does not require a
         * remark here.
         */
        private double deductedAmount;
        private String deductedRemark;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getShortRentOrderId() {
            return shortRentOrderId;
        }

        public void setShortRentOrderId(String shortRentOrderId) {
            this.shortRentOrderId = shortRentOrderId;
        }

        public String getShortRentOrderNo() {
            return shortRentOrderNo;
        }

        public void setShortRentOrderNo(String shortRentOrderNo) {
            this.shortRentOrderNo = shortRentOrderNo;
        }

        public String getVehicleStyleName() {
            return vehicleStyleName;
        }

        public void setVehicleStyleName(String vehicleStyleName) {
            this.vehicleStyleName = vehicleStyleName;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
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

        public double getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public double getActualAmount() {
            return actualAmount;
        }

        public void setActualAmount(double actualAmount) {
            this.actualAmount = actualAmount;
        }

        public long getRouteStartDate() {
            return routeStartDate;
        }

        public void setRouteStartDate(long routeStartDate) {
            this.routeStartDate = routeStartDate;
        }

        public long getRouteEndDate() {
            return routeEndDate;
        }

        public void setRouteEndDate(long routeEndDate) {
            this.routeEndDate = routeEndDate;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public String getNetworkGet() {
            return networkGet;
        }

        public void setNetworkGet(String networkGet) {
            this.networkGet = networkGet;
        }

        public String getNetworkReturn() {
            return networkReturn;
        }

        public void setNetworkReturn(String networkReturn) {
            this.networkReturn = networkReturn;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getGetNetworkName() {
            return getNetworkName;
        }

        public void setGetNetworkName(String getNetworkName) {
            this.getNetworkName = getNetworkName;
        }

        public String getReturnNetworkName() {
            return returnNetworkName;
        }

        public void setReturnNetworkName(String returnNetworkName) {
            this.returnNetworkName = returnNetworkName;
        }

        public long getGetDate() {
            return getDate;
        }

        public void setGetDate(long getDate) {
            this.getDate = getDate;
        }

        public long getReturnDate() {
            return returnDate;
        }

        public void setReturnDate(long returnDate) {
            this.returnDate = returnDate;
        }

        public int getUseDays() {
            return useDays;
        }

        public void setUseDays(int useDays) {
            this.useDays = useDays;
        }

        public int getPaymentDate() {
            return paymentDate;
        }

        public void setPaymentDate(int paymentDate) {
            this.paymentDate = paymentDate;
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

        public String getPayflagDesc() {
            return payflagDesc;
        }

        public void setPayflagDesc(String payflagDesc) {
            this.payflagDesc = payflagDesc;
        }

        public String getPayflagCode() {
            return payflagCode;
        }

        public void setPayflagCode(String payflagCode) {
            this.payflagCode = payflagCode;
        }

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
    }

    /**
     * Status block with the same fields as OrderCarInfo.MetaBean, but a distinct type. The sample
     * code 0000 shows why retCode is a String: as an int it would become 0, so compare it with
     * "0000".equals(retCode).
     */
    public static class MetaBean {
        /**
         * retCode : 0000
         * msgs : 订单支付成功
         * filterExcluded : true
         */

        private String retCode;
        private String msgs;
        /**
         * Primitive boolean, so it reads false when never set, though the sample shows true.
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
         * The is prefix on this boolean getter makes bean introspection name the property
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
