/*
 * Loads the detail of one order by numeric id through a model created in the constructor. It
 * passes the result straight to the view: the data bean on success, or the error text on failure.
 * Nothing is kept between calls beyond the context, the view and the model.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.OrderDetailInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.model.IOrderDetailModel;
import com.ixrelor.timesharinglease.evfreightfordriver.model.impl.OrderDetailModel;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.IOrderDetailPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.view.IOrderDetailView;

public class OrderDetailPresenter implements IOrderDetailPresenter {
    private Context context;
    private IOrderDetailView orderDetailView;
    private final IOrderDetailModel orderDetailModel;
    public OrderDetailPresenter(Context context, IOrderDetailView orderDetailView) {
        this.context = context;
        this.orderDetailView = orderDetailView;
        orderDetailModel = new OrderDetailModel();
    }

    @Override
    public void getOrderDetail(String token, long orderId) {
        // Each call builds its own listener, so replies to overlapping calls all reach the same
        // view, in whatever order the model delivers them.
        orderDetailModel.getOrderDetail(context, token, orderId, new IOrderDetailModel.OnGetOrderDetailCallBackListener() {
            @Override
            public void onGetOrderDetailError(String error) {
                // The model's error callback maps onto the view's fail method, and the message is
                // passed through untouched.
                orderDetailView.onGetOrderDetailFail(error);
            }

            @Override
            public void onGetOrderDetailSuccess(OrderDetailInfo.DataBean dataBean) {
                orderDetailView.onGetOrderDetailSuccess(dataBean);
            }
        });
    }
}
