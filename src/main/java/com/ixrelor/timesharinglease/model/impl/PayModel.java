/*
 * Sends six payment-signing requests, one for each pairing of provider (Alipay or WeChat Pay) and
 * purpose (order, rent order, deposit). Each public method picks one of three private body
 * builders, creates a progress dialog and passes a ProgressSubscriber, the token and the body to
 * the shared HttpMethods singleton. The subscriber turns the asynchronous reply into exactly one
 * listener call: a provider-specific success callback carrying the data bean, or onPayFail with a
 * message. The class holds no fields, so calls share no state.
 */
package com.ixrelor.timesharinglease.model.impl;

import android.content.Context;
import android.util.Log;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.request.Pay4RentOrderparam;
import com.ixrelor.timesharinglease.bean.request.PaySignParams;
import com.ixrelor.timesharinglease.bean.response.ALiPayResultInfo;
import com.ixrelor.timesharinglease.bean.response.WXPayResultInfo;
import com.ixrelor.timesharinglease.model.IPayModel;
import com.ixrelor.timesharinglease.net.HttpMethods;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PayModel implements IPayModel {

    /**
     * Order payment through Alipay. The order and coupon numbers go into the params bean
     * unchecked, so a null couponNo is handed on as is.
     */
    @Override
    public void aliPaySign4Order(Context context, String token, String orderNo, String couponNo, final OnPayListener listener) {
        // The dialog is only created here. It goes to the subscriber below, which shows it and
        // dismisses it around the request.
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "支付订单中...");
        RequestBody body = getOrderBody(orderNo, couponNo);
        HttpMethods.getInstance().aliPaySign4Order(new ProgressSubscriber<ALiPayResultInfo>(progressDialog, true, true) {
            // Failures that never produce a parsed reply arrive here instead of in onNext. The
            // base handler runs first, then the listener gets the exception message, which can be
            // null.
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onPayFail(e.getMessage());
            }

            // Replies are checked from the outside in: a null reply, a null meta, a retCode other
            // than "0" and a null data each end in onPayFail. Only a fully populated reply reaches
            // onALiPaySuccess, and every path makes exactly one listener call.
            @Override
            public void onNext(ALiPayResultInfo aLiPayResultInfo) {
                super.onNext(aLiPayResultInfo);
                if (aLiPayResultInfo != null) {
                    ALiPayResultInfo.MetaBean meta = aLiPayResultInfo.getMeta();
                    if (meta != null) {
                        // Comparing from the literal means a null retCode cannot throw. A missing
                        // code is treated as a rejection and reported with meta's message.
                        if ("0".equals(meta.getRetCode())) {
                            ALiPayResultInfo.DataBean dataBean = aLiPayResultInfo.getData();
                            if (dataBean != null) {
                                listener.onALiPaySuccess(dataBean);
                            } else {
                                listener.onPayFail(ResourceUtil.getString(R.string.txt_alipay_fail));
                            }
                        } else {
                            // The server's own text is passed through. For example, retCode "1"
                            // with msgs "X" ends as onPayFail("X"), and a missing message reaches
                            // the listener as null.
                            listener.onPayFail(meta.getMsgs());
                        }
                    } else {
                        // A reply without meta cannot be judged, so the generic Alipay failure
                        // string from resources is used.
                        listener.onPayFail(ResourceUtil.getString(R.string.txt_alipay_fail));
                    }

                } else {
                    listener.onPayFail(ResourceUtil.getString(R.string.txt_alipay_fail));
                }
            }
        }, token, body);
    }

    /**
     * Same reply handling as aliPaySign4Order, but the body comes from the caller's
     * Pay4RentOrderparam, which getRentOrderBody completes before serializing.
     */
    @Override
    public void aliPaySign4RentOrder(Context context, String token, Pay4RentOrderparam param, final OnPayListener listener) {
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "支付订单中...");
        // getRentOrderBody writes fixed values into param itself, so the caller's object still
        // holds them after this method returns.
        RequestBody body = getRentOrderBody(param);
        HttpMethods.getInstance().aliPaySign4RentOrder(new ProgressSubscriber<ALiPayResultInfo>(progressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onPayFail(e.getMessage());
            }

            @Override
            public void onNext(ALiPayResultInfo aLiPayResultInfo) {
                super.onNext(aLiPayResultInfo);
                if (aLiPayResultInfo != null) {
                    ALiPayResultInfo.MetaBean meta = aLiPayResultInfo.getMeta();
                    if (meta != null) {
                        if ("0".equals(meta.getRetCode())) {
                            ALiPayResultInfo.DataBean dataBean = aLiPayResultInfo.getData();
                            if (dataBean != null) {
                                listener.onALiPaySuccess(dataBean);
                            } else {
                                listener.onPayFail(ResourceUtil.getString(R.string.txt_alipay_fail));
                            }
                        } else {
                            listener.onPayFail(meta.getMsgs());
                        }
                    } else {
                        listener.onPayFail(ResourceUtil.getString(R.string.txt_alipay_fail));
                    }
                } else {
                    listener.onPayFail(ResourceUtil.getString(R.string.txt_alipay_fail));
                }
            }
        }, token, body);
    }

    /**
     * WeChat Pay counterpart of the Alipay order method. The body is the same; the endpoint, reply
     * type, success callback (onWxPaySuccess) and fallback string differ.
     */
    @Override
    public void wxPaySign4Order(Context context, String token, String orderNo, String couponNo, final OnPayListener listener) {
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "支付订单中...");
        RequestBody body = getOrderBody(orderNo, couponNo);
        HttpMethods.getInstance().wxPaySign4Order(new ProgressSubscriber<WXPayResultInfo>(progressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onPayFail(e.getMessage());
            }

            @Override
            public void onNext(WXPayResultInfo wxPayResultInfo) {
                super.onNext(wxPayResultInfo);
                if (wxPayResultInfo != null) {
                    WXPayResultInfo.MetaBean meta = wxPayResultInfo.getMeta();
                    if (meta != null) {
                        // Same "0" rule as the Alipay paths. A null retCode falls through to
                        // meta's message.
                        if ("0".equals(meta.getRetCode())) {
                            WXPayResultInfo.DataBean dataBean = wxPayResultInfo.getData();
                            if (dataBean != null) {
                                listener.onWxPaySuccess(dataBean);
                            } else {
                                listener.onPayFail(ResourceUtil.getString(R.string.txt_wxpay_fail));
                            }
                        } else {
                            listener.onPayFail(meta.getMsgs());
                        }
                    } else {
                        listener.onPayFail(ResourceUtil.getString(R.string.txt_wxpay_fail));
                    }
                } else {
                    listener.onPayFail(ResourceUtil.getString(R.string.txt_wxpay_fail));
                }
            }
        }, token, body);
    }

    /**
     * WeChat rent-order payment. It shares getRentOrderBody with the Alipay rent-order method, so
     * it also changes the caller's param.
     */
    @Override
    public void wxPaySign4RentOrder(Context context, String token, Pay4RentOrderparam param, final OnPayListener listener) {
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "支付订单中...");
        RequestBody body = getRentOrderBody(param);
        HttpMethods.getInstance().wxPaySign4RentOrder(new ProgressSubscriber<WXPayResultInfo>(progressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onPayFail(e.getMessage());
            }

            @Override
            public void onNext(WXPayResultInfo wxPayResultInfo) {
                super.onNext(wxPayResultInfo);

                // String.valueOf turns a null reply into the text "null", so this log line cannot
                // throw before the null check below.
                Log.e("wxInfo", String.valueOf(wxPayResultInfo));
                if (wxPayResultInfo != null) {
                    WXPayResultInfo.MetaBean meta = wxPayResultInfo.getMeta();
                    if (meta != null) {
                        if ("0".equals(meta.getRetCode())) {
                            WXPayResultInfo.DataBean dataBean = wxPayResultInfo.getData();
                            if (dataBean != null) {
                                listener.onWxPaySuccess(dataBean);
                            } else {
                                listener.onPayFail(ResourceUtil.getString(R.string.txt_wxpay_fail));
                            }
                        } else {
                            listener.onPayFail(meta.getMsgs());
                        }
                    } else {
                        listener.onPayFail(ResourceUtil.getString(R.string.txt_wxpay_fail));
                    }
                } else {
                    listener.onPayFail(ResourceUtil.getString(R.string.txt_wxpay_fail));
                }
            }
        }, token, body);
    }

    /**
     * Deposit payment via Alipay. Only a deposit id is supplied; the body builder sets the order
     * and coupon fields to "0" itself.
     */
    @Override
    public void aliPaySign4Deposit(Context context, String token, String depositId, final OnPayListener listener) {
        // Uses a deposit-specific progress text instead of the one shared by the order methods.
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "支付押金中...");
        RequestBody body = getDepositBody(depositId);
        HttpMethods.getInstance().aliPaySign4Deposit(new ProgressSubscriber<ALiPayResultInfo>(progressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onPayFail(e.getMessage());
            }

            @Override
            public void onNext(ALiPayResultInfo aLiPayResultInfo) {
                super.onNext(aLiPayResultInfo);
                if (aLiPayResultInfo != null) {
                    ALiPayResultInfo.MetaBean meta = aLiPayResultInfo.getMeta();
                    if (meta != null) {
                        if ("0".equals(meta.getRetCode())) {
                            ALiPayResultInfo.DataBean dataBean = aLiPayResultInfo.getData();
                            if (dataBean != null) {
                                listener.onALiPaySuccess(dataBean);
                            } else {
                                listener.onPayFail(ResourceUtil.getString(R.string.txt_alipay_fail));
                            }
                        } else {
                            listener.onPayFail(meta.getMsgs());
                        }
                    } else {
                        listener.onPayFail(ResourceUtil.getString(R.string.txt_alipay_fail));
                    }

                } else {
                    listener.onPayFail(ResourceUtil.getString(R.string.txt_alipay_fail));
                }
            }
        }, token, body);
    }

    /**
     * WeChat deposit payment. Its body is identical to the Alipay deposit call; only the reply
     * type, endpoint and callbacks differ.
     */
    @Override
    public void wxPaySign4Deposit(Context context, String token, String depositId, final OnPayListener listener) {
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "支付押金中...");
        RequestBody body = getDepositBody(depositId);
        HttpMethods.getInstance().wxPaySign4Deposit(new ProgressSubscriber<WXPayResultInfo>(progressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onPayFail(e.getMessage());
            }

            @Override
            public void onNext(WXPayResultInfo wxPayResultInfo) {
                super.onNext(wxPayResultInfo);
                if (wxPayResultInfo != null) {
                    WXPayResultInfo.MetaBean meta = wxPayResultInfo.getMeta();
                    if (meta != null) {
                        if ("0".equals(meta.getRetCode())) {
                            WXPayResultInfo.DataBean dataBean = wxPayResultInfo.getData();
                            if (dataBean != null) {
                                listener.onWxPaySuccess(dataBean);
                            } else {
                                listener.onPayFail(ResourceUtil.getString(R.string.txt_wxpay_fail));
                            }
                        } else {
                            listener.onPayFail(meta.getMsgs());
                        }
                    } else {
                        listener.onPayFail(ResourceUtil.getString(R.string.txt_wxpay_fail));
                    }
                } else {
                    listener.onPayFail(ResourceUtil.getString(R.string.txt_wxpay_fail));
                }
            }
        }, token, body);
    }

    /**
     * Builds the order body. Body, subject and content all share one fixed label, and the deposit
     * id is fixed to "0". getDepositBody is the mirror image: it puts "0" in the order and coupon
     * fields and the real value in the deposit id.
     */
    private RequestBody getOrderBody(String orderNo, String couponNo) {
        PaySignParams paySignParams = new PaySignParams();
        paySignParams.setBody("订单支付");
        paySignParams.setOutTradeNo(orderNo);
        paySignParams.setUserCouponId(couponNo);
        paySignParams.setSubject("订单支付");
        paySignParams.setContent("订单支付");
        paySignParams.setDepositId("0");
        // Serialized with JsonUtil and sent as UTF-8 JSON, the same media type every body builder
        // in these files uses.
        String json = JsonUtil.toJson(paySignParams, 1);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }

    private RequestBody getRentOrderBody(Pay4RentOrderparam param) {
        // Mutates the caller's object rather than a copy. Anything the caller put in these five
        // fields is overwritten.
        param.setBody("订单支付");
        param.setSubject("订单支付");
        param.setContent("订单支付");
        param.setDepositId("0");
        // Unlike the PaySignParams bodies, this one also sets a timeout field, fixed to "0".
        param.setTimeoutExpress("0");
        String json = JsonUtil.toJson(param, 1);
        // Logs the full request JSON at error level on every rent-order payment.
        Log.e("json", json);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }

    private RequestBody getDepositBody(String depositId) {
        PaySignParams paySignParams = new PaySignParams();
        paySignParams.setBody("押金支付");
        // Both order and coupon are "0" in deposit bodies, so a deposit call never carries an
        // order number.
        paySignParams.setOutTradeNo("0");
        paySignParams.setUserCouponId("0");
        paySignParams.setSubject("押金支付");
        paySignParams.setContent("押金支付");
        paySignParams.setDepositId(depositId);
        String json = JsonUtil.toJson(paySignParams, 1);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }
}
