/*
 * Looks up a network by netWorkNum with the token and returns two parts in one success call: the
 * network's own info bean and the list of its vehicles. Failure arrives as a message.
 */
package com.ixrelor.timesharinglease.model;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.NetworkVehicleInfo;

import java.util.List;

public interface INetworkVehicleModel {

    void getNetworkVehicle(Context context,String token, String netWorkNum, onGetNetworkVehicleListener listener) ;

    interface onGetNetworkVehicleListener{

       void  onGetNetworkVehicleSuccess(NetworkVehicleInfo.DataBean.NetworkInfoBean networkInfo,
                                        List<NetworkVehicleInfo.DataBean.NetworkVehicleListBean> vehicleList);

       void onGetNetworkVehicleFail(String msg);

    }
}
