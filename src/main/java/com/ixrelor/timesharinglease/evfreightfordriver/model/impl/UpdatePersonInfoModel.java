/*
 * Updates the driver's head photo and nickname on the server and returns the profile data from the
 * reply. updatePersonInfo serializes both values to JSON, shows a progress dialog with a localized
 * label, and posts the body with the token through HttpMethods. On success the listener receives
 * the response's DataBean rather than the values that were sent.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.request.UpdatePerInfoParams;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.PersonUpdateInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.model.IUpdatePersonInfoModel;
import com.ixrelor.timesharinglease.evfreightfordriver.net.HttpMethods;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * ClassName UpdatePersonInfoModel
 * PackAge com.ixrelor.timesharinglease.evfreightfordriver.model.impl
 */
public class UpdatePersonInfoModel implements IUpdatePersonInfoModel {
    @Override
    public void updatePersonInfo(Context context, String token,String headPhoto, String nickName, final UpdatePersonInfoListener listener) {//修改用户信息
        UpdatePerInfoParams params = new UpdatePerInfoParams();
        // Both fields are set as given, with no check for null or empty values.
        params.setHeadPhoto(headPhoto);
        params.setNickName(nickName);
        String requestJson = JsonUtil.toJson(params, 1);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), requestJson);
        // The dialog label comes from a string resource, unlike the other models, which pass
        // literal text.
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, ResourceUtil.getString(R.string.text_update_person_info));
        HttpMethods.getInstance().updatePersonInfo(new ProgressSubscriber<PersonUpdateInfo>(progressDialog,true,true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onUpdatePersonInfoError(e.getMessage());
            }

            @Override
            public void onNext(PersonUpdateInfo info) {
                super.onNext(info);
                if (info != null) {
                    PersonUpdateInfo.MetaBean meta = info.getMeta();
                    if (meta != null) {
                        if ("0".equals(meta.getRetCode())) {//请求成功
                            PersonUpdateInfo.DataBean data = info.getData();
                            // A retCode of "0" with no data still counts as a failure here, so the
                            // success callback only ever gets a non-null DataBean.
                            if (data != null){
                                listener.onUpdatePersonInfoSuccess(data);
                            }else {
                                listener.onUpdatePersonInfoError(ResourceUtil.getString(R.string.text_update_person_info_fail));
                            }
                        } else {
                            // Other codes forward meta's message. A null response or null meta
                            // falls back to the localized update-failure string.
                            listener.onUpdatePersonInfoError(meta.getMsgs());
                        }
                    }else {
                        listener.onUpdatePersonInfoError(ResourceUtil.getString(R.string.text_update_person_info_fail));
                    }
                } else {
                    listener.onUpdatePersonInfoError(ResourceUtil.getString(R.string.text_update_person_info_fail));
                }

            }
        },token,requestBody);
    }
}
