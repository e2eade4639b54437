/*
 * Fetches one page of orders for a status filter through a model the presenter builds itself, and
 * relays each model callback to the view unchanged. The view supplies the token, status, page
 * number and refresh flag. It gets back one of three outcomes: an empty-result signal, an error
 * message, or the page number, total count and rows.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.MyOrderInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.model.IMyOrderModel;
import com.ixrelor.timesharinglease.evfreightfordriver.model.impl.MyOrderModel;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.IMyOrdersPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.view.IMyOrdersView;

import java.util.List;

public class MyOrdersPresenter implements IMyOrdersPresenter {
    private Context context;
    private IMyOrdersView myOrdersView;
    /**
     * Built in the constructor and never replaced, so every request from this presenter goes
     * through the same model instance.
     */
    private final IMyOrderModel myOrderModel;
    public MyOrdersPresenter(Context context, IMyOrdersView myOrdersView) {
        this.context = context;
        this.myOrdersView = myOrdersView;
        myOrderModel = new MyOrderModel();
    }

    @Override
    public void getOrders(String token, String orderStatus, int pageNo, boolean isRefresh) {
        // The model takes isRefresh before orderStatus and pageNo, not in this method's parameter
        // order, so match the arguments by name when editing this call.
        myOrderModel.getOrders(context, token, isRefresh, orderStatus, pageNo, new IMyOrderModel.OnGetMyOrdersCallBackListener() {
            @Override
            public void onNoData() {
                myOrdersView.onNoData();
            }

            @Override
            public void onGetMyOrdersError(String error) {
                myOrdersView.onGetMyOrdersError(error);
            }

            @Override
            public void onGetMyOrdersSuccess(int pageNo, int totalCount, List<MyOrderInfo.DataBean.ResultListBean> list) {
                myOrdersView.onGetMyOrdersSuccess(pageNo, totalCount, list);
            }
        });
    }
}
