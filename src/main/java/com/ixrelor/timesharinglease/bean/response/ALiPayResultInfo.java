/*
 * Response wrapper made of the shared meta section and a data section holding one sign string.
 */
package com.ixrelor.timesharinglease.bean.response;

/**
 * 支付宝支付签名请求响应参数
 */
public class ALiPayResultInfo {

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
     * An empty subclass, so this response has its own nested meta type while inheriting everything
     * from ResponseMeta.
     */
    public static class MetaBean extends ResponseMeta {
    }

    public static class DataBean {

        /**
         * The signature string, which is null until set.
         */
        private String sign;

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
