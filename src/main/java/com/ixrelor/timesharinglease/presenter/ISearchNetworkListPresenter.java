/*
 * Declares a network list query taking a token and a prebuilt OkHttp request body.
 */
package com.ixrelor.timesharinglease.presenter;

import okhttp3.RequestBody;

public interface ISearchNetworkListPresenter {
    void query(String token, RequestBody body);
}
