/*
 * Carries one page of the user's coupons. It pairs the shared meta part with a data part holding
 * the current page, an int more-pages flag and a list of TicketBean entries. Unlike the news and
 * search replies, the list element is the top-level TicketBean rather than a nested type.
 */
package com.ixrelor.timesharinglease.bean.response;

import java.util.List;

/**
 * 优惠券列表请求响应参数
 */
public class TicketInfo {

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

        private int currentPage;
        private int isMore;
        /**
         * Stored as given, so it may be null when the reply has no coupons.
         */
        private List<TicketBean> resultList;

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

        public List<TicketBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<TicketBean> resultList) {
            this.resultList = resultList;
        }
    }
}
