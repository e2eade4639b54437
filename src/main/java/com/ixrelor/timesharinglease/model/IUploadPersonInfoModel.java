/*
 * Contract for sending a user's head photo, nickname and sex by user id, with a result-less
 * success or an error message.
 */
package com.ixrelor.timesharinglease.model;

import android.content.Context;

public interface IUploadPersonInfoModel {

    void updatePersonInfo(Context context, String userId, String headPhoto, String nickName, String sex, UploadPersonInfoListener listener);

    interface UploadPersonInfoListener {

        void onUploadPersonInfoSuccess();

        void onUploadPersonInfoError(String msg);
    }
}
