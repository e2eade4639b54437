/*
 * Delivers a score query result bean on success, or a failure message.
 */
package com.ixrelor.timesharinglease.view;

import com.ixrelor.timesharinglease.bean.response.ScoreQueryInfo;

public interface IScoreQueryView {

    void onScoreQuerySuccess(ScoreQueryInfo.DataBean dataBean);

    void onScoreQueryFail(String message);
}
