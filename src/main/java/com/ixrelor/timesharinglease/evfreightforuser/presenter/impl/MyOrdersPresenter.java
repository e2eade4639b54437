/*
 * Loads one page of orders through MyOrderModel. It reports three separate outcomes to the view:
 * no data, an error message, or a page with its paging numbers. The context is kept from
 * construction, and the model is final and created once per presenter.
 */
package com.ixrelor.timesharinglease.evfreightforuser.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightforuser.bean.response.MyOrderInfo;
import com.ixrelor.timesharinglease.evfreightforuser.model.IMyOrderModel;
import com.ixrelor.timesharinglease.evfreightforuser.model.impl.MyOrderModel;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.IMyOrdersPresenter;
import com.ixrelor.timesharinglease.evfreightforuser.view.IMyOrdersView;

import java.util.List;

public class MyOrdersPresenter implements IMyOrdersPresenter {
    private final IMyOrderModel myOrderModel;
    private Context context;
    private IMyOrdersView myOrdersView;

    public MyOrdersPresenter(Context context, IMyOrdersView myOrdersView) {
        this.context = context;
        this.myOrdersView = myOrdersView;
        myOrderModel = new MyOrderModel();
    }

    @Override
    public void getOrders(String token, String status, int pageIndex, boolean isShowProgress) {
        // The model takes its arguments in a different order from this method: isShowProgress
        // comes before status and pageIndex.
        myOrderModel.getOrders(context, token, isShowProgress, status, pageIndex, new IMyOrderModel.OnGetMyOrdersCallBackListener() {
            @Override
            public void onNoData() {
                // No data is reported separately from an error, so the view can show an empty
                // state instead of an error.
                myOrdersView.onNoData();
            }

            @Override
            public void onGetMyOrdersError(String errorMessage) {
                myOrdersView.onGetMyOrdersError(errorMessage);
            }

            @Override
            public void onGetMyOrdersSuccess(int totalPage, int currentpage, List<MyOrderInfo.DataBean.ResultListBean> ordersList) {
                // totalPage and currentpage are passed on with the list, so the view can decide
                // whether more pages can be loaded.
                myOrdersView.onGetMyOrdersSuccess(totalPage, currentpage, ordersList);
            }
        });
    }
}
