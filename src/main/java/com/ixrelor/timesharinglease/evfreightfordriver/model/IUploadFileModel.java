/*
 * Contract for uploading a multipart body with the token, a save-format string and a request flag;
 * success yields the stored file's URL as a String.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model;

import android.content.Context;

import okhttp3.MultipartBody;

public interface IUploadFileModel {

    void uploadFile(Context context, String token, MultipartBody body, String fileSaveFormat, String reqFlag,
                    UploadFileListener uploadFileListener);

    interface UploadFileListener {
        void onUploadFileSuccess(String url);

        void onUploadFileError(String message);
    }
}
