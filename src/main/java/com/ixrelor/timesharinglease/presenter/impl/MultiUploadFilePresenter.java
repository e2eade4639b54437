/*
 * Sends a multipart upload through its own model and relays the outcome to the view it was built
 * with. uploadFile passes the body, type and token to the model together with the stored context.
 * The anonymous listener turns the model's error into the view's failure call and hands the
 * model's list of ids to the view's success call.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.model.IMultiUploadFileModel;
import com.ixrelor.timesharinglease.model.impl.MultiUploadFileModel;
import com.ixrelor.timesharinglease.presenter.IMultiUploadFilePresenter;
import com.ixrelor.timesharinglease.view.IMultiUploadFileView;

import java.util.List;

import okhttp3.MultipartBody;

public class MultiUploadFilePresenter implements IMultiUploadFilePresenter {

    private Context context;
    private final IMultiUploadFileModel model;
    private IMultiUploadFileView view;

    public MultiUploadFilePresenter(Context context, IMultiUploadFileView view) {
        this.context = context;
        this.view = view;
        // The model is final and built here, so every upload from this presenter goes through this
        // one instance.
        model = new MultiUploadFileModel();
    }

    @Override
    public void uploadFile(MultipartBody multipartBody, String type, String token) {
        // Nothing is returned. The view hears the outcome only through this listener, which reads
        // the view field when it fires.
        model.multiUploadFile(context, multipartBody, type, token, new IMultiUploadFileModel.UploadFileListener() {
            @Override
            public void onUploadFileError(String msg) {
                view.onUploadFileFail(msg);
            }

            @Override
            public void onUploadFileSuccess(List<String> idList) {
                view.onUploadFileSuccess(idList);
            }
        });
    }
}
