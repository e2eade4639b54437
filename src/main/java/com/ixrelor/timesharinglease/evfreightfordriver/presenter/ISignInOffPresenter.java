package com.ixrelor.timesharinglease.evfreightfordriver.presenter;

/**
 * 签收签离
 */

public interface ISignInOffPresenter {
    /**
     * 签收接口
     *
     * @param orderId   订单ID
     * @param address   签收保存地址
     * @param longitude 签收经纬度
     * @param latitude  签收经纬度
     * @param backNote  签收备注
     * @param token     令牌
     */
    void doSignInOff(String orderId, String address, String longitude, String latitude, String backNote, String token);
}
