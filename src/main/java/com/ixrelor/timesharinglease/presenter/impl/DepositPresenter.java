/*
 * Drives two deposit operations through one DepositModel and one view. getDepositInfo fetches the
 * deposit list plus a status string, and returnDepositInfo asks the model to return the deposit.
 * Both calls supply a listener of the same OnDepositListener type, which carries callbacks for
 * both operations. Each call therefore wires up only the pair belonging to its own operation and
 * leaves the other pair empty. The stored context is passed to the model on each call.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.DepositInfo;
import com.ixrelor.timesharinglease.model.IDepositModel;
import com.ixrelor.timesharinglease.model.impl.DepositModel;
import com.ixrelor.timesharinglease.presenter.IDepositPresenter;
import com.ixrelor.timesharinglease.view.IDepositView;

import java.util.List;

public class DepositPresenter implements IDepositPresenter {

    private IDepositModel model;
    private IDepositView view;
    private Context context;

    public DepositPresenter(Context context, IDepositView view) {
        this.context = context;
        this.view = view;
        model = new DepositModel();
    }

    @Override
    public void getDepositInfo(String token) {
        // From this listener only the query outcome reaches the view, with the list of deposits
        // and the status string handed over together.
        model.getDepositInfo(context, token, new IDepositModel.OnDepositListener() {
            @Override
            public void onGetDepositFail(String error) {
                view.onGetDepositFail(error);
            }

            @Override
            public void onGetDepositSuccess(List<DepositInfo.DataBean.DepositsBean> deposits, String status) {
                view.onGetDepositSuccess(deposits, status);
            }

            @Override
            public void onReturnDepositSuccess() {
                //这里没用
            }

            @Override
            public void onReturnDepositFail(String error) {
                //这里没用
            }
        });
    }

    @Override
    public void returnDepositInfo(String token) {
        // This listener reports only the return outcome to the view; query callbacks arriving on
        // it have no effect on the view.
        model.returnDeposit(context,token, new IDepositModel.OnDepositListener() {
            @Override
            public void onGetDepositFail(String error) {

            }

            @Override
            public void onGetDepositSuccess(List<DepositInfo.DataBean.DepositsBean> deposits, String status) {

            }

            @Override
            public void onReturnDepositSuccess() {
                view.onReturnDepositSuccess();
            }

            @Override
            public void onReturnDepositFail(String error) {
                view.onReturnDepositFail(error);
            }
        });

    }
}
