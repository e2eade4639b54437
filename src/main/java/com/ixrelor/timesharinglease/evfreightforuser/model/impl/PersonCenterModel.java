/*
 * Loads the signed-in user's profile using only the token and reports it to
 * OnGetPersonInfoListener; the request has no body. The reply is accepted only when it, its meta
 * and its data are present and the return code is "0". A non-"0" code forwards the server's
 * message. Any other gap gives the localized profile-failure text, and a request error gives the
 * exception message.
 */
package com.ixrelor.timesharinglease.evfreightforuser.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.PersonInfo;
import com.ixrelor.timesharinglease.evfreightforuser.model.IPersonCenterModel;
import com.ixrelor.timesharinglease.evfreightforuser.net.HttpMethods;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

public class PersonCenterModel implements IPersonCenterModel {
    @Override
    public void getPersonInfo(Context context, String token, OnGetPersonInfoListener listener) {
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "获取个人信息...");
        HttpMethods.getInstance().getPersonInfo(new ProgressSubscriber<PersonInfo>(progressDialog, true, true) {
            @Override
            public void onNext(PersonInfo personInfo) {
                super.onNext(personInfo);
                if (null == personInfo) {
                    listener.onGetPersonInfoError(ResourceUtil.getString(R.string.text_get_person_info_fail));
                    return;
                }
                PersonInfo.MetaBean meta = personInfo.getMeta();
                if (null == meta) {
                    listener.onGetPersonInfoError(ResourceUtil.getString(R.string.text_get_person_info_fail));
                    return;
                }
                // A return code other than "0", null included, sends meta.getMsgs() rather than
                // the resource text, so the message shown then comes from the server.
                if ("0".equals(meta.getRetCode())) {
                    PersonInfo.DataBean data = personInfo.getData();
                    if (null != data) {
                        listener.onGetPersonInfoSuccess(data);
                    } else {
                        listener.onGetPersonInfoError(ResourceUtil.getString(R.string.text_get_person_info_fail));
                    }
                } else {
                    listener.onGetPersonInfoError(meta.getMsgs());
                }
            }


            @Override
            public void onError(ApiException ex) {
                super.onError(ex);
                // Errors raised before any reply arrives report only the bare exception message,
                // with no prefix or resource text.
                listener.onGetPersonInfoError(ex.getMessage());
            }
        }, token);
    }
}
