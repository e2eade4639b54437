/*
 * Declares fetching orders filtered by an int status, with a token.
 */
package com.ixrelor.timesharinglease.presenter;

public interface IMyOrdersPresenter {
    void getOrders(String token, int orderStatus);
}
