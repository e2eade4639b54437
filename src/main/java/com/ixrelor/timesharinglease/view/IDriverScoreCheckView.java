/*
 * Delivers a driver score check data bean on success, or a failure message.
 */
package com.ixrelor.timesharinglease.view;

import com.ixrelor.timesharinglease.bean.response.DriverScoreCheckInfo;

public interface IDriverScoreCheckView {

    void onGetScoreSuccess(DriverScoreCheckInfo.DataBean data);

    void onGetScoreFail(String message);
}
