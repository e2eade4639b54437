/*
 * Uploads a multipart body on behalf of a user and returns the resulting URL or an error to an
 * IUploadFileView. The constructor keeps the context and view and creates an UploadFileModel, held
 * in a final field so it cannot be replaced later; uploadFile passes the context, body, user id
 * and token to it with a listener.
 */
package com.ixrelor.timesharinglease.evfreightforuser.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightforuser.model.IUploadFileModel;
import com.ixrelor.timesharinglease.evfreightforuser.model.impl.UploadFileModel;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.IUploadFilePresenter;
import com.ixrelor.timesharinglease.evfreightforuser.view.IUploadFileView;

import okhttp3.MultipartBody;

public class UploadFilePresenter implements IUploadFilePresenter {

    private Context context;
    private IUploadFileView uploadFileView;
    private final IUploadFileModel uploadFileModel;

    /**
     * 构造函数
     * @param context 上下文
     * @param uploadFileView 视图接口
     */
    public UploadFilePresenter(Context context, IUploadFileView uploadFileView) {
        this.context = context;
        this.uploadFileView = uploadFileView;
        uploadFileModel = new UploadFileModel();
    }

    /**
     * 上传文件
     * @param body multipart消息体
     * @param userId 用户id
     * @param token 用户的token
     */
    @Override
    public void uploadFile(MultipartBody body, String userId, String token) {
        // The body goes to the model exactly as the caller built it; this presenter neither checks
        // nor alters its parts.
        uploadFileModel.uploadFile(context, body, userId, token, new IUploadFileModel.UploadFileListener() {
            /**
             * 上传文件失败
             * @param error 错误信息
             */
            @Override
            public void onUploadFileError(String error) {
                // The model's onUploadFileError maps to the view's onUploadFileFail here.
                uploadFileView.onUploadFileFail(error);
            }

            /**
             * 上传文件成功
             * @param url 成功返回的URL
             */
            @Override
            public void onUploadFileSuccess(String url) {
                uploadFileView.onUploadFileSuccess(url);
            }
        });
    }
}
