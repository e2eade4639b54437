/*
 * Fetches a driver's score for the given token through a DriverScoreCheckModel and passes the
 * outcome to the view. The outcome is either an error string or the score data bean exactly as
 * received from the model. The context given to the constructor is reused for each request.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.DriverScoreCheckInfo;
import com.ixrelor.timesharinglease.model.IDriverScoreCheckModel;
import com.ixrelor.timesharinglease.model.impl.DriverScoreCheckModel;
import com.ixrelor.timesharinglease.presenter.IDriverScoreCheckPresenter;
import com.ixrelor.timesharinglease.view.IDriverScoreCheckView;

public class DriverScoreCheckPresenter implements IDriverScoreCheckPresenter {

    private IDriverScoreCheckModel model;
    private IDriverScoreCheckView view;
    private Context context;
    public DriverScoreCheckPresenter(Context context, IDriverScoreCheckView view){
        this.context=context;
        this.view=view;
        model=new DriverScoreCheckModel();
    }

    @Override
    public void driverScoreCheck(String token) {
        // Each call builds a fresh listener bound to the same view, so separate calls each report
        // back through their own listener.
        model.driverScoreCheck(context,token, new IDriverScoreCheckModel.OnDriverScoreCheckListener() {
            @Override
            public void onGetScoreFail(String error) {
                view.onGetScoreFail(error);
            }

            @Override
            public void onGetScoreSuccess(DriverScoreCheckInfo.DataBean score) {
                view.onGetScoreSuccess(score);
            }
        });
    }
}
