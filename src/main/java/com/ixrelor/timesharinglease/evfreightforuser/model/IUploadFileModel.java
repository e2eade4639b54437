/*
 * Declares uploading an OkHttp multipart body tagged with a type and a user id. Success yields a
 * URL string and failure yields a message.
 */
package com.ixrelor.timesharinglease.evfreightforuser.model;

import android.content.Context;

import okhttp3.MultipartBody;

public interface IUploadFileModel {
    interface UploadFileListener{
        void onUploadFileSuccess(String url);

        void onUploadFileError(String msg);
    }
    void uploadFile(Context context, MultipartBody body, String type, String userId, UploadFileListener listener);
}
