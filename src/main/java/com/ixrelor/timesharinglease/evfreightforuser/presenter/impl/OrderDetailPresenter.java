/*
 * Loads one order's detail through OrderDetailModel and passes the data bean or the error message
 * to the view. The model is final and built in the constructor. The stored context goes along with
 * each request.
 */
package com.ixrelor.timesharinglease.evfreightforuser.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightforuser.bean.response.OrderDetailInfo;
import com.ixrelor.timesharinglease.evfreightforuser.model.IOrderDetailModel;
import com.ixrelor.timesharinglease.evfreightforuser.model.impl.OrderDetailModel;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.IOrderDetailPresenter;
import com.ixrelor.timesharinglease.evfreightforuser.view.IOrderDetailView;

public class OrderDetailPresenter implements IOrderDetailPresenter {
    private final OrderDetailModel orderDetailModel;
    private Context context;
    private IOrderDetailView orderDetailView;

    public OrderDetailPresenter(Context context, IOrderDetailView orderDetailView) {
        this.context = context;
        this.orderDetailView = orderDetailView;
        orderDetailModel = new OrderDetailModel();
    }

    @Override
    public void getOrderDetail(String token, long orderId) {
        // orderId is a long here, while the cancel and pay calls take it as a String.
        orderDetailModel.getOrderDetail(context, token, orderId, new IOrderDetailModel.OnGetOrderDetailCallBackListener() {
            @Override
            public void onGetOrderDetailError(String errorMessage) {
                // The model's error callback is mapped to the view's fail callback, carrying the
                // same message.
                orderDetailView.onGetOrderDetailFail(errorMessage);
            }

            @Override
            public void onGetOrderDetailSuccess(OrderDetailInfo.DataBean orderDetailInfoData) {
                // The detail bean is handed to the view without any change.
                orderDetailView.onGetOrderDetailSuccess(orderDetailInfoData);
            }
        });
    }
}
