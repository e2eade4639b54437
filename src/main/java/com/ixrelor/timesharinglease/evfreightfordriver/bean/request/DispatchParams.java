/*
 * Mutable request body pairing a numeric order id with a free-text remark. orderId reads 0 and
 * remark reads null until their setters run.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.bean.request;

/**
 * 司机调度（订单进行的每一步）请求参数
 */
public class DispatchParams {

    private long orderId;
    private String remark;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
