/*
 * Holds one page of sign-in and sign-out records as a plain bean: a meta header and a data block.
 * The data block carries the page number, a more-pages flag and the record rows. Each row gives a
 * text description of the sign type, a creation timestamp and the address text of the sign.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.bean.response;

import com.ixrelor.timesharinglease.bean.response.ResponseMeta;
import java.util.List;

/**
 * 签到签退记录请求响应参数
 */
public class SignRecordInfo {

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
     * Declares nothing of its own; the header fields all come from ResponseMeta.
     */
    public static class MetaBean extends ResponseMeta {
    }

    public static class DataBean {

        private int currentPage;
        /**
         * Paging flag kept as an int; this bean does not interpret its values.
         */
        private int isMore;
        /**
         * Remains null when never set, so check it before iterating.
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

        public static class ResultListBean {

            /**
             * The sign type arrives as ready display text rather than as a code.
             */
            private String signTypeDesc;
            private long createDate;
            private String driverSignAddress;

            public String getSignTypeDesc() {
                return signTypeDesc;
            }

            public void setSignTypeDesc(String signTypeDesc) {
                this.signTypeDesc = signTypeDesc;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public String getDriverSignAddress() {
                return driverSignAddress;
            }

            public void setDriverSignAddress(String driverSignAddress) {
                this.driverSignAddress = driverSignAddress;
            }
        }
    }
}
