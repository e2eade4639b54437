/*
 * Checks the driver score for the token and hands the DriverScoreCheckInfo DataBean, or a failure
 * message, to the listener.
 */
package com.ixrelor.timesharinglease.model;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.DriverScoreCheckInfo;

public interface IDriverScoreCheckModel {

    void driverScoreCheck(Context context,String token,OnDriverScoreCheckListener listener);

    interface OnDriverScoreCheckListener{

        void onGetScoreSuccess(DriverScoreCheckInfo.DataBean data);

        void onGetScoreFail(String msg);
    }
}
