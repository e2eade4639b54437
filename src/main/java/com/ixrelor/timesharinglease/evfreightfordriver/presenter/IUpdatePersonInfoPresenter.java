/*
 * Contract for updating the driver's name and mobile with the token.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.presenter;

/**
 * 修改个人信息
 */

public interface IUpdatePersonInfoPresenter {
    void updatePersonInfo(String token, String driverName, String mobile);
}
