/*
 * Carries the signed payment parameters returned for a WeChat Pay request. It pairs the shared
 * meta part with a data part holding mchId, prepayId, nonceStr, timestamp and sign, all as
 * strings.
 */
package com.ixrelor.timesharinglease.bean.response;

/**
 * 微信支付签名请求响应参数
 */
public class WXPayResultInfo {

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
         * Each field is a String with no validation, so a missing value reads as null.
         */
        private String mchId;
        private String prepayId;
        private String nonceStr;
        /**
         * The timestamp is a String, not a number, so it can be passed on as text without
         * conversion.
         */
        private String timestamp;
        private String sign;

        public String getMchId() {
            return mchId;
        }

        public void setMchId(String mchId) {
            this.mchId = mchId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public void setPrepayId(String prepayId) {
            this.prepayId = prepayId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
