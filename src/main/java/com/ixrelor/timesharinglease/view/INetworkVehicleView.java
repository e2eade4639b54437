/*
 * On success delivers network info together with a vehicle list as two separate arguments; failure
 * delivers only a message.
 */
package com.ixrelor.timesharinglease.view;

import com.ixrelor.timesharinglease.bean.response.NetworkVehicleInfo;

import java.util.List;

public interface INetworkVehicleView {

    void onGetNetworkVehicleSuccess(NetworkVehicleInfo.DataBean.NetworkInfoBean networkInfoBean, List<NetworkVehicleInfo.DataBean.NetworkVehicleListBean> networkVehicleListBeans);

    void onGetNetworkVehicleFail(String message);
}
