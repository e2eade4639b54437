/*
 * Relays a price-detail request from a view to a PriceDetailModel and routes the model's answer
 * back to that view. The constructor stores the context and view and builds its own model;
 * getPriceDetail passes the context and its arguments to the model together with an anonymous
 * listener, whose error callback calls the view's failure method and whose success callback hands
 * the DataBean to the view unchanged.
 */
package com.ixrelor.timesharinglease.evfreightforuser.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.PriceDetailInfo;
import com.ixrelor.timesharinglease.evfreightforuser.model.IPriceDetailModel;
import com.ixrelor.timesharinglease.evfreightforuser.model.impl.PriceDetailModel;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.IPriceDetailPresenter;
import com.ixrelor.timesharinglease.evfreightforuser.view.IPriceDetailView;

public class PriceDetailPresenter implements IPriceDetailPresenter {
    private Context context;
    private IPriceDetailView view;
    private IPriceDetailModel model;

    /**
     * 构造函数
     * @param context 上下文
     * @param view 视图接口
     */
    public PriceDetailPresenter(Context context, IPriceDetailView view) {
        this.context = context;
        this.view = view;
        model = new PriceDetailModel();
    }

    /**
     * 获取费用详情
     * @param userId 用户id
     * @param createTime 订单创建时间
     */
    @Override
    public void getPriceDetail(String userId, long createTime) {
        // The presenter keeps no result of its own; whichever listener callback the model invokes
        // decides which view method runs.
        model.getPriceDetail(context, userId, createTime, new IPriceDetailModel.OnGetPriceDetailListener() {
            /**
             * 获取费用明细错误
             * @param error 错误信息
             */
            @Override
            public void onGetPriceDetailError(String error) {
                view.onGetPriceDetailFail(error);
            }

            /**
             * 获取费用明细成功
             * @param dataBean 费用明细
             */
            @Override
            public void onGetPriceDetailSuccess(PriceDetailInfo.DataBean dataBean) {
                view.onGetPriceDetailSuccess(dataBean);
            }
        });
    }
}
