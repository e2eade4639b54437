/*
 * Lets the view accept or refuse one order, identified by its number, through a single model
 * instance built in the constructor. Each action has its own listener that maps the model's error
 * and success callbacks onto the view's fail and success methods. The two actions are independent:
 * nothing here stops both being sent for the same order.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightfordriver.model.IRealTimeOrderModel;
import com.ixrelor.timesharinglease.evfreightfordriver.model.impl.RealTimeOrderModel;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.IRealTimeOrderPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.view.IRealTimeOrderView;

public class RealTimeOrderPresenter implements IRealTimeOrderPresenter {
    private Context context;
    private IRealTimeOrderView realTimeOrderView;
    private final IRealTimeOrderModel realTimeOrderModel;
    public RealTimeOrderPresenter(Context context, IRealTimeOrderView realTimeOrderView) {
        this.context = context;
        this.realTimeOrderView = realTimeOrderView;
        realTimeOrderModel = new RealTimeOrderModel();
    }

    @Override
    public void doAcceptOrder(String token, String orderNo) {
        // Success carries no payload, so after it the view knows only that the accept request went
        // through, and must refresh anything it shows from other calls.
        realTimeOrderModel.doAcceptOrder(context, token, orderNo, new IRealTimeOrderModel.OnAcceptOrderListener() {
            @Override
            public void onAcceptOrderError(String error) {
                realTimeOrderView.onAcceptOrderFail(error);
            }

            @Override
            public void onAcceptOrderSuccess() {
                realTimeOrderView.onAcceptOrderSuccess();
            }
        });
    }

    @Override
    public void doRefuseOrder(String token, String orderNo) {
        // Mirrors doAcceptOrder with the refuse listener; the error text from the model reaches
        // onRefuseOrderFail unchanged.
        realTimeOrderModel.doRefuseOrder(context, token, orderNo, new IRealTimeOrderModel.OnRefuseOrderListener() {
            @Override
            public void onRefuseOrderError(String error) {
                realTimeOrderView.onRefuseOrderFail(error);
            }

            @Override
            public void onRefuseOrderSuccess() {
                realTimeOrderView.onRefuseOrderSuccess();
            }
        });
    }
}
