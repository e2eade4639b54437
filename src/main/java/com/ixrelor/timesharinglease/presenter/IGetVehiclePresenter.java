/*
 * Declares fetching a single vehicle by its long id and a token.
 */
package com.ixrelor.timesharinglease.presenter;

public interface IGetVehiclePresenter {
    void getVehicleById(String token, long vehicleId);
}
