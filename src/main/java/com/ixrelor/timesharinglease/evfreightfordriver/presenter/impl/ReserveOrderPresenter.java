/*
 * Loads one page of reserved orders through a model created in the constructor, and forwards each
 * of the three model outcomes to the view. Those outcomes are an empty-result signal, an error
 * message, or the page number, total count and rows. Unlike the orders list, no status filter is
 * sent, only the token, page number and refresh flag.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.ReserveOrderInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.model.IReserveOrderModel;
import com.ixrelor.timesharinglease.evfreightfordriver.model.impl.ReserveOrderModel;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.IReserveOrderPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.view.IReserveOrderView;

import java.util.List;

public class ReserveOrderPresenter implements IReserveOrderPresenter {
    private Context context;
    private IReserveOrderView view;
    private IReserveOrderModel model;

    public ReserveOrderPresenter(Context context, IReserveOrderView view) {
        this.context = context;
        this.view = view;
        model = new ReserveOrderModel();
    }

    @Override
    public void getReserveOrderList(String token, int pageNo, boolean isRefresh) {
        // pageNo and isRefresh go to the model in the same order as they are received, unlike the
        // orders-list presenter, which reorders them.
        model.getReserveOrderList(context, token, pageNo, isRefresh, new IReserveOrderModel.OnGetReserveOrderListener() {
            @Override
            public void onNoData() {
                view.onNoData();
            }

            @Override
            public void onGetReserveOrderError(String error) {
                view.onGetReserveOrderFail(error);
            }

            @Override
            public void onGetReserveOrderSuccess(int pageNo, int totalCount, List<ReserveOrderInfo.DataBean.ResultListBean> list) {
                view.onGetReserveOrderSuccess(pageNo, totalCount, list);
            }
        });
    }
}
