/*
 * Presenter that submits a grab request for an order, with the token, through a GrabOrderModel it
 * creates. It then tells the view how the request went: an error string on failure, or a success
 * call with no data.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightfordriver.model.IGrabOrderModel;
import com.ixrelor.timesharinglease.evfreightfordriver.model.impl.GrabOrderModel;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.IGrabOrderPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.view.IGrabOrderView;

/**
 * 抢实时单
 */

public class GrabOrderPresenter implements IGrabOrderPresenter {
    private Context context;
    private IGrabOrderView view;
    private IGrabOrderModel model;

    public GrabOrderPresenter(Context context, IGrabOrderView view) {
        this.context = context;
        this.view = view;
        this.model = new GrabOrderModel();
    }

    @Override
    public void doGrabOrderModel(String token, String orderId) {
        model.doGrabOrderModel(context, token, orderId, new IGrabOrderModel.OnGrabOrderListener() {
            @Override
            public void onGrabOrderError(String error) {
                view.onGrabOrderFail(error);
            }

            @Override
            public void onGrabOrderSuccess() {
                // Success carries no order data, so any order details have to come from another
                // request.
                view.onGrabOrderSuccess();
            }
        });
    }
}
