/*
 * Receives the charges-standard lookup result: the response's DataBean on success, or a message
 * when the lookup fails.
 */
package com.ixrelor.timesharinglease.evfreightforuser.view;

import com.ixrelor.timesharinglease.evfreightforuser.bean.response.ChargesStandardInfo;

public interface IChargesStandardView {

    void onGetChargesStandardSuccess(ChargesStandardInfo.DataBean data);

    void onGetChargesStandardFail(String msg);
}
