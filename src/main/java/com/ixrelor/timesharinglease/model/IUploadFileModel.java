/*
 * Contract for uploading a multipart file with a token and id; success yields a string result,
 * failure an error message.
 */
package com.ixrelor.timesharinglease.model;

import android.content.Context;

import okhttp3.MultipartBody;

public interface IUploadFileModel {
    void uploadFile(Context context, MultipartBody multipartBody, String token, String id, UploadFileListener listener);

    interface UploadFileListener {
        void onUploadFileSuccess(String data);

        void onUploadFileError(String msg);
    }
}
