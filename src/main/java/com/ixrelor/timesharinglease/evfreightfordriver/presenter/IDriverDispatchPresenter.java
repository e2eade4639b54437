package com.ixrelor.timesharinglease.evfreightfordriver.presenter;

import okhttp3.RequestBody;

/**
 * 司机调度
 */

public interface IDriverDispatchPresenter {

    /**
     * 前往卸货地址
     */
    void goDeliveryLocation( String orderNo,RequestBody requestBody);

    /**
     * 到达卸货地址
     */
    void arrivalDeliveryLocation( String orderNo,RequestBody requestBody);

    /**
     * 到达装货地址
     */
    void arrivalReceivingLocation( String orderNo,RequestBody requestBody);

    /**
     * 前往装货地址
     */
    void goReceivingLocation( String orderNo,RequestBody requestBody);

    /**
     * 完结调度
     */
    void confirmReceipt( String orderNo,RequestBody requestBody);

    /**
     * 获取司机订单调动列表
     */
    void driverDispatchList( String token,String orderNo);

}
