/*
 * Declares fetching network vehicles with a token and a latLng string.
 */
package com.ixrelor.timesharinglease.presenter;

public interface INetworkVehiclePresenter {
    void getNetworkVehicle(String token, String latLng);
}
