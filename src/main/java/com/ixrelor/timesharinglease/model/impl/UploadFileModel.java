/*
 * Uploads a file given as a prebuilt multipart body to a url, with an md5 value passed alongside,
 * and returns the stored file path. uploadFile hands everything to HttpMethods.uploadFile with a
 * dialog-free ProgressSubscriber. The subscriber checks reply, meta, a retCode of "0" and data, in
 * that order, and reports either the path or a failure message.
 */
package com.ixrelor.timesharinglease.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.FileUploadInfo;
import com.ixrelor.timesharinglease.model.IUploadFileModel;
import com.ixrelor.timesharinglease.net.HttpMethods;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import okhttp3.MultipartBody;

/**
 * Description:上传文件实现类
 */

public class UploadFileModel implements IUploadFileModel {

    @Override
    public void uploadFile(final Context context, MultipartBody builder, String url, String md5, final UploadFileListener listener) {
        // builder, url and md5 are passed on unchanged; this class neither computes nor checks the
        // md5.
        HttpMethods.getInstance().uploadFile(new ProgressSubscriber<FileUploadInfo>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // The exception's message reaches the listener after the base subscriber has
                // handled the error.
                listener.onUploadFileError(e.getMessage());
            }

            @Override
            public void onNext(FileUploadInfo fileUploadInfo) {
                super.onNext(fileUploadInfo);

                // A missing reply, meta or data gives the text_upload_file_fail resource; only a
                // non-"0" retCode shows the server's msgs.
                if (fileUploadInfo == null) {
                    listener.onUploadFileError(ResourceUtil.getString(R.string.text_upload_file_fail));
                    return;
                }
                FileUploadInfo.MetaBean metaBean = fileUploadInfo.getMeta();
                if (metaBean == null) {
                    listener.onUploadFileError(ResourceUtil.getString(R.string.text_upload_file_fail));
                    return;
                }
                String retCode = metaBean.getRetCode();
                if (!"0".equals(retCode)) {
                    listener.onUploadFileError(metaBean.getMsgs());
                    return;
                }

                FileUploadInfo.DataBean data = fileUploadInfo.getData();
                if (data == null) {
                    listener.onUploadFileError(ResourceUtil.getString(R.string.text_upload_file_fail));
                    return;
                }
                // Only the file path is passed on, and it is not checked, so it may be null even
                // on success.
                listener.onUploadFileSuccess(data.getFilePath());
            }
        }, builder, url, md5);
    }
}
