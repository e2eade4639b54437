/*
 * Declares updating a user's name, sex and head image fields, including a backup image value,
 * under a token. The listener reports success or an error message.
 */
package com.ixrelor.timesharinglease.evfreightforuser.model;

import android.content.Context;

public interface IUploadPersonInfoModel {
    interface UploadPersonInfoListener{
        void onUploadPersonInfoSuccess();

        void onUploadPersonInfoError(String msg);
    }
    void updatePersonInfo(Context context, String token, String userName, String sex, String headImg, String headImgBackUp, UploadPersonInfoListener listener);
}
