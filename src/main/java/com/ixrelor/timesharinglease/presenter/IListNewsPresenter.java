/*
 * Declares fetching one page of news; no token is passed.
 */
package com.ixrelor.timesharinglease.presenter;

public interface IListNewsPresenter {
    void getListNews(int page);
}
