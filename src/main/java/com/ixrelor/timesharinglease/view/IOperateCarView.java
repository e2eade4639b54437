/*
 * Car operation results: success and failure both carry a message, and failure also carries a code
 * string.
 */
package com.ixrelor.timesharinglease.view;

public interface IOperateCarView {

    void onOperateCarSuccess(String message);

    void onOperateCarFail(String code, String message);

    /**
     * 首次开门返回订单id
     * @param orderId
     */
    void onFirstOpenDoorSuccess(long orderId);
}
