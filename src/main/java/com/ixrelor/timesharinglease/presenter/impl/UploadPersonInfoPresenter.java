/*
 * Sends profile fields keyed by a user id, rather than a token, to UploadPersonInfoModel. It
 * reports a plain success or an error message to the view. Unlike the token-based update
 * presenter, success carries no data and no update type, so the view only learns that the call
 * finished.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.model.IUploadPersonInfoModel;
import com.ixrelor.timesharinglease.model.impl.UploadPersonInfoModel;
import com.ixrelor.timesharinglease.presenter.IUploadPersonInfoPresenter;
import com.ixrelor.timesharinglease.view.IUploadPersonInfoView;

/**
 * @功能描述 上传个人信息 presenter
 */

public class UploadPersonInfoPresenter implements IUploadPersonInfoPresenter {

    private Context context;
    private IUploadPersonInfoView view;
    private IUploadPersonInfoModel model;

    public UploadPersonInfoPresenter(Context context, IUploadPersonInfoView view) {
        this.context = context;
        this.view = view;
        model = new UploadPersonInfoModel();
    }

    @Override
    public void updatePersonInfo(String userId, String headPhoto, String nickName, String sex) {

        // headPhoto, nickName and sex are passed on without any checks, including when they are
        // null or empty.
        model.updatePersonInfo(context, userId, headPhoto, nickName, sex, new IUploadPersonInfoModel.UploadPersonInfoListener() {
            @Override
            public void onUploadPersonInfoError(String error) {
                view.onUploadPersonInfoError(error);
            }

            @Override
            public void onUploadPersonInfoSuccess() {
                view.onUploadPersonInfoSuccess();
            }
        });

    }
}
