/*
 * Fetches person info using only the token; no request body is built. The subscriber maps the
 * reply to onGetPersonInfoSuccess with the data bean, or to onGetPersonInfoError with a message.
 */
package com.ixrelor.timesharinglease.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.PersonInfo;
import com.ixrelor.timesharinglease.model.IPersonCenterModel;
import com.ixrelor.timesharinglease.net.HttpMethods;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

public class PersonCenterModel implements IPersonCenterModel {
    @Override
    public void getPersonInfo(Context context, String token, final OnGetPersonInfoListener listener) {
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "获取个人信息...");
        // Only the token goes to HttpMethods.getPersonInfo, so no JSON is serialized for this
        // call.
        HttpMethods.getInstance().getPersonInfo(new ProgressSubscriber<PersonInfo>(progressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // The exception message is forwarded as is and can be null.
                listener.onGetPersonInfoError(e.getMessage());
            }

            @Override
            public void onNext(PersonInfo personInfo) {
                super.onNext(personInfo);
                // A null reply, null meta and null data all report the same resource string. Only
                // a non-"0" retCode reports the server's own message.
                if (personInfo != null) {
                    PersonInfo.MetaBean meta = personInfo.getMeta();
                    if (meta != null) {
                        if ("0".equals(meta.getRetCode())) {
                            PersonInfo.DataBean dataBean = personInfo.getData();
                            if (dataBean != null) {
                                listener.onGetPersonInfoSuccess(dataBean);
                            } else {
                                listener.onGetPersonInfoError(ResourceUtil.getString(R.string.text_get_person_info_fail));
                            }
                        } else {
                            listener.onGetPersonInfoError(meta.getMsgs());
                        }
                    } else {
                        listener.onGetPersonInfoError(ResourceUtil.getString(R.string.text_get_person_info_fail));
                    }
                } else {
                    listener.onGetPersonInfoError(ResourceUtil.getString(R.string.text_get_person_info_fail));
                }
            }
        }, token);

    }
}
