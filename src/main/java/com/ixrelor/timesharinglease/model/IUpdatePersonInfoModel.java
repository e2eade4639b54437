/*
 * Contract for updating a profile's head photo, nickname and sex against a caller-supplied URL,
 * reporting the updated data or an error message to the listener.
 */
package com.ixrelor.timesharinglease.model;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.PersonUpdateInfo;

public interface IUpdatePersonInfoModel {

    void updatePersonInfo(Context context, String url, String headPhoto, String nickName, String sex, UpdatePersonInfoListener listener);

    interface UpdatePersonInfoListener {

        void onUpdatePersonInfoSuccess(PersonUpdateInfo.DataBean dataBean);

        void onUpdatePersonInfoError(String msg);
    }
}
