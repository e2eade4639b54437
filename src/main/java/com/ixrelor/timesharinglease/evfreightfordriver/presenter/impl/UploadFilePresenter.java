/*
 * Uploads a prepared multipart body through a model created in the constructor, together with the
 * token and two ftp fields. The view receives either the resulting URL string on success, or the
 * error text through its fail method. The presenter builds no part of the body itself; the caller
 * must assemble it beforehand.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightfordriver.model.IUploadFileModel;
import com.ixrelor.timesharinglease.evfreightfordriver.model.impl.UploadFileModel;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.IUploadFilePresenter;
import com.ixrelor.timesharinglease.view.IUploadFileView;

import okhttp3.MultipartBody;

public class UploadFilePresenter implements IUploadFilePresenter {
    private Context context;
    private IUploadFileView uploadFileView;
    /**
     * Final and built here, so every upload from this presenter goes through the same model
     * instance.
     */
    private final IUploadFileModel uploadFileModel;

    public UploadFilePresenter(Context context, IUploadFileView uploadFileView) {
        this.context = context;
        this.uploadFileView = uploadFileView;
        uploadFileModel = new UploadFileModel();
    }

    @Override
    public void uploadFile(String token, MultipartBody multipartBody, String ftp_technology_infor, String ftp_id) {
        // ftp_technology_infor and ftp_id go through unchanged and unchecked, in the order the
        // model's signature expects.
        uploadFileModel.uploadFile(context, token, multipartBody, ftp_technology_infor, ftp_id, new IUploadFileModel.UploadFileListener() {
            @Override
            public void onUploadFileError(String error) {
                uploadFileView.onUploadFileFail(error);
            }

            @Override
            public void onUploadFileSuccess(String url) {
                uploadFileView.onUploadFileSuccess(url);
            }
        });

    }
}
