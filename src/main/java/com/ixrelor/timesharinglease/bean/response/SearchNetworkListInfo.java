/*
 * Carries one page of service point search results. It pairs the shared meta part with a data part
 * holding the current page, an int more-pages flag and the entries found. Each entry has id, name
 * and address strings, a double distance, an int car count and an int minimum price. The paging
 * fields have the same names and types as in the news and coupon list replies.
 */
package com.ixrelor.timesharinglease.bean.response;

import java.util.List;

/**
 * 网点搜索请求响应参数
 */
public class SearchNetworkListInfo {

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
         * Stored as given, so it may be null or empty when nothing matches.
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

            private String networkId;
            private String networkName;
            private String networkAddress;
            /**
             * Numeric here, while the plain service point list gives raw coordinate strings and no
             * distance.
             */
            private double distance;
            /**
             * Same name and type as carNum in the plain service point list.
             */
            private int carNum;
            /**
             * Held as an int; it reads as zero when the reply leaves it out.
             */
            private int minPrice;

            public String getNetworkId() {
                return networkId;
            }

            public void setNetworkId(String networkId) {
                this.networkId = networkId;
            }

            public String getNetworkName() {
                return networkName;
            }

            public void setNetworkName(String networkName) {
                this.networkName = networkName;
            }

            public String getNetworkAddress() {
                return networkAddress;
            }

            public void setNetworkAddress(String networkAddress) {
                this.networkAddress = networkAddress;
            }

            public double getDistance() {
                return distance;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }

            public int getCarNum() {
                return carNum;
            }

            public void setCarNum(int carNum) {
                this.carNum = carNum;
            }

            public int getMinPrice() {
                return minPrice;
            }

            public void setMinPrice(int minPrice) {
                this.minPrice = minPrice;
            }
        }
    }
}
