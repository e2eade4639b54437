/*
 * Profile-edit callbacks: success returns the updated data bean with the int type passed back,
 * failure only a message.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.view;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.PersonUpdateInfo;

/**
 * 司机个人信息修改：type 为修改的项
 */
public interface IUpdatePersonInfoView {

    void onUpdatePersonInfoSuccess(PersonUpdateInfo.DataBean dataBean, int type);

    void onUpdatePersonInfoFail(String message);
}
