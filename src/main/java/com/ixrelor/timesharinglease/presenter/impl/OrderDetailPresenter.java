/*
 * Loads the details of one order, keyed by its order number string, through a module object and
 * hands the result to the view. getOrderDetail passes the token and order number with the stored
 * context. The listener forwards the failure message or the order data bean unchanged.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.OrderInfo;
import com.ixrelor.timesharinglease.model.IOrderDetailModule;
import com.ixrelor.timesharinglease.model.impl.OrderDetailModule;
import com.ixrelor.timesharinglease.presenter.IOrderDetailPresenter;
import com.ixrelor.timesharinglease.view.IOrderDetailView;

public class OrderDetailPresenter implements IOrderDetailPresenter {

    private Context context;
    private IOrderDetailView view;

    /**
     * Named a module rather than a model, but used the same way: created in the constructor and
     * called once per request.
     */
    private IOrderDetailModule module;

    public OrderDetailPresenter(Context context, IOrderDetailView view) {
        this.context = context;
        this.view = view;
        module = new OrderDetailModule();
    }

    @Override
    public void getOrderDetail(String token, String orderNo) {
        // The order is identified by its number string, not by a numeric id.
        module.getOrderDetail(context, token, orderNo, new IOrderDetailModule.OnGetOrderDetailListener() {
            @Override
            public void onGetOrderDetailFail(String msg) {
                view.onGetOrderDetailFail(msg);
            }

            @Override
            public void onGetOrderDetailSuccess(OrderInfo.DataBean dataBean) {
                view.onGetOrderDetailSuccess(dataBean);
            }
        });


    }
}
