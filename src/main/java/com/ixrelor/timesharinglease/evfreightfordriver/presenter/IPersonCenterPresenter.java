package com.ixrelor.timesharinglease.evfreightfordriver.presenter;

/**
 * 获取个人信息
 */

public interface IPersonCenterPresenter {

    /**
     * 获取个人信息
     *
     * @param token 用户令牌
     */
    void getPersonInfo(String token);

}
