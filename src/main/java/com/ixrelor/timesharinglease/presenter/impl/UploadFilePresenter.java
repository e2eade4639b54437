/*
 * Uploads a multipart body through UploadFileModel and returns either the resulting URL or an
 * error message to the view. The presenter does not build the body itself. The caller supplies the
 * parts, the authorization string and a file type, and these go to the model unchanged along with
 * the stored context.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.model.IUploadFileModel;
import com.ixrelor.timesharinglease.model.impl.UploadFileModel;
import com.ixrelor.timesharinglease.presenter.IUploadFilePresenter;
import com.ixrelor.timesharinglease.view.IUploadFileView;

import okhttp3.MultipartBody;

/**
 * @功能描述 上传文件 presenter
 */

public class UploadFilePresenter implements IUploadFilePresenter {

    private Context context;
    private IUploadFileView uploadFileView;
    private final IUploadFileModel uploadFileModel;

    public UploadFilePresenter(Context context, IUploadFileView uploadFileView) {
        this.context = context;
        this.uploadFileView = uploadFileView;
        uploadFileModel = new UploadFileModel();
    }


    /**
     * 上传文件到服务器
     */
    @Override
    public void uploadFile(MultipartBody parts, String authorization, String fileType) {
        uploadFileModel.uploadFile(context, parts, authorization, fileType, new IUploadFileModel.UploadFileListener() {
            @Override
            public void onUploadFileError(String error) {
                uploadFileView.onUploadFileFail(error);

            }

            @Override
            public void onUploadFileSuccess(String url) {
                // The URL string is handed over as received; the presenter neither checks nor
                // stores it.
                uploadFileView.onUploadFileSuccess(url);
            }
        });
    }
}
