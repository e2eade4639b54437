/*
 * Declares fetching one page of the activity list with a token.
 */
package com.ixrelor.timesharinglease.presenter;

public interface IGetActivityListPresenter {
    void getActivityList(String token, int page);
}
