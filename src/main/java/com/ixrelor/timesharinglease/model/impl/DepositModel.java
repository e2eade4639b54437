/*
 * Handles two deposit server calls: reading the current deposit list with its description, and
 * asking for the deposit back. Both calls send the same fixed first-page body from getBody and
 * show a progress dialog. Both log the raw response as JSON, then check the response, meta and
 * retCode in that order before calling the shared listener. One OnDepositListener carries both
 * flows, with separate success and failure callbacks for each.
 */
package com.ixrelor.timesharinglease.model.impl;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.request.ListParams;
import com.ixrelor.timesharinglease.bean.response.CommonResponseInfo;
import com.ixrelor.timesharinglease.bean.response.DepositInfo;
import com.ixrelor.timesharinglease.model.IDepositModel;
import com.ixrelor.timesharinglease.net.HttpMethods;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DepositModel implements IDepositModel {

    @Override
    public void getDepositInfo(Context context, String token, final OnDepositListener listener) {

        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "获取押金信息中...");

        ProgressSubscriber<DepositInfo> subscriber = new ProgressSubscriber<DepositInfo>(progressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);

                listener.onGetDepositFail(e.getMessage());
            }

            @Override
            public void onNext(DepositInfo depositInfo) {
                super.onNext(depositInfo);
                // The response is written to the error log before the null check below, so the
                // logging call also runs when depositInfo is null.
                Log.e("TAG", JsonUtil.toJson(depositInfo, 1));
                if (depositInfo != null) {
                    DepositInfo.MetaBean meta = depositInfo.getMeta();
                    if (meta != null) {

                        // Only retCode "0" counts as success; any other code forwards the server
                        // message.
                        if ("0".equals(meta.getRetCode())) {

                            DepositInfo.DataBean data = depositInfo.getData();
                            List<DepositInfo.DataBean.DepositsBean> deposits = data.getDeposits();
                            String desc = data.getDesc();
                            // A null or empty deposit list is reported as a failure even though
                            // the call succeeded; the description is passed on only together with
                            // a non-empty list.
                            if (deposits != null && deposits.size() > 0) {
                                //成功
                                listener.onGetDepositSuccess(deposits, desc);

                            } else {
                                //失败
                                listener.onGetDepositFail(ResourceUtil.getString(R.string.txt_get_deposit_fail));
                            }

                        } else {
                            //失败
                            listener.onGetDepositFail(meta.getMsgs());
                        }

                    } else {
                        // A null meta or a null response falls back to the localized deposit-fetch
                        // failure string.
                        listener.onGetDepositFail(ResourceUtil.getString(R.string.txt_get_deposit_fail));
                    }

                } else {
                    listener.onGetDepositFail(ResourceUtil.getString(R.string.txt_get_deposit_fail));
                }
            }
        };


        // The token and a freshly built getBody result go to getDepositInfo.
        HttpMethods.getInstance().getDepositInfo(subscriber, token, getBody());
    }

    /**
     * Asks for the deposit refund; this reply carries no data, so success depends only on meta's
     * retCode.
     */
    @Override
    public void returnDeposit(Context context, String token, final OnDepositListener listener) {
        // The dialog text is the same one used by getDepositInfo.
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "获取押金信息中...");

        ProgressSubscriber<CommonResponseInfo> subscriber = new ProgressSubscriber<CommonResponseInfo>(progressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);

                listener.onReturnDepositFail(e.getMessage());
            }

            @Override
            public void onNext(CommonResponseInfo commonResponseInfo) {
                super.onNext(commonResponseInfo);
                // Logged the same way as in getDepositInfo, before the null check.
                Log.e("TAG", JsonUtil.toJson(commonResponseInfo, 1));
                if (commonResponseInfo != null) {
                    CommonResponseInfo.MetaBean meta = commonResponseInfo.getMeta();
                    if (meta != null) {

                        // retCode "0" triggers onReturnDepositSuccess; other codes forward the
                        // server message to onReturnDepositFail.
                        if ("0".equals(meta.getRetCode())) {
                            listener.onReturnDepositSuccess();
                        } else {
                            //失败
                            listener.onReturnDepositFail(meta.getMsgs());
                        }

                    } else {
                        // A missing meta or response uses the localized return-deposit failure
                        // string, which is separate from the fetch failure text.
                        listener.onReturnDepositFail(ResourceUtil.getString(R.string.txt_return_deposit_fail));
                    }

                } else {
                    listener.onReturnDepositFail(ResourceUtil.getString(R.string.txt_return_deposit_fail));
                }
            }
        };


        // Sent to returnDepositInfo with the same paged body that the fetch uses.
        HttpMethods.getInstance().returnDepositInfo(subscriber, token, getBody());

    }

    /**
     * Builds the fixed list request shared by both calls: page 1 and size 10, serialized with
     * JsonUtil and sent as UTF-8 JSON. A new body is created on each call.
     */
    @NonNull
    private RequestBody getBody() {
        ListParams params = new ListParams();
        params.setPageNo(1);
        params.setPageSize(10);
        String strEntity = JsonUtil.toJson(params, 1);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
    }

}
