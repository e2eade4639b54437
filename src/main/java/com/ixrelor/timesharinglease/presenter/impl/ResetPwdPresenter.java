/*
 * Resets a password through its own model by sending the phone number, the new password and the
 * verification code with the stored context. It relays plain success, or the failure message, to
 * the view.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.model.IResetPwdModel;
import com.ixrelor.timesharinglease.model.impl.ResetPwdModel;
import com.ixrelor.timesharinglease.presenter.IResetPwdPresenter;
import com.ixrelor.timesharinglease.view.IResetPwdView;

public class ResetPwdPresenter implements IResetPwdPresenter {
    private Context context;
    private IResetPwdView view;

    /**
     * Created once in the constructor and used for every reset request.
     */
    private IResetPwdModel model;

    public ResetPwdPresenter(Context context, IResetPwdView view) {
        this.context = context;
        this.view = view;
        model = new ResetPwdModel();
    }

    @Override
    public void resetPwd(String phone, String pwd, String verifyCode) {
        // All three strings pass through unchanged, and nothing is checked for null or empty here.
        model.resetPwd(context, phone, pwd, verifyCode, new IResetPwdModel.OnResetPwdListener() {
            @Override
            public void onResetPwdSuccess() {
                view.onResetPwdSuccess();
            }

            @Override
            public void onResetPwdFail(String msg) {
                view.onResetPwdFail(msg);
            }
        });
    }
}
