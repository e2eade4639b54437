/*
 * Declares order creation from a token and a CreateOrderParam, with no Context needed. The
 * listener receives either the created order's data or a failure message.
 */
package com.ixrelor.timesharinglease.evfreightforuser.model;

import com.ixrelor.timesharinglease.evfreightforuser.bean.request.CreateOrderParam;
import com.ixrelor.timesharinglease.evfreightforuser.bean.response.CreateOrderInfo;

public interface ICreateOrderModel {
    interface OnCreateOrderLisetner{
        void onCreateSuccess(CreateOrderInfo.DataBean data);

        void onCreateFail(String msg);
    }
    void create(String token, CreateOrderParam param, OnCreateOrderLisetner lisetner);

}
