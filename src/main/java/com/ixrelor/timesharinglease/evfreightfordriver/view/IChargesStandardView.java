/*
 * Callbacks for a charges-standard query: the response's data bean on success, a message string on
 * failure.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.view;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.ChargesStandardInfo;

/**
 * 收费标准
 */
public interface IChargesStandardView {

    void onGetChargesStandardSuccess(ChargesStandardInfo.DataBean data);

    void onGetChargesStandardFail(String msg);
}
