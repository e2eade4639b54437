/*
 * Fetches the price breakdown for an order, identified by its order number string, through a model
 * created in the constructor. It hands the view either the data bean on success or the error text
 * through the view's fail method. No transformation or caching happens in between.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.PriceDetailInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.model.IPriceDetailModel;
import com.ixrelor.timesharinglease.evfreightfordriver.model.impl.PriceDetailModel;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.IPriceDetailPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.view.IPriceDetailView;

public class PriceDetailPresenter implements IPriceDetailPresenter {
    private Context context;
    private IPriceDetailView view;
    /**
     * Assigned only in the constructor, though it is not declared final.
     */
    private IPriceDetailModel model;

    public PriceDetailPresenter(Context context, IPriceDetailView view) {
        this.context = context;
        this.view = view;
        model = new PriceDetailModel();
    }

    @Override
    public void getPriceDetail(String token, String orderNo) {
        // The order is named by its number string here, not by the numeric id the order-detail
        // request takes.
        model.getPriceDetail(context, token, orderNo, new IPriceDetailModel.OnGetPriceDetailListener() {
            @Override
            public void onGetPriceDetailError(String error) {
                view.onGetPriceDetailFail(error);
            }

            @Override
            public void onGetPriceDetailSuccess(PriceDetailInfo.DataBean dataBean) {
                view.onGetPriceDetailSuccess(dataBean);
            }
        });
    }
}
