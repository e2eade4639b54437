/*
 * Response listing the coupons usable for an order, made of meta plus data holding a list of
 * TicketBean.
 */
package com.ixrelor.timesharinglease.bean.response;

import java.util.List;

/**
 * 订单可用优惠券请求响应参数
 */
public class CanUseTicketInfo {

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
     * An empty subclass of ResponseMeta that gives this response its own meta type.
     */
    public static class MetaBean extends ResponseMeta {
    }

    public static class DataBean {

        /**
         * TicketBean has no import here, so it resolves to a class in this same package; the list
         * stays null until set.
         */
        private List<TicketBean> resList;

        public List<TicketBean> getResList() {
            return resList;
        }

        public void setResList(List<TicketBean> resList) {
            this.resList = resList;
        }
    }
}
