/*
 * Presenter contract that uploads a multipart body together with a token and a file path.
 */
package com.ixrelor.timesharinglease.evfreightforuser.presenter;

import okhttp3.MultipartBody;

public interface IUploadFilePresenter {
    void uploadFile(MultipartBody parts,String token,String FilePath);
}
