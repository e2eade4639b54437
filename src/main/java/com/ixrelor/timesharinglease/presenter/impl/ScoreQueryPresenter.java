/*
 * Forwards a score query from a screen to the model and relays the outcome back to that screen.
 * The constructor creates its own ScoreQueryModel, and query passes the held context, the token
 * and the params to it together with a listener.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.request.ScoreQueryParams;
import com.ixrelor.timesharinglease.bean.response.ScoreQueryInfo;
import com.ixrelor.timesharinglease.model.IScoreQueryModel;
import com.ixrelor.timesharinglease.model.impl.ScoreQueryModel;
import com.ixrelor.timesharinglease.view.IScoreQueryView;

public class ScoreQueryPresenter {

    private Context context;

    private IScoreQueryView view;

    private ScoreQueryModel model;

    public ScoreQueryPresenter(Context context, IScoreQueryView view) {

        this.context = context;
        this.view = view;
        this.model = new ScoreQueryModel();

    }

    public void query(String token, ScoreQueryParams params) {
        // A new listener is built for each call. It changes nothing and hands the failure message
        // or the data bean straight to the matching view method.
        model.query(context, token, params, new IScoreQueryModel.OnScoreQueryListener() {
            @Override
            public void onScoreQueryFail(String message) {
                view.onScoreQueryFail(message);
            }

            @Override
            public void onScoreQuerySuccess(ScoreQueryInfo.DataBean data) {
                view.onScoreQuerySuccess(data);
            }
        });
    }

}
