/*
 * Presenter for the driver's dispatch workflow: going to and arriving at the loading address,
 * going to and arriving at the unloading address, confirming receipt, and fetching an order's
 * dispatch list. Each call goes to one DriverDispatchModel owned by the presenter, together with
 * the context, and an anonymous listener relays the model's outcome to a view. The five step
 * methods send a request body built by the caller and report to one step view, while the list
 * request builds its own JSON body from the order number and reports to a separate list view.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.presenter.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.request.DriverDispatchListParams;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.DriverDispatchList;
import com.ixrelor.timesharinglease.evfreightfordriver.model.IDriverDispatchModel;
import com.ixrelor.timesharinglease.evfreightfordriver.model.impl.DriverDispatchModel;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.IDriverDispatchPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.view.IDriverDispatchView;
import com.ixrelor.timesharinglease.evfreightfordriver.view.IGetDriverDispatchListView;
import com.ixrelor.timesharinglease.util.JsonUtil;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 司机调度
 */

public class DriverDispatchPresenter implements IDriverDispatchPresenter {
    private Context context;
    /**
     * Gets the outcome of all five step methods through the same success and fail callbacks, so
     * the callback alone does not identify which step produced the response.
     */
    private IDriverDispatchView driverDispatchView;
    /**
     * Gets only the dispatch list result; the step methods never call it.
     */
    private IGetDriverDispatchListView dispatchListView;
    /**
     * Created once in the constructor and shared by every request this presenter sends.
     */
    private final IDriverDispatchModel dispatchModel;

    public DriverDispatchPresenter(Context context, IDriverDispatchView driverDispatchView,
                                   IGetDriverDispatchListView dispatchListView) {
        this.context = context;
        this.driverDispatchView = driverDispatchView;
        this.dispatchListView = dispatchListView;
        dispatchModel = new DriverDispatchModel();
    }

    /**
     * 前往卸货地址
     *
     * @param orderNo
     * @param requestBody
     */
    @Override
    public void goDeliveryLocation(String orderNo, RequestBody requestBody) {
        // The body is sent exactly as the caller built it; this presenter neither checks nor adds
        // to it, and the result arrives later through the listener.
        dispatchModel.goDeliveryLocation(context, orderNo, requestBody, new IDriverDispatchModel.OnDriverDispatchCallBackListener() {
            @Override
            public void onDispatchSuccess(String response) {
                driverDispatchView.onDispatchSuccess(response);
            }

            @Override
            public void onDispatchError(String error, String exceptionMessage) {
                // Both the error text and the exception message pass through unchanged, so the
                // view decides which one to show.
                driverDispatchView.onDispatchFail(error, exceptionMessage);
            }
        });
    }

    /**
     * 到达卸货地址
     *
     * @param orderNo
     * @param requestBody
     */
    @Override
    public void arrivalDeliveryLocation(String orderNo, RequestBody requestBody) {
        // Same relay as the other steps; only the model call differs, so the view sees this step's
        // result through the shared callbacks.
        dispatchModel.arrivalDeliveryLocation(context, orderNo, requestBody, new IDriverDispatchModel.OnDriverDispatchCallBackListener() {
            @Override
            public void onDispatchSuccess(String response) {
                driverDispatchView.onDispatchSuccess(response);
            }

            @Override
            public void onDispatchError(String error, String exceptionMessage) {
                driverDispatchView.onDispatchFail(error, exceptionMessage);
            }
        });
    }

    /**
     * 到达装货地址
     *
     * @param orderNo
     * @param requestBody
     */
    @Override
    public void arrivalReceivingLocation(String orderNo, RequestBody requestBody) {
        // Reports through the shared step callbacks like the other step methods.
        dispatchModel.arrivalReceivingLocation(context, orderNo, requestBody, new IDriverDispatchModel.OnDriverDispatchCallBackListener() {
            @Override
            public void onDispatchSuccess(String response) {
                driverDispatchView.onDispatchSuccess(response);
            }

            @Override
            public void onDispatchError(String error, String exceptionMessage) {
                driverDispatchView.onDispatchFail(error, exceptionMessage);
            }
        });
    }

    /**
     * 前往装货地址
     *
     * @param orderNo
     * @param requestBody
     */
    @Override
    public void goReceivingLocation(String orderNo, RequestBody requestBody) {
        // Only the model call differs from the other step methods.
        dispatchModel.goReceivingLocation(context, orderNo, requestBody, new IDriverDispatchModel.OnDriverDispatchCallBackListener() {
            @Override
            public void onDispatchSuccess(String response) {
                driverDispatchView.onDispatchSuccess(response);
            }

            @Override
            public void onDispatchError(String error, String exceptionMessage) {
                driverDispatchView.onDispatchFail(error, exceptionMessage);
            }
        });
    }

    /**
     * 货物签收并完结单子
     *
     * @param orderNo
     * @param requestBody
     */
    @Override
    public void confirmReceipt(String orderNo, RequestBody requestBody) {
        // Closing step of the dispatch; success and failure reach the view through the same
        // callbacks as the earlier steps.
        dispatchModel.confirmReceipt(context, orderNo, requestBody, new IDriverDispatchModel.OnDriverDispatchCallBackListener() {
            @Override
            public void onDispatchSuccess(String response) {
                driverDispatchView.onDispatchSuccess(response);
            }

            @Override
            public void onDispatchError(String error, String exceptionMessage) {
                driverDispatchView.onDispatchFail(error, exceptionMessage);
            }
        });
    }

    @Override
    public void driverDispatchList(String token, String orderNo) {
        // Unlike the step methods, this body is built here from the order number alone, so callers
        // pass a plain string.
        RequestBody body = getBody(orderNo);
        dispatchModel.driverDispatchList(context, token, body, new IDriverDispatchModel.OnDriverDispatchListCallBackListener() {
            @Override
            public void onGetDispatchListSuccess(List<DriverDispatchList.DataBean.ResListBean> resList) {
                // Forwards the list as received; no filtering or sorting happens here.
                dispatchListView.onGetDispatchListSuccess(resList);
            }

            @Override
            public void onGetDispatchListError(String error) {
                dispatchListView.onGetDispatchListError(error);
            }
        });
    }

    @NonNull
    private RequestBody getBody(String orderNo) {
        DriverDispatchListParams params = new DriverDispatchListParams();
        params.setOrderId(orderNo);
        String json = JsonUtil.toJson(params, 1);
        // Labels the body as UTF-8 JSON for the request's content type.
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }
}
