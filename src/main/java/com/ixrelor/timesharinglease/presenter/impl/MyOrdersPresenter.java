/*
 * Fetches one page of orders through its own model and relays the outcome to the view. getOrders
 * hands the token and page index to the model with the stored context. The anonymous listener
 * forwards each of three outcomes to its matching view method: no data, a failure message, or a
 * page given with its index, the total page count and its records.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.OrderListInfo;
import com.ixrelor.timesharinglease.model.IMyOrderModel;
import com.ixrelor.timesharinglease.model.impl.MyOrderModel;
import com.ixrelor.timesharinglease.presenter.IMyOrdersPresenter;
import com.ixrelor.timesharinglease.view.IMyOrdersView;

import java.util.List;

public class MyOrdersPresenter implements IMyOrdersPresenter {
    private Context context;
    private IMyOrdersView myOrdersView;
    /**
     * The model is final and created in the constructor, so every page request goes through one
     * instance.
     */
    private final IMyOrderModel myOrderModel;

    public MyOrdersPresenter(Context context, IMyOrdersView myOrdersView) {
        this.context = context;
        this.myOrdersView = myOrdersView;
        myOrderModel = new MyOrderModel();
    }

    @Override
    public void getOrders(String token, int pageIndex) {
        myOrderModel.getOrders(context, token, pageIndex, new IMyOrderModel.OnGetMyOrdersListener() {
            @Override
            public void onNoData() {
                myOrdersView.onNoData();
            }

            @Override
            public void onGetMyOrdersFail(String msg) {
                myOrdersView.onGetMyOrdersError(msg);
            }

            @Override
            public void onGetMyOrdersSuccess(int pageIndex, int totalPage, List<OrderListInfo.DataBean.ResultListBean> recordList) {
                myOrdersView.onGetMyOrdersSuccess(pageIndex, totalPage, recordList);
            }


        });
    }
}
