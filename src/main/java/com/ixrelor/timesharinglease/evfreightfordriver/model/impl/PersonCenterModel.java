/*
 * Fetches the profile for the given token and passes its data block to an OnGetPersonInfoListener.
 * A ProgressSubscriber with a dialog carries the reply from HttpMethods. Its onNext checks the
 * reply, meta, return code and data in that order before reporting success.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.PersonInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.model.IPersonCenterModel;
import com.ixrelor.timesharinglease.evfreightfordriver.net.HttpMethods;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

/**
 * 功能：个人中心实现类
 */
public class PersonCenterModel implements IPersonCenterModel {

    /**
     * 获取司机详细信息
     *
     * @param context  上下文
     * @param token    口令
     * @param listener 监听
     */
    @Override
    public void getPersonInfo(Context context, String token, final OnGetPersonInfoListener listener) {
        IProgressDialog dialog = UIUtils.getProgressDialog(context, ResourceUtil.getString(R.string.text_get_person_info));
        HttpMethods.getInstance().getPersonInfo(new ProgressSubscriber<PersonInfo>(dialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onGetPersonInfoError(e.getMessage());
            }

            @Override
            public void onNext(PersonInfo personInfo) {
                super.onNext(personInfo);
                // Each missing layer ends in the same local text_get_person_info_fail string; only
                // a non-zero return code surfaces the server's own message.
                if (personInfo != null) {
                    PersonInfo.MetaBean metaBean = personInfo.getMeta();
                    if (metaBean != null) {
                        // The literal-first equals means a null retCode is treated as a failure
                        // code rather than throwing.
                        if ("0".equals(metaBean.getRetCode())) {
                            PersonInfo.DataBean dataBean = personInfo.getData();
                            if (dataBean != null) {
                                // Reached only when retCode is "0" and data is present; the whole
                                // data bean is passed on rather than individual fields.
                                listener.onGetPersonInfoSuccess(dataBean);
                            } else {
                                listener.onGetPersonInfoError(ResourceUtil.getString(R.string.text_get_person_info_fail));
                            }
                        } else {
                            listener.onGetPersonInfoError(metaBean.getMsgs());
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
