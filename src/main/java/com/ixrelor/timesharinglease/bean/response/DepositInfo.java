/*
 * Response describing deposits, made of meta plus data with a list of deposit entries and a
 * description string. Each entry carries an id, a bank check status and three amounts as doubles.
 * A caller reads getData, then getDeposits, then each entry, checking for null at each step, since
 * none of these references is guaranteed to be set.
 */
package com.ixrelor.timesharinglease.bean.response;

import java.util.List;

/**
 * 押金信息请求响应参数
 */
public class DepositInfo {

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

        /**
         * The list reference is returned as held; it can be null or empty, and nothing here picks
         * one entry as current.
         */
        private List<DepositsBean> deposits;
        private String desc;

        public List<DepositsBean> getDeposits() {
            return deposits;
        }

        public void setDeposits(List<DepositsBean> deposits) {
            this.deposits = deposits;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public static class DepositsBean {

            /**
             * The deposit id is a String, matching depositId in PaySignParams and
             * Pay4RentOrderparam, so it can be copied there unchanged.
             */
            private String depositId;
            /**
             * The status is a String rather than a number or enum, so its values are compared as
             * text.
             */
            private String bankCertStatus;
            /**
             * The three amounts are doubles; no relation between them is computed or checked here,
             * and sums of them can show binary rounding, such as 0.1 + 0.2 giving
             * 0.30000000000000004.
             */
            private double deposit;
            private double peccancyDeposit;
            private double vehicleDeposit;

            public String getDepositId() {
                return depositId;
            }

            public void setDepositId(String depositId) {
                this.depositId = depositId;
            }

            public String getBankCertStatus() {
                return bankCertStatus;
            }

            public void setBankCertStatus(String bankCertStatus) {
                this.bankCertStatus = bankCertStatus;
            }

            public double getDeposit() {
                return deposit;
            }

            public void setDeposit(double deposit) {
                this.deposit = deposit;
            }

            public double getPeccancyDeposit() {
                return peccancyDeposit;
            }

            public void setPeccancyDeposit(double peccancyDeposit) {
                this.peccancyDeposit = peccancyDeposit;
            }

            public double getVehicleDeposit() {
                return vehicleDeposit;
            }

            public void setVehicleDeposit(double vehicleDeposit) {
                this.vehicleDeposit = vehicleDeposit;
            }
        }
    }
}
