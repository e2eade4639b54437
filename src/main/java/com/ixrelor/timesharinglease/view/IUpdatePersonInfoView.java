/*
 * Reports a personal info update; success returns the updated data bean together with an int type.
 */
package com.ixrelor.timesharinglease.view;

import com.ixrelor.timesharinglease.bean.response.PersonUpdateInfo;

public interface IUpdatePersonInfoView {

    void onUpdatePersonInfoSuccess(PersonUpdateInfo.DataBean dataBean, int type);

    void onUpdatePersonInfoFail(String message);
}
