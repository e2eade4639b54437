/*
 * Uploads a caller-built multipart file with the token and returns the stored file path to a
 * listener. uploadFile builds no request body of its own: the MultipartBody, yearMonth and
 * fileName go straight to HttpMethods. It creates no progress dialog.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.FileUploadInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.model.IUploadFileModel;
import com.ixrelor.timesharinglease.evfreightfordriver.net.HttpMethods;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import okhttp3.MultipartBody;

/**
 * ClassName UploadFileModel
 * PackAge com.ixrelor.timesharinglease.evfreightfordriver.model.impl
 */
public class UploadFileModel implements IUploadFileModel {

    @Override
    public void uploadFile(Context context,String token,MultipartBody multipartBody,String yearMonth,String fileName,final UploadFileListener listener) {//文件上传
        // After the subscriber, the arguments are passed in this order: token, body, yearMonth,
        // fileName.
        HttpMethods.getInstance().uploadFile(new ProgressSubscriber<FileUploadInfo>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onUploadFileError(e.getMessage());
            }

            @Override
            public void onNext(FileUploadInfo info) {
                super.onNext(info);
                if (info != null) {
                    FileUploadInfo.MetaBean meta = info.getMeta();
                    if (meta != null) {
                        if ("0".equals(meta.getRetCode())) {//请求成功
                            FileUploadInfo.DataBean data = info.getData();
                            // Success needs retCode "0" and non-null data. Only data's file path
                            // reaches the listener, and that path is not checked for null or
                            // empty.
                            if (data != null) {
                                listener.onUploadFileSuccess(data.getFilePath());
                            }else {
                                listener.onUploadFileError(ResourceUtil.getString(R.string.text_upload_file_fail));
                            }
                        } else {
                            // A server-side failure forwards meta's message. A missing response,
                            // meta or data gives the localized upload-failure string.
                            listener.onUploadFileError(meta.getMsgs());
                        }
                    } else {
                        listener.onUploadFileError(ResourceUtil.getString(R.string.text_upload_file_fail));
                    }
                } else {
                    listener.onUploadFileError(ResourceUtil.getString(R.string.text_upload_file_fail));
                }
            }
        },token,multipartBody,yearMonth,fileName);
    }
}
