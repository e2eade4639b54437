/*
 * Loads the network list and reports it to an OnGetNetworkListListener. getNetworkList shows a
 * progress dialog and passes a ProgressSubscriber to HttpMethods, with no token or body sent.
 * onNext checks the reply, its meta and its retCode in turn. Only retCode "0" with a non-empty
 * data list reaches onGetNetworkListSuccess. Failures carry the exception message, the server
 * message or a localized fallback.
 */
package com.ixrelor.timesharinglease.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.NetworkInfo;
import com.ixrelor.timesharinglease.model.INetworkListModel;
import com.ixrelor.timesharinglease.net.HttpMethods;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import java.util.List;

public class NetworkListModel implements INetworkListModel {
    @Override
    public void getNetworkList(Context context, OnGetNetworkListListener listListener) {
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "获取网点信息...");
        ProgressSubscriber<NetworkInfo> progressSubscriber = new ProgressSubscriber<NetworkInfo>(progressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // onError only forwards the exception message; nothing is retried here.
                listListener.onGetNetworkListFail(e.getMessage());
            }

            @Override
            public void onNext(NetworkInfo info) {
                super.onNext(info);
                if (info != null) {
                    NetworkInfo.MetaBean meta = info.getMeta();
                    if (meta != null) {
                        String retCode = meta.getRetCode();
                        if ("0".equals(retCode)) {
                            //请求成功
                            List<NetworkInfo.DataBean> dataList = info.getData();
                            // Unlike the order list, a null or empty list is reported as a
                            // failure, using the txt_no_network string rather than
                            // txt_get_network_fail.
                            if (dataList != null && dataList.size() > 0) {
                                listListener.onGetNetworkListSuccess(dataList);
                            } else {
                                listListener.onGetNetworkListFail(ResourceUtil.getString(R.string.txt_no_network));
                            }
                        } else {
                            // A non-zero retCode passes the server's own message through
                            // unchanged.
                            listListener.onGetNetworkListFail(meta.getMsgs());
                        }
                    } else {
                        // A null meta and a null reply both fall back to txt_get_network_fail,
                        // since neither carries a server message.
                        listListener.onGetNetworkListFail(ResourceUtil.getString(R.string.txt_get_network_fail));
                    }
                } else {
                    listListener.onGetNetworkListFail(ResourceUtil.getString(R.string.txt_get_network_fail));
                }
            }
        };
        HttpMethods.getInstance().getNetworkList(progressSubscriber);
    }
}
