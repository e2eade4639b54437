/*
 * Response for the home advertisement list, made of meta plus a data object wrapping a list of ad
 * entries, each with image, link and title strings. Callers go from getData to getResultList to
 * each entry, and data and the list are reference fields that can each be null, so every step
 * needs a check before use.
 */
package com.ixrelor.timesharinglease.bean.response;

import java.util.List;

/**
 * 首页广告列表请求响应参数
 */
public class AdvertisementInfo {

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
     * An empty subclass that gives this response its own nested meta type on top of ResponseMeta.
     */
    public static class MetaBean extends ResponseMeta {
    }

    public static class DataBean {

        /**
         * The list reference is kept as passed in, so editing the returned list changes this
         * object.
         */
        private List<ResultListBean> resultList;

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        /**
         * 一条广告：url 为网页地址或页面类名
         */
        public static class ResultListBean {

            private String advertisementImg;
            /**
             * One string serves both kinds of target named in the entry comment; no field marks
             * which kind it is, so a reader must tell them apart from the text itself.
             */
            private String advertisementUrl;
            private String advertisementTitle;

            public String getAdvertisementImg() {
                return advertisementImg;
            }

            public void setAdvertisementImg(String advertisementImg) {
                this.advertisementImg = advertisementImg;
            }

            public String getAdvertisementUrl() {
                return advertisementUrl;
            }

            public void setAdvertisementUrl(String advertisementUrl) {
                this.advertisementUrl = advertisementUrl;
            }

            public String getAdvertisementTitle() {
                return advertisementTitle;
            }

            public void setAdvertisementTitle(String advertisementTitle) {
                this.advertisementTitle = advertisementTitle;
            }
        }
    }
}
