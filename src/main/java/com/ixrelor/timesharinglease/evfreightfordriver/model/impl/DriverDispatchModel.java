/*
 * Sends the driver's dispatch status changes to the server and loads the dispatch list. The five
 * status methods share one shape: they build a progress dialog with the status-update text,
 * resolve a localized status name, and pass a ProgressSubscriber with the token and the caller's
 * request body to the matching HttpMethods call. Each result goes back through the same listener,
 * tagged with that status name, so one listener can tell the steps apart. The list method runs
 * without a dialog and reports through a separate listener. No state is kept between calls, and no
 * call order is enforced here.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.DriverDispatchList;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.ResponseInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.model.IDriverDispatchModel;
import com.ixrelor.timesharinglease.evfreightfordriver.net.HttpMethods;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import java.util.List;

import okhttp3.RequestBody;

public class DriverDispatchModel implements IDriverDispatchModel {
    @Override
    public void goDeliveryLocation(Context context, String token, RequestBody body, final OnDriverDispatchCallBackListener listener) {
        // The dialog is built from the given context on every call and handed to the subscriber.
        // The body is forwarded untouched, so its content is up to the caller.
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, ResourceUtil.getString(R.string.text_status_update));
        // Resolved once before the request and captured as final, so both callbacks of the
        // anonymous subscriber report the same label.
        final String statusName = ResourceUtil.getString(R.string.text_go_delivery_location);
        HttpMethods.getInstance().goDeliveryLocation(new ProgressSubscriber<ResponseInfo>(progressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                // Base handling runs first, then the listener gets this step's label together with
                // the exception message.
                super.onError(e);
                listener.onDispatchError(statusName, e.getMessage());
            }

            @Override
            public void onNext(ResponseInfo responseInfo) {
                super.onNext(responseInfo);
                // Here success depends only on a meta return code equal to the string "0"; no data
                // block is read. A missing response or meta yields the generic status-update fail
                // text, and a non-zero code yields the server's own message.
                if (responseInfo != null) {
                    if (responseInfo.getMeta() != null) {
                        String retCode = responseInfo.getMeta().getRetCode();
                        if ("0".equals(retCode)) {
                            listener.onDispatchSuccess(statusName);
                        } else {
                            listener.onDispatchError(statusName, responseInfo.getMeta().getMsgs());
                        }
                    } else {
                        listener.onDispatchError(statusName, ResourceUtil.getString(R.string.text_status_update_fail));
                    }
                } else {
                    listener.onDispatchError(statusName, ResourceUtil.getString(R.string.text_status_update_fail));
                }
            }
        }, token, body);
    }

    @Override
    public void arrivalDeliveryLocation(Context context, String token, RequestBody body, final OnDriverDispatchCallBackListener listener) {
        // Same flow as goDeliveryLocation. Only the status-name resource and the HttpMethods
        // endpoint differ, so a change to result handling has to be made in all five copies to
        // keep them consistent.
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, ResourceUtil.getString(R.string.text_status_update));
        final String statusName = ResourceUtil.getString(R.string.text_arrival_delivery_location);
        HttpMethods.getInstance().arrivalDeliveryLocation(new ProgressSubscriber<ResponseInfo>(progressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onDispatchError(statusName, e.getMessage());
            }

            @Override
            public void onNext(ResponseInfo responseInfo) {
                super.onNext(responseInfo);
                if (responseInfo != null) {
                    if (responseInfo.getMeta() != null) {
                        // For example, a meta with return code "1" and message M ends in
                        // onDispatchError(statusName, M), while code "0" ends in
                        // onDispatchSuccess(statusName).
                        String retCode = responseInfo.getMeta().getRetCode();
                        if ("0".equals(retCode)) {
                            listener.onDispatchSuccess(statusName);
                        } else {
                            listener.onDispatchError(statusName, responseInfo.getMeta().getMsgs());
                        }
                    } else {
                        listener.onDispatchError(statusName, ResourceUtil.getString(R.string.text_status_update_fail));
                    }
                } else {
                    listener.onDispatchError(statusName, ResourceUtil.getString(R.string.text_status_update_fail));
                }
            }
        }, token, body);
    }

    @Override
    public void goReceivingLocation(Context context, String token, RequestBody body, final OnDriverDispatchCallBackListener listener) {
        // The receiving-location label set here is what the listener receives in both success and
        // error, and that is how it knows which step the result belongs to.
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, ResourceUtil.getString(R.string.text_status_update));
        final String statusName = ResourceUtil.getString(R.string.text_go_receiving_location);
        HttpMethods.getInstance().goReceivingLocation(new ProgressSubscriber<ResponseInfo>(progressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onDispatchError(statusName, e.getMessage());
            }

            @Override
            public void onNext(ResponseInfo responseInfo) {
                super.onNext(responseInfo);
                // Comparing with "0".equals rather than calling equals on the code treats a null
                // return code as a failure and does not throw.
                if (responseInfo != null) {
                    if (responseInfo.getMeta() != null) {
                        String retCode = responseInfo.getMeta().getRetCode();
                        if ("0".equals(retCode)) {
                            listener.onDispatchSuccess(statusName);
                        } else {
                            listener.onDispatchError(statusName, responseInfo.getMeta().getMsgs());
                        }
                    } else {
                        listener.onDispatchError(statusName, ResourceUtil.getString(R.string.text_status_update_fail));
                    }
                } else {
                    listener.onDispatchError(statusName, ResourceUtil.getString(R.string.text_status_update_fail));
                }
            }
        }, token, body);
    }

    @Override
    public void arrivalReceivingLocation(Context context, String token, RequestBody body, final OnDriverDispatchCallBackListener listener) {
        // Same dialog text as the other status steps, so the user sees one generic message while
        // the label below distinguishes the step.
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, ResourceUtil.getString(R.string.text_status_update));
        final String statusName = ResourceUtil.getString(R.string.text_arrival_receiving_location);
        HttpMethods.getInstance().arrivalReceivingLocation(new ProgressSubscriber<ResponseInfo>(progressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onDispatchError(statusName, e.getMessage());
            }

            @Override
            public void onNext(ResponseInfo responseInfo) {
                super.onNext(responseInfo);
                if (responseInfo != null) {
                    if (responseInfo.getMeta() != null) {
                        String retCode = responseInfo.getMeta().getRetCode();
                        if ("0".equals(retCode)) {
                            listener.onDispatchSuccess(statusName);
                        } else {
                            listener.onDispatchError(statusName, responseInfo.getMeta().getMsgs());
                        }
                    } else {
                        // A response without a meta block still carries the step label, so the
                        // listener can name the step that failed.
                        listener.onDispatchError(statusName, ResourceUtil.getString(R.string.text_status_update_fail));
                    }
                } else {
                    listener.onDispatchError(statusName, ResourceUtil.getString(R.string.text_status_update_fail));
                }
            }
        }, token, body);
    }

    @Override
    public void confirmReceipt(Context context, String token, RequestBody body, final OnDriverDispatchCallBackListener listener) {
        // The confirm-receipt step follows the same sequence: dialog, label, then the request with
        // the token and the body.
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, ResourceUtil.getString(R.string.text_status_update));
        final String statusName = ResourceUtil.getString(R.string.text_confirm_receipt);
        HttpMethods.getInstance().confirmReceipt(new ProgressSubscriber<ResponseInfo>(progressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onDispatchError(statusName, e.getMessage());
            }

            @Override
            public void onNext(ResponseInfo responseInfo) {
                super.onNext(responseInfo);
                if (responseInfo != null) {
                    if (responseInfo.getMeta() != null) {
                        String retCode = responseInfo.getMeta().getRetCode();
                        if ("0".equals(retCode)) {
                            listener.onDispatchSuccess(statusName);
                        } else {
                            listener.onDispatchError(statusName, responseInfo.getMeta().getMsgs());
                        }
                    } else {
                        listener.onDispatchError(statusName, ResourceUtil.getString(R.string.text_status_update_fail));
                    }
                } else {
                    // A null response is reported like a missing meta, with the generic
                    // status-update fail text.
                    listener.onDispatchError(statusName, ResourceUtil.getString(R.string.text_status_update_fail));
                }
            }
        }, token, body);
    }

    @Override
    public void driverDispatchList(Context context, String token, RequestBody body, final OnDriverDispatchListCallBackListener listener) {

        // No dialog is passed, so the list loads without one. The token and body go through
        // unchanged, and results go to the list listener, not the status listener.
        HttpMethods.getInstance().driverDispatchList(new ProgressSubscriber<DriverDispatchList>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onGetDispatchListError(e.getMessage());
            }

            @Override
            public void onNext(DriverDispatchList driverDispatchList) {
                super.onNext(driverDispatchList);
                // Unlike the status calls, the meta return code is not read here. Success depends
                // only on a non-null envelope, a non-null data block and a non-null result list.
                if (driverDispatchList != null && driverDispatchList.getData() != null) {
                    List<DriverDispatchList.DataBean.ResListBean> resList = driverDispatchList.getData().getResList();
                    // Any returned list, empty or not, is delivered as success, so the listener
                    // always hears back for that response.
                    if (resList != null) {
                        listener.onGetDispatchListSuccess(resList);
                    } else {
                        if (resList == null) {
                            listener.onGetDispatchListError("获取调度信息失败");
                        }
                    }
                } else {
                    // A missing envelope or data block, like a null list, reports a fixed literal
                    // message rather than a string resource.
                    listener.onGetDispatchListError("获取调度信息失败");
                }
            }
        }, token, body);
    }
}
