/*
 * Fetches one network's details together with its vehicle list, using the caller's token and the
 * network id, and reports to an onGetNetworkVehicleListener. A ProgressSubscriber bound to a
 * progress dialog is handed to HttpMethods. onNext checks the reply, meta, retCode and data in
 * turn. Success requires retCode "0" and a non-null network info, and the vehicle list is passed
 * along as it is. Every missing layer reports txt_get_network_fail, a non-zero code reports the
 * server message, and onError forwards the exception message.
 */
package com.ixrelor.timesharinglease.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.NetworkVehicleInfo;
import com.ixrelor.timesharinglease.model.INetworkVehicleModel;
import com.ixrelor.timesharinglease.net.HttpMethods;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import java.util.List;

public class NetworkVehicleModel implements INetworkVehicleModel {
    @Override
    public void getNetworkVehicle(Context context, String token, String networkId, onGetNetworkVehicleListener listener) {
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "获取网点信息中...");
        ProgressSubscriber<NetworkVehicleInfo> progressSubscriber = new ProgressSubscriber<NetworkVehicleInfo>(progressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // super runs first, then the listener receives the exception message; no fallback
                // text is used on this path.
                listener.onGetNetworkVehicleFail(e.getMessage());
            }

            @Override
            public void onNext(NetworkVehicleInfo info) {
                super.onNext(info);
                if (info != null) {
                    NetworkVehicleInfo.MetaBean meta = info.getMeta();
                    if (meta != null) {
                        String retCode = meta.getRetCode();
                        if ("0".equals(retCode)) {
                            //请求成功
                            NetworkVehicleInfo.DataBean data = info.getData();
                            if (data != null) {
                                //网点信息
                                NetworkVehicleInfo.DataBean.NetworkInfoBean networkInfo = data.getNetwork_info();
                                //车辆信息
                                List<NetworkVehicleInfo.DataBean.NetworkVehicleListBean> networkVehicleList = data.getNetwork_vehicle_list();
                                // Only the network info is required. The vehicle list is not
                                // checked, so onGetNetworkVehicleSuccess can receive a null or
                                // empty list alongside valid network info.
                                if (networkInfo != null) {
                                    listener.onGetNetworkVehicleSuccess(networkInfo, networkVehicleList);
                                } else {
                                    listener.onGetNetworkVehicleFail(ResourceUtil.getString(R.string.txt_get_network_fail));
                                }
                            } else {
                                listener.onGetNetworkVehicleFail(ResourceUtil.getString(R.string.txt_get_network_fail));
                            }
                        } else {
                            listener.onGetNetworkVehicleFail(meta.getMsgs());
                        }
                    } else {
                        listener.onGetNetworkVehicleFail(ResourceUtil.getString(R.string.txt_get_network_fail));
                    }
                } else {
                    listener.onGetNetworkVehicleFail(ResourceUtil.getString(R.string.txt_get_network_fail));
                }
            }
        };
        // The token and networkId are passed to HttpMethods unchanged; they are not checked for
        // null or empty here.
        HttpMethods.getInstance().getNetworkVehicle(progressSubscriber, token, networkId);
    }
}
