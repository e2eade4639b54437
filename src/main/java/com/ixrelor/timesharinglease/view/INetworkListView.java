/*
 * Delivers the network list as data beans on success, or a message on failure.
 */
package com.ixrelor.timesharinglease.view;

import com.ixrelor.timesharinglease.bean.response.NetworkInfo;

import java.util.List;

public interface INetworkListView {

    void onGetNetworkListSuccess(List<NetworkInfo.DataBean> dataBeans);

    void onGetNetworkListFail(String message);
}
