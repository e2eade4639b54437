/*
 * Operates a rented vehicle for an order: opening the door for the first time, opening, closing,
 * searching for the car and returning it, each keyed by token, orderId and vehicleId. Returning
 * also sends a returnCode and coordinates. All five operations share one listener, so results are
 * told apart by which callback fires and by its code string.
 */
package com.ixrelor.timesharinglease.model;

import android.content.Context;

public interface IOperateCarModel {

   void firstOpenCarDoor(Context context,String token,long orderId,
                           long vehicleId,OnOperateCarListener listener);

   void openDoor(Context context,String token,long orderId,
                        long vehicleId,OnOperateCarListener listener);

   void closeDoor(Context context,String token,long orderId,
                         long vehicleId,OnOperateCarListener listener);

   void searchCar(Context context,String token,long orderId,
                         long vehicleId,OnOperateCarListener listener);

   /**
    * latitude comes before longitude; both are doubles, so a swap still compiles.
    */
   void returnCar(Context context,String token,long orderId,
                  long vehicleId,String returnCode,double latitude
            ,double longitude,OnOperateCarListener listener);


    interface OnOperateCarListener{

        void onFirstOpenDoorSuccess(long orderId);
        void onOperateCarSuccess(String code);
        void onOperateCarFail(String msg,String code);

    }
}
