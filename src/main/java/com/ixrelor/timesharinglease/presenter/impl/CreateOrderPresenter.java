/*
 * Creates an order for a vehicle. createOrder forwards the token and vehicle id, together with the
 * stored context, to a CreateOrderModel. The listener passes either an error string or the new
 * order's id, number and pay info string on to the view unchanged.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.model.ICreateOrderModel;
import com.ixrelor.timesharinglease.model.impl.CreateOrderModel;
import com.ixrelor.timesharinglease.presenter.ICreateOrderPresenter;
import com.ixrelor.timesharinglease.view.ICreateOrderView;

public class CreateOrderPresenter implements ICreateOrderPresenter {
    private ICreateOrderModel model;
    private ICreateOrderView view;
    private Context context;

    public CreateOrderPresenter(Context context, ICreateOrderView view) {
        this.context = context;
        this.view = view;
        model = new CreateOrderModel();
    }

    @Override
    public void createOrder(String token, long vehicleId) {
        model.createOrder(context, token, vehicleId, new ICreateOrderModel.OnCreateOrderListener() {
            @Override
            public void onCreateOrderFail(String error) {
                view.onCreateOrderFail(error);
            }

            @Override
            public void onCreateOrderSuccess(long orderId, String orderNo, String payInfo) {
                view.onCreateOrderSuccess(orderId, orderNo, payInfo);
            }
        });
    }
}
