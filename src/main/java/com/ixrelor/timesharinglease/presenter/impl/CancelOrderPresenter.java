/*
 * Cancels an order by its number through a CancelOrderModel. cancelOrder hands the order number
 * and the stored context to the model. The anonymous listener then relays either a failure with an
 * error string or a bare success signal, carrying no data, back to the view.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.model.ICancelOrderModel;
import com.ixrelor.timesharinglease.model.impl.CancelOrderModel;
import com.ixrelor.timesharinglease.presenter.ICancelOrderPresenter;
import com.ixrelor.timesharinglease.view.ICancelOrderView;

public class CancelOrderPresenter implements ICancelOrderPresenter {
    private ICancelOrderModel model;
    private ICancelOrderView view;
    private Context context;

    public CancelOrderPresenter(Context context, ICancelOrderView view) {
        this.context = context;
        this.view = view;
        model = new CancelOrderModel();
    }

    @Override
    public void cancelOrder(String orderNo) {
        // orderNo is passed through unchanged, and this presenter does no checking of it.
        model.cancelOrder(context,orderNo,new ICancelOrderModel.OnCancelOrderListener() {
            @Override
            public void onCancelOrderFail(String error) {
                view.onCancelOrderFail(error);
            }

            @Override
            public void onCancelOrderSuccess() {
                view.onCancelOrderSuccess();
            }
        });
    }
}
