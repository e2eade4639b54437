/*
 * Contract for changing one profile field at a time, named by a key and given a String value;
 * success returns PersonUpdateInfo.DataBean, failure a message.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.PersonUpdateInfo;

/**
 * 个人信息更新模型层
 */

public interface IUpdatePersonInfoModel {

    void updatePersonInfo(Context context, String token, String key, String value, UpdatePersonInfoListener
            updatePersonInfoListener);

    interface UpdatePersonInfoListener {

        void onUpdatePersonInfoSuccess(PersonUpdateInfo.DataBean data);

        void onUpdatePersonInfoError(String message);
    }
}
