/*
 * Loads the details of one short-rent order, identified by its String order number, and passes the
 * resulting DataBean to an OnGetOrderDetailListener. A progress dialog is shown through the
 * subscriber while HttpMethods runs the request with the token. The response is checked in order:
 * response, meta, a retCode of "0", and then data. Only when all four pass does the listener
 * receive the data.
 */
package com.ixrelor.timesharinglease.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.OrderInfo;
import com.ixrelor.timesharinglease.model.IOrderDetailModule;
import com.ixrelor.timesharinglease.net.HttpMethods;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

public class OrderDetailModule implements IOrderDetailModule
{
    /**
     * Every branch of onNext and onError calls exactly one listener method, so the caller gets one
     * success or one failure per callback.
     */
    @Override
    public void getOrderDetail(Context context, String token, String shortRentOrderNo, final
    OnGetOrderDetailListener listener)
    {
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "获取订单详情...");
        HttpMethods.getInstance().getOrderDetail(new ProgressSubscriber<OrderInfo>(progressDialog, true, true)
        {
            @Override
            public void onError(ApiException e)
            {
                super.onError(e);
                // Transport or parsing errors surface as the exception's message rather than the
                // localized order-failure text.
                listener.onGetOrderDetailFail(e.getMessage());
            }

            @Override
            public void onNext(OrderInfo orderInfo)
            {
                super.onNext(orderInfo);
                if (orderInfo != null)
                {
                    OrderInfo.MetaBean meta = orderInfo.getMeta();
                    if (meta != null)
                    {
                        // Comparing from the literal side keeps a null retCode on the failure path
                        // without throwing.
                        if ("0".equals(meta.getRetCode()))
                        {
                            OrderInfo.DataBean data = orderInfo.getData();
                            if (data != null)
                            {
                                listener.onGetOrderDetailSuccess(data);
                            }
                            else
                            {
                                // Here the server accepted the request but sent no order body, so
                                // the generic localized failure text is used.
                                listener.onGetOrderDetailFail(ResourceUtil.getString(R.string.txt_get_order_fail));
                            }
                        }
                        else
                        {
                            // A non-zero retCode forwards the server's message. Only the three
                            // structural gaps (no response, no meta, no data) use the string
                            // resource.
                            listener.onGetOrderDetailFail(meta.getMsgs());
                        }
                    }
                    else
                    {
                        listener.onGetOrderDetailFail(ResourceUtil.getString(R.string.txt_get_order_fail));
                    }
                }
                else
                {
                    listener.onGetOrderDetailFail(ResourceUtil.getString(R.string.txt_get_order_fail));
                }
            }
        }, token, shortRentOrderNo);
    }

}
