/*
 * Same signature as IUploadFilePresenter: a multipart body, a token and a folder.
 */
package com.ixrelor.timesharinglease.presenter;

import okhttp3.MultipartBody;

public interface IMultiUploadFilePresenter {
    void uploadFile(MultipartBody part, String token, String folder);
}
