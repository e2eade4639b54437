/*
 * Forwards registration requests from an IRegisterView to a RegisterModel created in the
 * constructor and reports the outcome back to that view. register sends the context, phone number,
 * password and code with a listener that passes either the failure text or the returned user id
 * and token to the view; createUser sends only the phone number, and its listener forwards
 * failures alone.
 */
package com.ixrelor.timesharinglease.evfreightforuser.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightforuser.model.IRegisterModel;
import com.ixrelor.timesharinglease.evfreightforuser.model.impl.RegisterModel;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.IRegisterPresenter;
import com.ixrelor.timesharinglease.evfreightforuser.view.IRegisterView;

public class RegisterPresenter implements IRegisterPresenter {

    private Context context;
    private IRegisterView view;
    private IRegisterModel model;

    /**
     * 构造函数
     * @param context 上下文
     * @param view 视图接口
     */
    public RegisterPresenter(Context context, IRegisterView view) {
        this.context = context;
        this.view = view;
        model = new RegisterModel();
    }

    /**
     * 注册
     * @param accountNumber 用户手机号码
     * @param password 用户设置的密码
     * @param vcode 注册验证码
     */
    @Override
    public void register(String accountNumber, String password, String vcode) {
        model.register(context, accountNumber, password, vcode, new IRegisterModel.OnRegisterListener() {
            /**
             * 注册失败
             * @param error 错误信息
             */
            @Override
            public void onRegisterFail(String error) {
                view.onRegisterFail(error);
            }

            /**
             * 注册成功
             * @param userId 用户id
             * @param token 用户的token
             */
            @Override
            public void onRegisterSuccess(String userId, String token) {
                view.onRegisterSuccess(userId, token);
            }
        });
    }

    /**
     * 创建用户
     * @param accountNumber 用户的手机号码
     */
    @Override
    public void createUser(String accountNumber) {
        // Unlike register, this call does not hand the stored context to the model.
        model.createUser(accountNumber, new IRegisterModel.OnRegisterListener() {
            /**
             * 注册失败
             * @param error 错误信息
             */
            @Override
            public void onRegisterFail(String error) {
                view.onRegisterFail(error);
            }

            // A successful createUser reaches this empty callback, so the view gets no success
            // notice and the user id and token are not passed on; only failures surface, through
            // onRegisterFail.
            @Override
            public void onRegisterSuccess(String userId, String token) {

            }
        });
    }
}
