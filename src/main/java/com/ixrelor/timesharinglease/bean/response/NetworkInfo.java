/*
 * Carries the list of service points. Unlike the other Info classes here, its data field is itself
 * a List of entries rather than one object. Each entry holds an id, name, address, latitude and
 * longitude as strings, and an int count of cars.
 */
package com.ixrelor.timesharinglease.bean.response;

import java.util.List;

/**
 * 网点列表请求响应参数
 */
public class NetworkInfo {

    private MetaBean meta;
    /**
     * A list, so callers iterate over the entries; it may be null or empty when no points come
     * back.
     */
    private List<DataBean> data;

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class MetaBean extends ResponseMeta {
    }

    public static class DataBean {

        private String networkId;
        private String networkName;
        private String networkAddress;
        /**
         * Coordinates are strings, so building a map position from them needs a numeric parse,
         * which throws on malformed text.
         */
        private String netLatitude;
        private String netLongitude;
        private int carNum;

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

        public String getNetLatitude() {
            return netLatitude;
        }

        public void setNetLatitude(String netLatitude) {
            this.netLatitude = netLatitude;
        }

        public String getNetLongitude() {
            return netLongitude;
        }

        public void setNetLongitude(String netLongitude) {
            this.netLongitude = netLongitude;
        }

        public int getCarNum() {
            return carNum;
        }

        public void setCarNum(int carNum) {
            this.carNum = carNum;
        }
    }
}
