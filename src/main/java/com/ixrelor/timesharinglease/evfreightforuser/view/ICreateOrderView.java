/*
 * Receives a created order's id and number as strings, or a failure message.
 */
package com.ixrelor.timesharinglease.evfreightforuser.view;

public interface ICreateOrderView {

    void onCreateOrderSuccess(String orderId,String orderNo);

    void onCreateOrderFail(String msg);

}
