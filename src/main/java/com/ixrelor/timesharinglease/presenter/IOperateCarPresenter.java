package com.ixrelor.timesharinglease.presenter;

/**
 * Every operation needs token, vehicle id and order id; returnCar also takes a latitude string and
 * start coordinates.
 */
public interface IOperateCarPresenter {
    void openDoor(String token, long vehicleId, long orderId);
    void closeDoor(String token, long vehicleId, long orderId);
    void searchCar(String token, long vehicleId, long orderId);
    void fistOpenCarDoor(String token, long vehicleId, long orderId);
    void returnCar(String token, long vehicleId, long orderId, String latitude, double startLat, double startLng);
}
