/*
 * Contract for loading one page of an order's sign records.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.presenter;

/**
 * 获取签收记录信息
 */

public interface ISignRecordPresenter {

    void getSignRecord(String orderId, String token,int pageNum);
}
