/*
 * Delivers personal info data on success, or a message on failure.
 */
package com.ixrelor.timesharinglease.view;

import com.ixrelor.timesharinglease.bean.response.PersonInfo;

public interface IPersonCenterView {

    void onGetPersonInfoSuccess(PersonInfo.DataBean data);

    void onGetPersonInfoFail(String message);
}
