package com.ixrelor.timesharinglease.evfreightfordriver.presenter;

/**
 * 登录
 */


public interface ILoginPresenter {

    /**
     * 登陆操作
     *
     * @param username 账号
     * @param password 密码
     */
    void doLogin(String username, String password);
}
