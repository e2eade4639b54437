/*
 * Sends a password reset for a phone number, new password and verification code to a ResetPwdModel
 * and reports the result to an IResetPwdView. The constructor keeps the context and view and
 * creates the model; resetPwd passes the context along with a listener whose success callback
 * carries no data and whose failure callback forwards the error text.
 */
package com.ixrelor.timesharinglease.evfreightforuser.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightforuser.model.IResetPwdModel;
import com.ixrelor.timesharinglease.evfreightforuser.model.impl.ResetPwdModel;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.IResetPwdPresenter;
import com.ixrelor.timesharinglease.evfreightforuser.view.IResetPwdView;

public class ResetPwdPresenter implements IResetPwdPresenter {

    private Context context;
    private IResetPwdView view;
    private IResetPwdModel model;

    /**
     * 构造函数
     * @param context 上下文
     * @param view 视图接口
     */
    public ResetPwdPresenter(Context context, IResetPwdView view) {
        this.context = context;
        this.view = view;
        model = new ResetPwdModel();
    }

    /**
     * 重置密码
     * @param accountNumber 用户手机号
     * @param password 用户设置的密码
     * @param vCode 验证码
     */
    @Override
    public void resetPwd(String accountNumber, String password, String vCode) {
        // Success is a plain signal, so the view must act on the outcome alone, with no user data
        // returned.
        model.resetPwd(context, accountNumber, password, vCode, new IResetPwdModel.OnResetPwdListener() {

            /**
             * 重置密码成功
             */
            @Override
            public void onResetPwdSuccess() {
                view.onResetPwdSuccess();
            }

            /**
             * 重置密码失败
             * @param error 错误信息
             */
            @Override
            public void onResetPwdFail(String error) {
                view.onResetPwdFail(error);
            }
        });
    }
}
