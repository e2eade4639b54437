/*
 * Runs a violation query through PecancyVeicleModel and maps its pecancy callbacks onto the view's
 * violation callbacks. query passes the stored context, the token and the params to the model. A
 * failure message or the returned data bean reaches the view unchanged.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.request.ViolationQueryParams;
import com.ixrelor.timesharinglease.bean.response.PecancyVeicleInfo;
import com.ixrelor.timesharinglease.model.IPecancyVeicleModel;
import com.ixrelor.timesharinglease.model.impl.PecancyVeicleModel;
import com.ixrelor.timesharinglease.view.ViolationQueryView;

public class ViolationQueryPresenter {

    private Context context;
    private ViolationQueryView view;
    private PecancyVeicleModel model;

    public ViolationQueryPresenter(Context context,ViolationQueryView view) {
        this.context = context;
        this.view = view;
        model = new PecancyVeicleModel();
    }

    public void query(String token, ViolationQueryParams params){

        // The model reports in its own pecancy terms; the listener only renames the callbacks and
        // adds nothing to the data.
        model.query(context, token, params, new IPecancyVeicleModel.OnPecancyQueryListener() {
            @Override
            public void onPecancyQueryFail(String error) {
                view.onViolationQueryFail(error);
            }

            @Override
            public void onPecancyQuerySuccess(PecancyVeicleInfo.DataBean data) {
                view.onViolationQuerySuccess(data);
            }
        });
    }
}
