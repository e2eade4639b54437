package com.ixrelor.timesharinglease.evfreightfordriver.presenter;

/**
 * 计费标准计价
 */

public interface IChargesStandardPresenter {

    /**
     * Takes the token, then the vehicle style and the city whose standard is asked for.
     */
    void getChargesStandardInfo(String token, String vehicleStyleId, String city);
}
