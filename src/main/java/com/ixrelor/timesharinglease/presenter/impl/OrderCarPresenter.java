/*
 * Fetches order car data for a user through its own model and relays it to the view. getOrderCar
 * sends the token and the numeric user id with the stored context. The listener forwards either a
 * failure message or the single data bean from the response.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.OrderCarInfo;
import com.ixrelor.timesharinglease.model.IOrderCarModel;
import com.ixrelor.timesharinglease.model.impl.OrderCarModel;
import com.ixrelor.timesharinglease.presenter.IOrderCarPresenter;
import com.ixrelor.timesharinglease.view.IOrderCarView;

public class OrderCarPresenter implements IOrderCarPresenter {
    private Context context;
    private IOrderCarView view;

    /**
     * Created once in the constructor and used for every lookup.
     */
    private IOrderCarModel model;

    public OrderCarPresenter(Context context, IOrderCarView view) {
        this.context = context;
        this.view = view;
        model = new OrderCarModel();
    }

    @Override
    public void getOrderCar(String token, long userId) {
        // The user id is a long here, unlike the string ids in some sibling presenters, and is
        // passed to the model as given.
        model.getOrderCar(context, token, userId, new IOrderCarModel.OnGetOrderCarListener() {
            @Override
            public void onGetOrderCarFail(String msg) {
                view.onGetOrderCarFail(msg);
            }

            @Override
            public void onGetOrderCarSuccess(OrderCarInfo.DataBean dataBean) {
                view.onGetOrderCarSuccess(dataBean);
            }
        });
    }
}
