/*
 * Declares setting the payment type of an order identified by a string id, with callbacks for
 * success or a failure message.
 */
package com.ixrelor.timesharinglease.evfreightforuser.model;

import android.content.Context;

public interface ISetPayTypeModel {
    interface OnSetPayTypeListener{
        void onSetPayTypeSuccess();

        void onSetPayTypeFail(String msg);
    }
    void setPayType(Context context, String token, String orderId, String payType, OnSetPayTypeListener listener);
}
