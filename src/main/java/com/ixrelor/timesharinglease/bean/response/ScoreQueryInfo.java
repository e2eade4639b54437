/*
 * Carries the reply to a licence points query: the shared meta part and a data part with the
 * licence code string and an int score.
 */
package com.ixrelor.timesharinglease.bean.response;

/**
 * 驾驶证扣分查询请求响应参数
 */
public class ScoreQueryInfo {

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

        private String driverCode;
        /**
         * An int, so a score of zero cannot be told apart from a missing one.
         */
        private int score;

        public String getDriverCode() {
            return driverCode;
        }

        public void setDriverCode(String driverCode) {
            this.driverCode = driverCode;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }
}
