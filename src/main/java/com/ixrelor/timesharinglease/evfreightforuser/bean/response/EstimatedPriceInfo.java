/*
 * Response holder for a price estimate: a status block (meta) plus a payload (data) of amounts,
 * mileages and a vehicle style name. Nothing here computes or cross-checks the figures, so
 * totalAmount is kept exactly as set and is not derived from startAmount and
 * overstepMileageAmount.
 */
package com.ixrelor.timesharinglease.evfreightforuser.bean.response;

import java.io.Serializable;

public class EstimatedPriceInfo {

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
     * Same fields as ChargesStandardInfo.MetaBean but a distinct type, so one cannot be passed
     * where the other is expected.
     */
    public static class MetaBean {

        private String retCode;
        private String msgs;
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
     * Only this payload implements Serializable; the outer class and MetaBean do not, so Java
     * serialization of a whole EstimatedPriceInfo throws NotSerializableException while a DataBean
     * alone can be written.
     */
    public static class DataBean implements Serializable {

        /**
         * All figures are primitive doubles that default to 0 when never set, and double sums can
         * carry rounding error, so round before showing or comparing amounts.
         */
        private double startAmount;
        private double overstepMileage;
        private double overstepMileageAmount;
        private double totalAmount;
        private double totalMileage;
        private String vehicleStyleName;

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

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public double getTotalMileage() {
            return totalMileage;
        }

        public void setTotalMileage(double totalMileage) {
            this.totalMileage = totalMileage;
        }

        public String getVehicleStyleName() {
            return vehicleStyleName;
        }

        public void setVehicleStyleName(String vehicleStyleName) {
            this.vehicleStyleName = vehicleStyleName;
        }
    }
}
