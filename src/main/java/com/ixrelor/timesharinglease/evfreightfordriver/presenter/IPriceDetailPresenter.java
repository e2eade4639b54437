/*
 * Contract for loading an order's price detail with the token.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.presenter;

/**
 * 价格
 */

public interface IPriceDetailPresenter {

    void getPriceDetail(String orderId, String token);
}
