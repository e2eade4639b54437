/*
 * Carries the reply to a multi-file upload: the shared meta part and a data part whose filePath is
 * a list of returned paths rather than one string.
 */
package com.ixrelor.timesharinglease.bean.response;

import java.util.List;

/**
 * 多文件上传请求响应参数
 */
public class MultiFileUploadInfo {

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
         * The setter stores the list reference itself, so later changes to that list show here.
         */
        private List<String> filePath;

        public List<String> getFilePath() {
            return filePath;
        }

        public void setFilePath(List<String> filePath) {
            this.filePath = filePath;
        }
    }
}
