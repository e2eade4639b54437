/*
 * Presenter that asks a GetDriverStatusModel, created in its constructor, for the driver's current
 * duty state using the token. It passes the result to the view: a boolean work flag on success or
 * a message on failure.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightfordriver.model.IGetDriverStatusModel;
import com.ixrelor.timesharinglease.evfreightfordriver.model.impl.GetDriverStatusModel;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.IGetDriverStatusPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.view.IGetDriverStatusView;

/**
 * 获取司机当前状态
 */

public class GetDriverStatusPresenter implements IGetDriverStatusPresenter {
    private Context context;
    private IGetDriverStatusView view;
    private IGetDriverStatusModel model;

    public GetDriverStatusPresenter(Context context, IGetDriverStatusView view) {
        this.context = context;
        this.view = view;
        this.model = new GetDriverStatusModel();
    }

    @Override
    public void getDriverStatus(String token) {
        // The answer reaches the view only through this listener; the method itself returns
        // nothing.
        model.getDriverStatus(context, token, new IGetDriverStatusModel.OnGetDriverStatusListener() {
            @Override
            public void onGetDriverStatusError(String message) {
                view.onGetDriverStatusFail(message);
            }

            @Override
            public void onGetDriverStatusSuccess(boolean isWork) {
                view.onGetDriverStatusSuccess(isWork);
            }
        });
    }
}
