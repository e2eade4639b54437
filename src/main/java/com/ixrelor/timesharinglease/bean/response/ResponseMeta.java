/*
 * Holds the fields shared by the meta part of every reply. Each Info class here nests an empty
 * MetaBean subclass of it, so these accessors serve them all.
 */
package com.ixrelor.timesharinglease.bean.response;

/**
 * 响应头：retCode 为 "0" 表示成功，否则 msgs 为失败原因。各响应参数的 MetaBean 继承它。
 */
public class ResponseMeta {

    private String retCode;
    private String msgs;
    /**
     * A boolean, so it reads false when never set.
     */
    private boolean filterExcluded;

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public String getMsgs() {
        return msgs;
    }

    public void setMsgs(String msgs) {
        this.msgs = msgs;
    }

    public boolean isFilterExcluded() {
        return filterExcluded;
    }

    public void setFilterExcluded(boolean filterExcluded) {
        this.filterExcluded = filterExcluded;
    }
}
