/*
 * Presenter that switches the driver on or off duty. startWorking and stopWorking each send the
 * token through a DriverStatusModel created in the constructor, and both relay the result to the
 * view's same two callbacks. On success the view receives the boolean work state reported by the
 * model, so it learns the resulting state rather than which call was made.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightfordriver.model.IDriverStatusModel;
import com.ixrelor.timesharinglease.evfreightfordriver.model.impl.DriverStatusModel;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.IDriverStatusPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.view.IDriverStatusView;

/**
 * 司机状态登入登出
 */

public class DriverStatusPresenter implements IDriverStatusPresenter {

    private Context context;
    private IDriverStatusView view;
    private IDriverStatusModel model;

    public DriverStatusPresenter(Context context, IDriverStatusView view) {
        this.context = context;
        this.view = view;
        this.model = new DriverStatusModel();
    }

    /**
     * 上班
     *
     * @param token
     */
    @Override
    public void startWorking(String token) {
        // The isWork flag comes from the model, not from this method, so the view shows whatever
        // state the model reports after the switch.
        model.startWorking(context, token, new IDriverStatusModel.OnDriverStatusListener() {
            @Override
            public void onDriverStatusSwitchError(String message) {
                view.onDriverStatusSwitchFail(message);
            }

            @Override
            public void onDriverStatusSwitchSuccess(boolean isWork) {
                view.onDriverStatusSwitchSuccess(isWork);
            }
        });
    }

    /**
     * 下班
     *
     * @param token
     */

    @Override
    public void stopWorking(String token) {
        // Uses the same view callbacks as startWorking; only the model call differs.
        model.stopWorking(context, token, new IDriverStatusModel.OnDriverStatusListener() {
            @Override
            public void onDriverStatusSwitchError(String message) {
                view.onDriverStatusSwitchFail(message);
            }

            @Override
            public void onDriverStatusSwitchSuccess(boolean isWork) {
                view.onDriverStatusSwitchSuccess(isWork);
            }
        });
    }
}
