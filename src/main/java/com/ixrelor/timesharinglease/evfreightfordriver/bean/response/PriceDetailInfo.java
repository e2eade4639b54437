/*
 * Response holder for an order's price breakdown. meta sits beside a data block with the vehicle
 * style name, a start amount, an overstep mileage and its amount, the total mileage and the total
 * amount. Every number is a double stored as received. Nothing here adds the parts up or checks
 * that the total matches them.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.bean.response;

import com.ixrelor.timesharinglease.bean.response.ResponseMeta;

/**
 * 订单价格明细请求响应参数
 */
public class PriceDetailInfo {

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
     * Empty ResponseMeta subclass, nested so this response has its own meta type.
     */
    public static class MetaBean extends ResponseMeta {
    }

    public static class DataBean {

        private String vehicleStyleName;
        /**
         * Amounts are doubles, so a sum such as startAmount plus overstepMileageAmount can carry
         * rounding error. For example, 0.1 + 0.2 yields 0.30000000000000004, so round before
         * comparing a sum with totalAmount.
         */
        private double startAmount;
        private double overstepMileage;
        private double overstepMileageAmount;
        /**
         * Mileages are doubles as well and read 0 when absent.
         */
        private double totalMileage;
        private double totalAmount;

        public String getVehicleStyleName() {
            return vehicleStyleName;
        }

        public void setVehicleStyleName(String vehicleStyleName) {
            this.vehicleStyleName = vehicleStyleName;
        }

        public double getStartAmount() {
            return startAmount;
        }

        public void setStartAmount(double startAmount) {
            this.startAmount = startAmount;
        }

        public double getOverstepMileage() {
            return overstepMileage;
        }

        public void setOverstepMileage(double overstepMileage) {
            this.overstepMileage = overstepMileage;
        }

        public double getOverstepMileageAmount() {
            return overstepMileageAmount;
        }

        public void setOverstepMileageAmount(double overstepMileageAmount) {
            this.overstepMileageAmount = overstepMileageAmount;
        }

        public double getTotalMileage() {
            return totalMileage;
        }

        public void setTotalMileage(double totalMileage) {
            this.totalMileage = totalMileage;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
