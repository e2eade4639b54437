/*
 * Fetches the charge standard for a vehicle style in a city and reports it to a listener. The
 * single method hands a ProgressSubscriber to the shared HttpMethods instance. Its onError passes
 * the exception message on. Its onNext walks the response from the envelope to its meta block to
 * its data block, so each delivered response ends in one success or one error callback.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.ChargesStandardInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.model.IChargesStandardModel;
import com.ixrelor.timesharinglease.evfreightfordriver.net.HttpMethods;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.ProgressSubscriber;

public class ChargesStandardModel implements IChargesStandardModel {


    @Override
    public void getChargesStandardInfo(Context context, String token, String vehicleStyleId, String city, final OnChargesStandardListener listener) {
        // The token, the vehicle style and the city go into the request as given, with no checks
        // here. No dialog is passed, so this request runs without one.
        HttpMethods.getInstance().getChargesStandard(new ProgressSubscriber<ChargesStandardInfo>() {
            @Override
            public void onError(ApiException e) {
                // The library's base handling runs first, and only then is the listener told of
                // the failure with the exception's message.
                super.onError(e);
                listener.onGetChargesStandardError(e.getMessage());
            }

            @Override
            public void onNext(ChargesStandardInfo chargesStandardInfo) {
                super.onNext(chargesStandardInfo);

                // Success needs three things in this order: a non-null response, a meta block
                // whose return code is the string "0", and a non-null data block. A null at any
                // level falls back to the localized fail text. A non-zero code passes the server's
                // own message through instead.
                if (chargesStandardInfo != null) {
                    ChargesStandardInfo.MetaBean meta = chargesStandardInfo.getMeta();

                    if (meta != null) {
                        String retCode = meta.getRetCode();
                        if ("0".equals(retCode)) {
                            ChargesStandardInfo.DataBean data = chargesStandardInfo.getData();
                            if (data != null) {
                                listener.onGetChargesStandardSuccess(data);
                            } else {
                                listener.onGetChargesStandardError(ResourceUtil.getString(R.string.text_get_charges_standard_fail));
                            }
                        } else {
                            listener.onGetChargesStandardError(meta.getMsgs());
                        }
                    } else {
                        listener.onGetChargesStandardError(ResourceUtil.getString(R.string.text_get_charges_standard_fail));
                    }
                } else {
                    listener.onGetChargesStandardError(ResourceUtil.getString(R.string.text_get_charges_standard_fail));
                }
            }
        }, token, vehicleStyleId, city);
    }

}
