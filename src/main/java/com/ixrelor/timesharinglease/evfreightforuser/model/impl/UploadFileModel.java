/*
 * Uploads an already built multipart body. uploadFile forwards the body, token and file type to an
 * HttpMethods built on the file base URL and reports the result to the listener. Success needs a
 * non-null response, a meta with retCode "0", and a non-null data block, whose filePath goes to
 * onUploadFileSuccess. A non-"0" retCode returns the server's messages. Every other gap falls back
 * to the localized upload-failure string.
 */
package com.ixrelor.timesharinglease.evfreightforuser.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.FileUploadInfo;
import com.ixrelor.timesharinglease.evfreightforuser.constant.ApiNameConstant;
import com.ixrelor.timesharinglease.evfreightforuser.model.IUploadFileModel;
import com.ixrelor.timesharinglease.evfreightforuser.net.HttpMethods;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import okhttp3.MultipartBody;

/**
 * 上传文件.
 */

public class UploadFileModel implements IUploadFileModel {
    @Override
    public void uploadFile(Context context, MultipartBody body, String token, String fileType, final UploadFileListener
            listener) {
        String apiAddress = ApiNameConstant.FILE_BASE_URL;
        // A per-call instance bound to the file base URL, not the shared
        // HttpMethods.getInstance().
        HttpMethods methods = new HttpMethods(apiAddress);
        // This subscriber is made with no arguments, so no progress dialog is passed to it.
        methods.uploadFile(new ProgressSubscriber<FileUploadInfo>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onUploadFileError(e.getMessage());
            }

            @Override
            public void onNext(FileUploadInfo fileUploadInfo) {
                super.onNext(fileUploadInfo);
                if (fileUploadInfo != null) {
                    FileUploadInfo.MetaBean meta = fileUploadInfo.getMeta();
                    if (meta != null) {
                        if ("0".equals(meta.getRetCode())) {
                            // retCode "0" alone is not enough: onUploadFileSuccess runs only when
                            // data exists, and its filePath is passed on as returned, which may
                            // itself be null.
                            FileUploadInfo.DataBean data = fileUploadInfo.getData();
                            if (data != null) {
                                listener.onUploadFileSuccess(data.getFilePath());
                            } else {
                                listener.onUploadFileError(ResourceUtil.getString(R.string
                                        .text_upload_file_fail));
                            }
                        } else {
                            // For a non-"0" retCode, the server's messages are reported instead of
                            // the local string.
                            listener.onUploadFileError(meta.getMsgs());
                        }
                    } else {
                        listener.onUploadFileError(ResourceUtil.getString(R.string
                                .text_upload_file_fail));
                    }
                } else {
                    listener.onUploadFileError(ResourceUtil.getString(R.string
                            .text_upload_file_fail));
                }
            }
        }, body, token, fileType);
    }
}
