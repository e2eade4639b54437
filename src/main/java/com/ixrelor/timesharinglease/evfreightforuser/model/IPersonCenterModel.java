/*
 * Declares fetching personal info for a token. The result is delivered to the listener as
 * PersonInfo data or as an error message.
 */
package com.ixrelor.timesharinglease.evfreightforuser.model;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.PersonInfo;

public interface IPersonCenterModel {
    interface OnGetPersonInfoListener{
        void onGetPersonInfoSuccess(PersonInfo.DataBean dataBean);

        void onGetPersonInfoError(String msg);
    }
    void getPersonInfo(Context context, String token, OnGetPersonInfoListener listener);
}
