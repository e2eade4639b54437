/*
 * Fetches the profile for the token and passes the PersonInfo DataBean, or an error message, to
 * the listener.
 */
package com.ixrelor.timesharinglease.model;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.PersonInfo;

public interface IPersonCenterModel {

    void getPersonInfo(Context context,String token,OnGetPersonInfoListener listener);

    interface OnGetPersonInfoListener{

        void onGetPersonInfoSuccess(PersonInfo.DataBean data);

        void onGetPersonInfoError(String msg);
    }
}
