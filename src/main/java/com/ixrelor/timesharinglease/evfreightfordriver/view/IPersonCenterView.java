/*
 * Profile query callbacks: the response's data bean on success, a message string on failure.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.view;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.PersonInfo;

/**
 * 司机个人信息
 */
public interface IPersonCenterView {

    void onGetPersonInfoSuccess(PersonInfo.DataBean dataBean);

    void onGetPersonInfoFail(String message);
}
