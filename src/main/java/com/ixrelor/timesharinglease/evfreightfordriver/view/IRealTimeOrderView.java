/*
 * Separate success and failure callbacks for accepting and for refusing a real-time order.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.view;

/**
 * 实时订单接单、拒单
 */
public interface IRealTimeOrderView {

    void onAcceptOrderSuccess();

    void onAcceptOrderFail(String errorMsg);

    void onRefuseOrderSuccess();

    void onRefuseOrderFail(String errorMsg);
}
