/*
 * Carries the reply to a face certification request, pairing the shared meta part with a data part
 * that holds a result code and its description, both as plain strings. Nothing is checked or
 * converted, and either part stays null until it is set.
 */
package com.ixrelor.timesharinglease.bean.response;

/**
 * 人脸认证请求响应参数
 */
public class FaceCertInfo {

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
     * Empty subclass that gives this reply its own meta type.
     */
    public static class MetaBean extends ResponseMeta {
    }

    public static class DataBean {

        private String faceCertRsCode;
        private String faceCertRsDesc;

        public String getFaceCertRsCode() {
            return faceCertRsCode;
        }

        public void setFaceCertRsCode(String faceCertRsCode) {
            this.faceCertRsCode = faceCertRsCode;
        }

        public String getFaceCertRsDesc() {
            return faceCertRsDesc;
        }

        public void setFaceCertRsDesc(String faceCertRsDesc) {
            this.faceCertRsDesc = faceCertRsDesc;
        }
    }
}
