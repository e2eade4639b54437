/*
 * Uploads files packed in an OkHttp MultipartBody, together with a token and path, and reports the
 * resulting path list or an error message.
 */
package com.ixrelor.timesharinglease.model;

import android.content.Context;

import java.util.List;

import okhttp3.MultipartBody;

public interface IMultiUploadFileModel {
    void multiUploadFile(Context context, MultipartBody requestBody,String token,String path,UploadFileListener listener);

    interface UploadFileListener {

        void onUploadFileSuccess(List<String> pathList);

        void onUploadFileError(String msg);

    }


}
