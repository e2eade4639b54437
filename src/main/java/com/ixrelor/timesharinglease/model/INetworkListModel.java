/*
 * Fetches the network list with only a Context and no token, then passes the DataBean list or a
 * failure message to the listener.
 */
package com.ixrelor.timesharinglease.model;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.NetworkInfo;

import java.util.List;

public interface INetworkListModel {

    void getNetworkList(Context context, OnGetNetworkListListener listener);

    interface OnGetNetworkListListener{

        void onGetNetworkListSuccess(List<NetworkInfo.DataBean> list);

        void onGetNetworkListFail(String msg);
    }
}
