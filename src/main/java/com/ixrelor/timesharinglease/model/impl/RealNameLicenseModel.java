/*
 * Submits a name, id, card number and phone number and reports the verification outcome. getBody
 * copies the four strings into RealNameLicenseParams, and HttpMethods posts them with the token.
 * Success needs two checks to agree: the reply's retCode must be "0" and the data's bank
 * certification status code must be "10". Every other case goes to onRealNameLicenseFail.
 */
package com.ixrelor.timesharinglease.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.request.RealNameLicenseParams;
import com.ixrelor.timesharinglease.bean.response.RealNameLicenseInfo;
import com.ixrelor.timesharinglease.model.IRealNameLicenseModel;
import com.ixrelor.timesharinglease.net.HttpMethods;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RealNameLicenseModel implements IRealNameLicenseModel {
    @Override
    public void realNameLicense(Context context, String token, String name, String id, String cardNo, String phoneNumber, final OnRealNameLicenseListener listener) {
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "认证中...");
        RequestBody body = getBody(name, id, cardNo, phoneNumber);
        HttpMethods.getInstance().realNameLicense(new ProgressSubscriber<RealNameLicenseInfo>(progressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onRealNameLicenseFail(e.getMessage());
            }

            @Override
            public void onNext(RealNameLicenseInfo realNameLicenseInfo) {
                super.onNext(realNameLicenseInfo);
                if (realNameLicenseInfo != null) {
                    RealNameLicenseInfo.MetaBean meta = realNameLicenseInfo.getMeta();
                    if (meta != null) {
                        if ("0".equals(meta.getRetCode())) {
                            RealNameLicenseInfo.DataBean dataBean = realNameLicenseInfo.getData();
                            if (dataBean != null) {
                                // A "0" retCode is not enough on its own. retCode "0" with status
                                // "10" calls OnRealNameLicenseSuccess, while retCode "0" with
                                // status "20" fails with that status's description.
                                if ("10".equals(dataBean.getBankCertStatusCode())) {
                                    listener.OnRealNameLicenseSuccess(dataBean);
                                } else {
                                    // The failure text is the status description from the reply
                                    // data, passed through unchanged.
                                    listener.onRealNameLicenseFail(dataBean.getBankCertStatusDesc());
                                }
                            } else {
                                // Null data after a "0" retCode is reported with the generic
                                // resource string, as are a null meta and a null reply.
                                listener.onRealNameLicenseFail(ResourceUtil.getString(R.string.txt_real_name_fail));
                            }
                        } else {
                            listener.onRealNameLicenseFail(meta.getMsgs());
                        }
                    } else {
                        listener.onRealNameLicenseFail(ResourceUtil.getString(R.string.txt_real_name_fail));
                    }
                } else {
                    listener.onRealNameLicenseFail(ResourceUtil.getString(R.string.txt_real_name_fail));
                }
            }
        }, token, body);
    }

    /**
     * A field-by-field copy; phoneNumber lands in the bean's phoneNum field.
     */
    private RequestBody getBody(String name, String id, String cardNo, String phoneNumber) {
        RealNameLicenseParams params = new RealNameLicenseParams();
        params.setName(name);
        params.setId(id);
        params.setCardNo(cardNo);
        params.setPhoneNum(phoneNumber);
        String json = JsonUtil.toJson(params, 1);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }
}
