/*
 * Declares uploading a multipart body with a token and a folder string.
 */
package com.ixrelor.timesharinglease.presenter;

import okhttp3.MultipartBody;

public interface IUploadFilePresenter {
    void uploadFile(MultipartBody part, String token, String folder);
}
