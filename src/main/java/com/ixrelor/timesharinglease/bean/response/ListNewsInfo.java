/*
 * Carries one page of the news list. It pairs the shared meta part with a data part holding the
 * current page number, an int flag for further pages, and the items on this page. Each item has an
 * int id, a title and a long creation value. The list is stored as given, so it may be null when
 * the reply has no items.
 */
package com.ixrelor.timesharinglease.bean.response;

import java.util.List;

/**
 * 新闻列表请求响应参数
 */
public class ListNewsInfo {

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
        /**
         * An int rather than a boolean, so callers test its numeric value.
         */
        private int isMore;
        /**
         * This is the same list object the setter received; no copy is made.
         */
        private List<ResultListBean> resultList;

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

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        /**
         * 一条新闻
         */
        public static class ResultListBean {

            private int id;
            private String title;
            /**
             * Kept as a long; nothing here converts it to a date.
             */
            private long createDate;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }
        }
    }
}
