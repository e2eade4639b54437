/*
 * Submits a user's identity details (name, ID number, phone and email) to an UploadPersonInfoModel
 * and reports the outcome to an IUploadPersonInfoView. The constructor stores the context and view
 * and creates the model; updatePersonInfo passes the context and all five fields in the same order
 * to the model, with a listener that forwards either the error text or a bare success signal.
 */
package com.ixrelor.timesharinglease.evfreightforuser.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightforuser.model.IUploadPersonInfoModel;
import com.ixrelor.timesharinglease.evfreightforuser.model.impl.UploadPersonInfoModel;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.IUploadPersonInfoPresenter;
import com.ixrelor.timesharinglease.evfreightforuser.view.IUploadPersonInfoView;

public class UploadPersonInfoPresenter implements IUploadPersonInfoPresenter {

    private Context context;
    private IUploadPersonInfoView view;
    private IUploadPersonInfoModel model;

    /**
     * 构造函数
     * @param context 上下文
     * @param view 视图接口
     */
    public UploadPersonInfoPresenter(Context context, IUploadPersonInfoView view) {
        this.context = context;
        this.view = view;
        model = new UploadPersonInfoModel();
    }

    /**
     * 认证个人信息
     * @param userId 用户id
     * @param name 用户姓名
     * @param credentialNo 用户身份证号码
     * @param accountNumber 用户手机号码
     * @param emailNumber 用户邮箱
     */
    @Override
    public void updatePersonInfo(String userId, String name, String credentialNo, String accountNumber, String emailNumber) {
        // The argument order must match the model's signature exactly, since adjacent String
        // parameters would accept swapped values without any compile error.
        model.updatePersonInfo(context, userId, name, credentialNo, accountNumber, emailNumber,
                new IUploadPersonInfoModel.UploadPersonInfoListener() {
                    /**
                     * 认证个人信息错误
                     * @param error 错误信息
                     */
                    @Override
                    public void onUploadPersonInfoError(String error) {
                        view.onUploadPersonInfoError(error);
                    }

                    /**
                     * 上传个人信息成功
                     */
                    @Override
                    public void onUploadPersonInfoSuccess() {
                        view.onUploadPersonInfoSuccess();
                    }
                });
    }
}
