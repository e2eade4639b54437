/*
 * Receives the person-center profile as PersonInfo's DataBean, or a failure message.
 */
package com.ixrelor.timesharinglease.evfreightforuser.view;

import com.ixrelor.timesharinglease.bean.response.PersonInfo;

public interface IPersonCenterView {

    void onGetPersonInfoSuccess(PersonInfo.DataBean data);

    void onGetPersonInfoFail(String msg);

}
