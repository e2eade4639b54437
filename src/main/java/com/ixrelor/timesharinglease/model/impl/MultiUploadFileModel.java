/*
 * Uploads several files in one multipart request and reports the stored paths to an
 * UploadFileListener. multiUploadFile builds a ProgressSubscriber that checks the reply layer by
 * layer: body, meta, retCode, data and the file path list. It then hands the subscriber to
 * HttpMethods together with the body, file type and tree root path. Only retCode "0" with a
 * non-null path list succeeds. Each missing layer maps to the same localized upload-failure text,
 * and a non-zero code passes on the server message.
 */
package com.ixrelor.timesharinglease.model.impl;

import android.content.Context;
import android.util.Log;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.MultiFileUploadInfo;
import com.ixrelor.timesharinglease.model.IMultiUploadFileModel;
import com.ixrelor.timesharinglease.net.HttpMethods;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import java.util.List;

import okhttp3.MultipartBody;

public class MultiUploadFileModel implements IMultiUploadFileModel {
    @Override
    public void multiUploadFile(Context context, MultipartBody body, String fileType, String treeRootPath, UploadFileListener listener) {
        // No progress dialog is given to this subscriber, so any loading indicator while the files
        // upload is up to the caller.
        ProgressSubscriber<MultiFileUploadInfo> progressSubscriber = new ProgressSubscriber<MultiFileUploadInfo>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // The error is logged under the "TAG" tag before the listener receives the same
                // message.
                Log.e("TAG", e.getMessage());
                listener.onUploadFileError(e.getMessage());
            }

            @Override
            public void onNext(MultiFileUploadInfo info) {
                super.onNext(info);
                if (info != null) {
                    MultiFileUploadInfo.MetaBean meta = info.getMeta();
                    if (meta != null) {
                        String retCode = meta.getRetCode();
                        if ("0".equals(retCode)) {
                            //请求成功
                            MultiFileUploadInfo.DataBean data = info.getData();
                            if (data != null) {
                                List<String> filePathList = data.getFilePath();
                                if (filePathList != null) {
                                    // An empty but non-null path list still counts as success and
                                    // is passed on unchanged.
                                    listener.onUploadFileSuccess(filePathList);
                                } else {
                                    listener.onUploadFileError(ResourceUtil.getString(R.string.text_upload_file_fail));
                                }
                            } else {
                                listener.onUploadFileError(ResourceUtil.getString(R.string.text_upload_file_fail));
                            }
                        } else {
                            //请求失败
                            listener.onUploadFileError(meta.getMsgs());
                        }
                    } else {
                        listener.onUploadFileError(ResourceUtil.getString(R.string.text_upload_file_fail));
                    }
                } else {
                    listener.onUploadFileError(ResourceUtil.getString(R.string.text_upload_file_fail));
                }
            }
        };
        // The subscriber is fully built before the request is issued, so every reply path already
        // has a listener callback.
        HttpMethods.getInstance().multiUploadFile(progressSubscriber, body, fileType, treeRootPath);
    }
}
