/*
 * Sends car-control requests for a short-rent order (search, first door opening, opening, closing
 * and returning the car) and reports each outcome to an OnOperateCarListener. Each public method
 * creates a progress dialog, builds a JSON body through getBody, and passes an anonymous
 * ProgressSubscriber, the token and the body to the matching HttpMethods call. The subscriber's
 * onNext checks the response, then its meta, then a retCode of "0", then the data. Only then does
 * it report success. Every other outcome, and every onError, reports a failure together with the
 * operation's label. The class has no fields, so calls share no state and can be made in any
 * order.
 */
package com.ixrelor.timesharinglease.model.impl;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.request.ReturnCarParams;
import com.ixrelor.timesharinglease.bean.response.CommonResponseInfo;
import com.ixrelor.timesharinglease.bean.response.FirstOpenDoorInfo;
import com.ixrelor.timesharinglease.model.IOperateCarModel;
import com.ixrelor.timesharinglease.net.HttpMethods;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OperateCarModel implements IOperateCarModel
{
    /**
     * Requests a car search for the given order and vehicle. Every branch of onNext and onError
     * calls exactly one listener method, so each callback produces one success or one failure
     * notice labelled "寻车".
     */
    @Override
    public void searchCar(Context context, String token, long shortRentOrderId, long vehicleId, final
    OnOperateCarListener listener)
    {
        // The dialog text names the operation in progress, and the dialog is given to the
        // subscriber below, which manages it for the lifetime of the request.
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "寻车中...");
        // The four door and search operations build the same body: the two ids, a null return code
        // and 0.0 for both coordinates.
        RequestBody body = getBody(shortRentOrderId, vehicleId, null, 0, 0, false);
        HttpMethods.getInstance().searchCar(new ProgressSubscriber<CommonResponseInfo>(progressDialog, true, true)
        {
            @Override
            public void onError(ApiException e)
            {
                // The base handling runs before the listener is told, so the subscriber's own
                // error work is done before the caller reacts to the failure.
                super.onError(e);
                listener.onOperateCarFail("寻车", e.getMessage());
            }

            @Override
            public void onNext(CommonResponseInfo commonResponseInfo)
            {
                // The base class is called first here as well; everything after it decides which
                // listener callback fires.
                super.onNext(commonResponseInfo);
                if (commonResponseInfo != null)
                {
                    CommonResponseInfo.MetaBean meta = commonResponseInfo.getMeta();
                    if (meta != null)
                    {
                        // Calling equals on the literal means a null retCode simply falls to the
                        // else branch instead of throwing.
                        if ("0".equals(meta.getRetCode()))
                        {
                            // Data is typed as Object, so any value that is not a String,
                            // including null or a number, takes the failure branch below. For
                            // example, data "1" succeeds, but data "0" or a numeric 1 fails.
                            Object data = commonResponseInfo.getData();
                            //结果为字符串且不为"0"时视为成功
                            if (data instanceof String && !TextUtils.equals("0", (String) data))
                            {
                                listener.onOperateCarSuccess("寻车");
                            }
                            else
                            {
                                // The request itself succeeded but the data was rejected, so the
                                // reason is a fixed literal rather than a server message or string
                                // resource.
                                listener.onOperateCarFail("寻车", "失败");
                            }
                        }
                        else
                        {
                            // A non-zero retCode passes the server's own message straight through
                            // to the listener.
                            listener.onOperateCarFail("寻车", meta.getMsgs());
                        }
                    }
                    else
                    {
                        // A missing meta or a missing response both fall back to the same
                        // localized search-failure text.
                        listener.onOperateCarFail("寻车", ResourceUtil.getString(R.string.txt_search_car_fail));
                    }
                }
                else
                {
                    listener.onOperateCarFail("寻车", ResourceUtil.getString(R.string.txt_search_car_fail));
                }
            }
        }, token, body);
    }

    /**
     * Opens the door for the first time on an order. It differs from openDoor in its response type
     * and its success rule: it needs a DataBean whose result is greater than 0. On success it
     * calls onFirstOpenDoorSuccess with the returned date, not onOperateCarSuccess.
     */
    @Override
    public void firstOpenCarDoor(Context context, String token, long shortRentOrderId, long vehicleId, final
    OnOperateCarListener listener)
    {
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "开车门...");
        RequestBody body = getBody(shortRentOrderId, vehicleId, null, 0, 0, false);
        HttpMethods.getInstance().firstOpenDoor(new ProgressSubscriber<FirstOpenDoorInfo>(progressDialog, true, true)
        {
            @Override
            public void onError(ApiException e)
            {
                super.onError(e);
                listener.onOperateCarFail("开车门", e.getMessage());
            }

            @Override
            public void onNext(FirstOpenDoorInfo commonResponseInfo)
            {
                super.onNext(commonResponseInfo);
                if (commonResponseInfo != null)
                {
                    FirstOpenDoorInfo.MetaBean meta = commonResponseInfo.getMeta();
                    if (meta != null)
                    {
                        if ("0".equals(meta.getRetCode()))
                        {
                            FirstOpenDoorInfo.DataBean data = commonResponseInfo.getData();
                            // With retCode "0", a result of 1 reports the date. A result of 0 or
                            // -1, or a null DataBean, is still treated as a failure.
                            if (data != null && data.getResult() > 0)
                            {
                                listener.onFirstOpenDoorSuccess(data.getGetDate());
                            }
                            else
                            {
                                // Even when retCode is "0", a rejected result reports meta's
                                // message. The listener cannot distinguish this from a non-zero
                                // retCode by the message source alone.
                                listener.onOperateCarFail("开车门", meta.getMsgs());
                            }
                        }
                        else
                        {
                            listener.onOperateCarFail("开车门", meta.getMsgs());
                        }
                    }
                    else
                    {
                        listener.onOperateCarFail("开车门", ResourceUtil.getString(R.string.txt_open_door_fail));
                    }
                }
                else
                {
                    listener.onOperateCarFail("开车门", ResourceUtil.getString(R.string.txt_open_door_fail));
                }
            }
        }, token, body);
    }

    /**
     * Opens the car door after the first opening. The body and response checks are the same as in
     * searchCar, and it reports under the same "开车门" label as firstOpenCarDoor, but success
     * arrives through onOperateCarSuccess with no date.
     */
    @Override
    public void openDoor(Context context, String token, long shortRentOrderId, long vehicleId, final
    OnOperateCarListener listener)
    {
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "开车门...");
        RequestBody body = getBody(shortRentOrderId, vehicleId, null, 0, 0, false);
        // The only difference from searchCar here is the HttpMethods endpoint that is called.
        HttpMethods.getInstance().openDoor(new ProgressSubscriber<CommonResponseInfo>(progressDialog, true, true)
        {
            @Override
            public void onError(ApiException e)
            {
                super.onError(e);
                listener.onOperateCarFail("开车门", e.getMessage());
            }

            @Override
            public void onNext(CommonResponseInfo commonResponseInfo)
            {
                super.onNext(commonResponseInfo);
                if (commonResponseInfo != null)
                {
                    CommonResponseInfo.MetaBean meta = commonResponseInfo.getMeta();
                    if (meta != null)
                    {
                        if ("0".equals(meta.getRetCode()))
                        {
                            // The rule is the same as in searchCar: only a String other than "0"
                            // counts as an opened door.
                            Object data = commonResponseInfo.getData();
                            //结果为字符串且不为"0"时视为成功
                            if (data instanceof String && !TextUtils.equals("0", (String) data))
                            {
                                listener.onOperateCarSuccess("开车门");
                            }
                            else
                            {
                                listener.onOperateCarFail("开车门", "失败");
                            }
                        }
                        else
                        {
                            listener.onOperateCarFail("开车门", meta.getMsgs());
                        }
                    }
                    else
                    {
                        listener.onOperateCarFail("开车门", ResourceUtil.getString(R.string.txt_open_door_fail));
                    }
                }
                else
                {
                    listener.onOperateCarFail("开车门", ResourceUtil.getString(R.string.txt_open_door_fail));
                }
            }
        }, token, body);
    }

    /**
     * Closes the car door. The flow is the same as openDoor, reported under the "关车门" label, with
     * the close-door failure string used when the response or meta is missing.
     */
    @Override
    public void closeDoor(Context context, String token, long shortRentOrderId, long vehicleId, final
    OnOperateCarListener listener)
    {
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "关车门...");
        RequestBody body = getBody(shortRentOrderId, vehicleId, null, 0, 0, false);
        HttpMethods.getInstance().closeDoor(new ProgressSubscriber<CommonResponseInfo>(progressDialog, true, true)
        {
            @Override
            public void onError(ApiException e)
            {
                super.onError(e);
                listener.onOperateCarFail("关车门", e.getMessage());
            }

            @Override
            public void onNext(CommonResponseInfo commonResponseInfo)
            {
                super.onNext(commonResponseInfo);
                if (commonResponseInfo != null)
                {
                    CommonResponseInfo.MetaBean meta = commonResponseInfo.getMeta();
                    if (meta != null)
                    {
                        if ("0".equals(meta.getRetCode()))
                        {
                            // As in the other operations, null data or non-String data fails even
                            // when retCode is "0".
                            Object data = commonResponseInfo.getData();
                            //结果为字符串且不为"0"时视为成功
                            if (data instanceof String && !TextUtils.equals("0", (String) data))
                            {
                                listener.onOperateCarSuccess("关车门");
                            }
                            else
                            {
                                listener.onOperateCarFail("关车门", "失败");
                            }
                        }
                        else
                        {
                            listener.onOperateCarFail("关车门", meta.getMsgs());
                        }
                    }
                    else
                    {
                        listener.onOperateCarFail("关车门", ResourceUtil.getString(R.string.txt_close_door_fail));
                    }
                }
                else
                {
                    listener.onOperateCarFail("关车门", ResourceUtil.getString(R.string.txt_close_door_fail));
                }
            }
        }, token, body);
    }

    /**
     * Returns the car. This is the only operation whose body carries a real return code and
     * location, taken from the caller's returnCode, latitude and longitude.
     */
    @Override
    public void returnCar(Context context, String token, long shortRentOrderId, long vehicleId, String returnCode,
                          double latitude, double longitude, final OnOperateCarListener listener)
    {
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "还车...");
        // Here the code and coordinates are passed through unchanged, so whatever the caller
        // supplies, including a null returnCode, ends up in the JSON.
        RequestBody body = getBody(shortRentOrderId, vehicleId, returnCode, latitude, longitude, true);
        HttpMethods.getInstance().returnCar(new ProgressSubscriber<CommonResponseInfo>(progressDialog, true, true)
        {
            @Override
            public void onError(ApiException e)
            {
                super.onError(e);
                listener.onOperateCarFail("还车", e.getMessage());
            }

            @Override
            public void onNext(CommonResponseInfo commonResponseInfo)
            {
                super.onNext(commonResponseInfo);
                if (commonResponseInfo != null)
                {
                    CommonResponseInfo.MetaBean meta = commonResponseInfo.getMeta();
                    if (meta != null)
                    {
                        if ("0".equals(meta.getRetCode()))
                        {
                            // The success test is the same as in searchCar. A returned "0" means
                            // the return was refused, and the failure message is the literal "失败".
                            Object data = commonResponseInfo.getData();
                            //结果为字符串且不为"0"时视为成功
                            if (data instanceof String && !TextUtils.equals("0", (String) data))
                            {
                                listener.onOperateCarSuccess("还车");
                            }
                            else
                            {
                                listener.onOperateCarFail("还车", "失败");
                            }
                        }
                        else
                        {
                            listener.onOperateCarFail("还车", meta.getMsgs());
                        }
                    }
                    else
                    {
                        listener.onOperateCarFail("还车", ResourceUtil.getString(R.string.txt_return_car_fail));
                    }
                }
                else
                {
                    listener.onOperateCarFail("还车", ResourceUtil.getString(R.string.txt_return_car_fail));
                }
            }
        }, token, body);
    }

    /**
     * Builds the shared JSON request body for all five operations by filling a ReturnCarParams
     * with every argument and serializing it. Callers that have no return code or location pass
     * null and zeros.
     */
    @NonNull
    private RequestBody getBody(long shortRentOrderId, long vehicleId, String returnCode, double latitude, double
            longitude, boolean return_car)
    {
        ReturnCarParams returnCarParams = new ReturnCarParams();
        returnCarParams.setShortRentOrderId(shortRentOrderId);
        returnCarParams.setVehicleId(vehicleId);
        returnCarParams.setReturnCode(returnCode);
        returnCarParams.setLatitude(latitude);
        returnCarParams.setLongitude(longitude);
        String json = JsonUtil.toJson(returnCarParams, 1);
        // The media type declares JSON with an explicit UTF-8 charset, and okhttp encodes the
        // string using that charset.
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }
}
