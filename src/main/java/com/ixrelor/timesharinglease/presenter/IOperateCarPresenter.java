package com.ixrelor.timesharinglease.presenter;

/**
 * Every operation needs token, order id and vehicle id; returnCar also takes the return code and
 * the return position.
 */
public interface IOperateCarPresenter {
    void openDoor(String token, long orderId, long vehicleId);
    void closeDoor(String token, long orderId, long vehicleId);
    void searchCar(String token, long orderId, long vehicleId);
    void firstOpenCarDoor(String token, long orderId, long vehicleId);
    void returnCar(String token, long orderId, long vehicleId, String returnCode, double latitude, double longitude);
}
