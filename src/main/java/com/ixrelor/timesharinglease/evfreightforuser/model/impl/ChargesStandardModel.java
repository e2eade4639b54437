/*
 * Fetches the charges standard for a vehicle style and city. getBody serialises both values into a
 * JSON request body, the shared HttpMethods instance sends it with the token, and onNext turns the
 * reply into one listener call. Success requires a response, its meta, return code "0" and
 * non-null data. A code other than "0" passes the server's message through, and a null response,
 * meta or data yields the same localized failure string. The ProgressSubscriber here is built with
 * no dialog, unlike the cancel and login models.
 */
package com.ixrelor.timesharinglease.evfreightforuser.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightforuser.bean.request.ChargesParams;
import com.ixrelor.timesharinglease.evfreightforuser.bean.response.ChargesStandardInfo;
import com.ixrelor.timesharinglease.evfreightforuser.model.IChargesStandardModel;
import com.ixrelor.timesharinglease.evfreightforuser.net.HttpMethods;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChargesStandardModel implements IChargesStandardModel {
    @Override
    public void getChargesStandardInfo(Context context, String token, String vehicleStyleId, String city, OnChargesStandardListener listener) {
        RequestBody body = getBody(city, vehicleStyleId);
        HttpMethods.getInstance().getChargesStandard(new ProgressSubscriber<ChargesStandardInfo>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onGetChargesStandardError(e.getMessage());
            }

            @Override
            public void onNext(ChargesStandardInfo info) {
                super.onNext(info);
                if (info != null) {
                    ChargesStandardInfo.MetaBean meta = info.getMeta();
                    if (meta != null) {
                        // Putting the literal first in equals keeps a null return code on the
                        // error path.
                        if ("0".equals(meta.getRetCode())) {
                            ChargesStandardInfo.DataBean data = info.getData();
                            if (data != null) {
                                listener.onGetChargesStandardSuccess(data);
                            } else {
                                // A return code of "0" with no data still counts as failure,
                                // because the success callback expects a data bean.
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
        }, token, body);
    }

    /**
     * Wraps a ChargesParams holding the city and vehicle style id as a JSON request body marked
     * UTF-8. This method does no validation of either value.
     */
    private RequestBody getBody(String city, String vehicleStyleId) {
        ChargesParams params = new ChargesParams();
        params.setCity(city);
        params.setVehicleStyleId(vehicleStyleId);
        String json = JsonUtil.toJson(params, 1);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }
}
