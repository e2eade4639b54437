/*
 * Requests the network list through its own model and relays the result to the view.
 * getNetworkList takes no argument and passes only the stored context to the model. The listener
 * hands either the failure message or the list of network data beans straight to the view,
 * unchanged.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.NetworkInfo;
import com.ixrelor.timesharinglease.model.INetworkListModel;
import com.ixrelor.timesharinglease.model.impl.NetworkListModel;
import com.ixrelor.timesharinglease.presenter.INetworkListPresenter;
import com.ixrelor.timesharinglease.view.INetworkListView;

import java.util.List;

public class NetworkListPresenter implements INetworkListPresenter {
    private Context context;
    private INetworkListView view;

    /**
     * Set once in the constructor and never reassigned here, so every list request uses the same
     * model.
     */
    private INetworkListModel model;

    public NetworkListPresenter(Context context, INetworkListView view) {
        this.context = context;
        this.view = view;
        model = new NetworkListModel();
    }

    @Override
    public void getNetworkList() {
        // The method itself returns nothing, and the view learns the outcome only through this
        // listener.
        model.getNetworkList(context, new INetworkListModel.OnGetNetworkListListener() {
            @Override
            public void onGetNetworkListFail(String msg) {
                view.onGetNetworkListFail(msg);
            }

            @Override
            public void onGetNetworkListSuccess(List<NetworkInfo.DataBean> DataBeanList) {
                view.onGetNetworkListSuccess(DataBeanList);
            }
        });


    }
}
