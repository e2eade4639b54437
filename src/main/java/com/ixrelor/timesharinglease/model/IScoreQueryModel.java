/*
 * Contract for an asynchronous score query: the caller passes a context, token and parameters, and
 * gets either the result data or a failure message through the listener.
 */
package com.ixrelor.timesharinglease.model;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.request.ScoreQueryParams;
import com.ixrelor.timesharinglease.bean.response.ScoreQueryInfo;

public interface IScoreQueryModel {

    void query(Context context, String token, ScoreQueryParams params,
               OnScoreQueryListener listener);

    interface OnScoreQueryListener {
        void onScoreQuerySuccess(ScoreQueryInfo.DataBean data);

        void onScoreQueryFail(String msgs);
    }
}
