/*
 * Fetches the vehicle attached to an order and hands its data to an OnGetOrderCarListener. The
 * order id is passed to HttpMethods directly rather than in a JSON body. Unlike the car-operation
 * models, it never inspects meta or retCode: any response with non-null data counts as success.
 */
package com.ixrelor.timesharinglease.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.OrderCarInfo;
import com.ixrelor.timesharinglease.model.IOrderCarModel;
import com.ixrelor.timesharinglease.net.HttpMethods;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

public class OrderCarModel implements IOrderCarModel
{
    /**
     * Each onNext or onError call produces exactly one listener callback.
     */
    @Override
    public void getOrderCar(Context context, String token, long orderId, final OnGetOrderCarListener listener)
    {
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "获取车辆信息...");
        HttpMethods.getInstance().getOrderVehicle(new ProgressSubscriber<OrderCarInfo>(progressDialog, true, true)
        {
            @Override
            public void onError(ApiException e)
            {
                super.onError(e);
                listener.onGetOrderCarFail(e.getMessage());
            }

            @Override
            public void onNext(OrderCarInfo orderCarInfo)
            {
                super.onNext(orderCarInfo);
                // A response with a non-zero retCode but non-null data would still be reported as
                // success, because only data presence is checked.
                if (orderCarInfo != null && orderCarInfo.getData() != null)
                {
                    listener.onGetOrderCarSuccess(orderCarInfo.getData());
                }
                else
                {
                    // Both a null response and null data fall back to the localized get-car
                    // failure text.
                    listener.onGetOrderCarFail(ResourceUtil.getString(R.string.get_car_fail));
                }
            }
        }, token, orderId);
    }
}
