/*
 * Declares creating an order from a token and a long start time.
 */
package com.ixrelor.timesharinglease.presenter;

public interface ICreateOrderPresenter {
    void createOrder(String token, long startTime);
}
