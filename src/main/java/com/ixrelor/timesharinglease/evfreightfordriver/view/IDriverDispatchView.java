/*
 * Dispatch result callbacks; a failure carries a code string along with the error text.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.view;

/**
 * 司机调度：成功带回完成的那一步的名称
 */
public interface IDriverDispatchView {

    void onDispatchSuccess(String message);

    void onDispatchFail(String code, String error);
}
