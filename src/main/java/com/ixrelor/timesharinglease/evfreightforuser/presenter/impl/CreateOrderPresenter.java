/*
 * Creates an order through CreateOrderModel and reports back to the view. Unlike the other
 * presenters here it needs no Context. On success it reduces the response bean to the order id and
 * order number.
 */
package com.ixrelor.timesharinglease.evfreightforuser.presenter.impl;

import com.ixrelor.timesharinglease.evfreightforuser.bean.request.CreateOrderParam;
import com.ixrelor.timesharinglease.evfreightforuser.bean.response.CreateOrderInfo;
import com.ixrelor.timesharinglease.evfreightforuser.model.ICreateOrderModel;
import com.ixrelor.timesharinglease.evfreightforuser.model.impl.CreateOrderModel;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.ICreateOrderPresenter;
import com.ixrelor.timesharinglease.evfreightforuser.view.ICreateOrderView;

public class CreateOrderPresenter implements ICreateOrderPresenter {
    private ICreateOrderView view;
    private CreateOrderModel model;

    public CreateOrderPresenter(ICreateOrderView view) {
        this.view = view;
        model = new CreateOrderModel();
    }

    @Override
    public void createOrder(String token, CreateOrderParam param) {
        // The model's create call takes only the token, the param and the listener.
        model.create(token, param, new ICreateOrderModel.OnCreateOrderLisetner() {
            @Override
            public void onCreateFail(String errorMessage) {
                view.onCreateOrderFail(errorMessage);
            }

            @Override
            public void onCreateSuccess(CreateOrderInfo.DataBean bean) {
                // Only the order id and order number from the bean reach the view. The rest of the
                // bean is dropped.
                view.onCreateOrderSuccess(bean.getOrderId(), bean.getOrderNo());
            }
        });
    }
}
