/*
 * Contract for fetching the driver's profile with the token; the listener gets PersonInfo.DataBean
 * on success or a message on failure.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.PersonInfo;

/**
 * 获取个人信息模型层
 */

public interface IPersonCenterModel {

    void getPersonInfo(Context context, String token, OnGetPersonInfoListener onGetPersonInfoListener);


    interface OnGetPersonInfoListener {
        void onGetPersonInfoSuccess(PersonInfo.DataBean dataBean);

        void onGetPersonInfoError(String message);
    }
}
