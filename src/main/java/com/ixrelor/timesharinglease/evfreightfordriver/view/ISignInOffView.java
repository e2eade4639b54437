/*
 * Both results echo signType, so one implementer can handle either direction.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.view;

/**
 * 司机签到签退：成功、失败都带回签到类型
 */
public interface ISignInOffView {

    void onSignInOffSuccess(String signType);

    void onSignInOffFail(String signType, String message);
}
