/*
 * Reads the user's driving licence information and delivers it to a listener. getLicenseInfo
 * passes a progress dialog to a ProgressSubscriber and requests the data through the shared
 * HttpMethods with only the token. The reply is unpacked step by step through response, meta and
 * retCode. A retCode of "0" with data present calls onGetLicenseSuccess, a missing response or
 * meta uses the resource failure text, and other codes pass the server's message on.
 */
package com.ixrelor.timesharinglease.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.LicenseInfo;
import com.ixrelor.timesharinglease.model.ILicenseModel;
import com.ixrelor.timesharinglease.net.HttpMethods;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

/**
 * 获取驾照信息
 */

public class LicenseModel implements ILicenseModel {

    @Override
    public void getLicenseInfo(Context context, String token, final OnGetLicenseListener listener) {
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context,"获取驾照信息中...");

        ProgressSubscriber<LicenseInfo> subscriber = new ProgressSubscriber<LicenseInfo>(progressDialog,true,true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onGetLicenseFail(e.getMessage());
            }

            @Override
            public void onNext(LicenseInfo licenseInfo) {
                super.onNext(licenseInfo);
                if (licenseInfo != null) {
                    LicenseInfo.MetaBean meta = licenseInfo.getMeta();
                    if (meta != null) {
                        String retCode = meta.getRetCode();
                        // On a "0" code, the data block must be present before success is
                        // reported.
                        if ("0".equals(retCode)) {
                            LicenseInfo.DataBean data = licenseInfo.getData();
                            if (data != null) {
                                listener.onGetLicenseSuccess(data);
                            }
                        } else {
                            // Any retCode other than "0", including null, reports the server's
                            // msgs to the listener.
                            listener.onGetLicenseFail(meta.getMsgs());
                        }
                    } else {
                        listener.onGetLicenseFail(ResourceUtil.getString(R.string.txt_get_license_fail));
                    }
                } else {
                    listener.onGetLicenseFail(ResourceUtil.getString(R.string.txt_get_license_fail));
                }
            }
        };
        HttpMethods.getInstance().getLicenseInfo(subscriber, token);
    }
}
