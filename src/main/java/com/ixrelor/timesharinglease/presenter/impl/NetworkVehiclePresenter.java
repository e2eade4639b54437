/*
 * Loads the vehicles of one network through its own model and hands the result to the view.
 * getNetworkVehicle passes the token and the network id string with the stored context. On success
 * the listener forwards two things together, the network's own info bean and its vehicle list. On
 * failure it forwards only the message.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.NetworkVehicleInfo;
import com.ixrelor.timesharinglease.model.INetworkVehicleModel;
import com.ixrelor.timesharinglease.model.impl.NetworkVehicleModel;
import com.ixrelor.timesharinglease.presenter.INetworkVehiclePresenter;
import com.ixrelor.timesharinglease.view.INetworkVehicleView;

import java.util.List;

public class NetworkVehiclePresenter implements INetworkVehiclePresenter {
    private Context context;
    private INetworkVehicleView view;

    /**
     * Created once in the constructor and used for every vehicle request this presenter makes.
     */
    private INetworkVehicleModel model;

    public NetworkVehiclePresenter(Context context, INetworkVehicleView view) {
        this.context = context;
        this.view = view;
        model = new NetworkVehicleModel();
    }

    @Override
    public void getNetworkVehicle(String token, String networkId) {
        model.getNetworkVehicle(context, token, networkId, new INetworkVehicleModel.onGetNetworkVehicleListener() {
            @Override
            public void onGetNetworkVehicleFail(String msg) {
                view.onGetNetworkVehicleFail(msg);
            }

            @Override
            public void onGetNetworkVehicleSuccess(NetworkVehicleInfo.DataBean.NetworkInfoBean networkInfoBean, List<NetworkVehicleInfo.DataBean.NetworkVehicleListBean> networkVehicleList) {
                view.onGetNetworkVehicleSuccess(networkInfoBean, networkVehicleList);
            }
        });
    }
}
