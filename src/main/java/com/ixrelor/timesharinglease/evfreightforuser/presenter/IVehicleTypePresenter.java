/*
 * Presenter contract that fetches vehicle types for a city code, with an isReturnCity int flag.
 */
package com.ixrelor.timesharinglease.evfreightforuser.presenter;

public interface IVehicleTypePresenter {
    void getVehicleType(String token, String cityCode, int isReturnCity);
}
