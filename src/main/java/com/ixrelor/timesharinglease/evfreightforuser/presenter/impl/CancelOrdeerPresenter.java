/*
 * Passes a cancel-order request to CancelOrderModel and sends the result back to the view. The
 * presenter builds its own model and adds no logic of its own.
 */
package com.ixrelor.timesharinglease.evfreightforuser.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightforuser.model.ICancelOrderModel;
import com.ixrelor.timesharinglease.evfreightforuser.model.impl.CancelOrderModel;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.ICancelOrderPresenter;
import com.ixrelor.timesharinglease.evfreightforuser.view.ICancelOrderView;

public class CancelOrdeerPresenter implements ICancelOrderPresenter {
    private Context context;
    private ICancelOrderView view;
    private CancelOrderModel model;

    public CancelOrdeerPresenter(Context context, ICancelOrderView view) {
        this.context = context;
        this.view = view;
        // Each presenter owns its own model instance.
        model = new CancelOrderModel();
    }

    @Override
    public void cancelOrder(String token, String orderId) {
        // The anonymous listener forwards the failure message or the success to the view
        // unchanged. The model receives the context the presenter was built with.
        model.cancelOrder(context, token, orderId, new ICancelOrderModel.OnCancelOrderListener() {
            @Override
            public void onCancelOrderFail(String errorMessage) {
                view.onCancelOrderFail(errorMessage);
            }

            @Override
            public void onCancelOrderSuccess() {
                view.onCancelOrderSuccess();
            }
        });
    }
}
