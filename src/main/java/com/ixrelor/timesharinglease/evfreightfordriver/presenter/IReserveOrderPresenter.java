package com.ixrelor.timesharinglease.evfreightfordriver.presenter;

/**
 * 获取预约单列表
 */

public interface IReserveOrderPresenter {
    /**
     * 展示预约单列表
     *
     * @param token
     * @param pageNum
     */
    void getReserveOrderList(String token, int pageNum, boolean isFirst);
}
