/*
 * Requests a price estimate. getBody packs the city, vehicle style id and distance into a JSON
 * body, the shared HttpMethods instance sends it with the token, and onNext maps the reply to
 * exactly one listener call. Only a response whose meta return code is "0" and whose data is
 * non-null reaches onEstimatePriceSuccess. A code other than "0" forwards the server message, and
 * a null response, meta or data all report the same localized failure string. The subscriber has
 * no progress dialog.
 */
package com.ixrelor.timesharinglease.evfreightforuser.model.impl;

import android.content.Context;
import android.text.TextUtils;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightforuser.bean.request.EstimatedPriceParams;
import com.ixrelor.timesharinglease.evfreightforuser.bean.response.EstimatedPriceInfo;
import com.ixrelor.timesharinglease.evfreightforuser.model.IEstimatePriceModel;
import com.ixrelor.timesharinglease.evfreightforuser.net.HttpMethods;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EstimatePriceModel implements IEstimatePriceModel {
    @Override
    public void getEstimatePrice(Context context, String token, String city, String vehicleStyleId, double distance, OnEstimatePriceListener listener) {
        RequestBody body = getBody(city, vehicleStyleId, distance);
        HttpMethods.getInstance().getEstimatedPrice(new ProgressSubscriber<EstimatedPriceInfo>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onEstimatePriceError(e.getMessage());
            }

            @Override
            public void onNext(EstimatedPriceInfo info) {
                super.onNext(info);
                if (info != null) {
                    EstimatedPriceInfo.MetaBean meta = info.getMeta();
                    if (meta != null) {
                        // TextUtils.equals tolerates null on both sides, so a null return code
                        // takes the error branch rather than throwing. This matches the
                        // literal-first checks in the sibling models.
                        if (TextUtils.equals("0", meta.getRetCode())) {
                            EstimatedPriceInfo.DataBean data = info.getData();
                            if (data != null) {
                                listener.onEstimatePriceSuccess(data);
                            } else {
                                listener.onEstimatePriceError(ResourceUtil.getString(R.string.txt_get_estimated_price_fail));
                            }
                        } else {
                            listener.onEstimatePriceError(meta.getMsgs());
                        }
                    } else {
                        listener.onEstimatePriceError(ResourceUtil.getString(R.string.txt_get_estimated_price_fail));
                    }
                } else {
                    listener.onEstimatePriceError(ResourceUtil.getString(R.string.txt_get_estimated_price_fail));
                }
            }
        }, token, body);
    }

    /**
     * The double distance is put into the params exactly as given, with no rounding or unit
     * conversion in this method. For example, 12.5 reaches JsonUtil as 12.5.
     */
    private RequestBody getBody(String city, String vehicleStyleId, double distance) {
        EstimatedPriceParams params = new EstimatedPriceParams();
        params.setCity(city);
        params.setVehicleStyleId(vehicleStyleId);
        params.setDistance(distance);
        String json = JsonUtil.toJson(params, 1);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }
}
