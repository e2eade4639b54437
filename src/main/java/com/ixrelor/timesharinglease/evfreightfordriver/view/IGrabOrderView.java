/*
 * Order-grab result: success carries nothing, failure only an error message.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.view;

/**
 * 抢单
 */
public interface IGrabOrderView {

    void onGrabOrderSuccess();

    void onGrabOrderFail(String errMsg);
}
