/*
 * Presenter contract that fetches the charge standard for a vehicle in a city.
 */
package com.ixrelor.timesharinglease.evfreightforuser.presenter;

public interface IChargesStandardPresenter {
    void getChargesStandardInfo(String token,String vehicleId,String cityCode);
}
