/*
 * Response holder for an order's step records. data wraps a list, and each entry in it carries
 * only a creation time as a long.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.bean.response;

import java.util.List;

/**
 * 订单调度记录请求响应参数：每完成一步一条记录
 */
public class DriverDispatchList {

    /**
     * Each level stays null until set, so readers check data and then resList before iterating.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ResListBean> resList;

        public List<ResListBean> getResList() {
            return resList;
        }

        public void setResList(List<ResListBean> resList) {
            this.resList = resList;
        }

        public static class ResListBean {

            /**
             * Raw long time value that reads 0 when never set; this class does not fix its unit.
             */
            private long createDate;

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }
        }
    }
}
