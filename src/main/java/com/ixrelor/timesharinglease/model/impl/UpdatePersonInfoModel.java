/*
 * Sends profile edits (head photo, nickname, sex) to a caller-given url while a progress dialog is
 * shown, and hands the server's returned profile data to the listener. updatePersonInfo builds the
 * body with getBody, then HttpMethods.updatePersonInfo runs the request through a
 * ProgressSubscriber. The subscriber checks reply, meta, a retCode of "0" and data in order. It
 * then reports either onUpdatePersonInfoSuccess with the DataBean or onUpdatePersonInfoError with
 * a message.
 */
package com.ixrelor.timesharinglease.model.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.request.UpdatePerInfoParams;
import com.ixrelor.timesharinglease.bean.response.PersonUpdateInfo;
import com.ixrelor.timesharinglease.model.IUpdatePersonInfoModel;
import com.ixrelor.timesharinglease.net.HttpMethods;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Description:更新个人信息
 */
public class UpdatePersonInfoModel implements IUpdatePersonInfoModel {


    @Override
    public void updatePersonInfo(final Context context, String url, String headPhoto, String nickName, String sex, final UpdatePersonInfoListener listener) {
        // getBody maps sex by its text, so a numeric code passed here, such as "1", would be sent
        // as sexCode 0.
        RequestBody body = getBody(headPhoto, nickName, sex);
        IProgressDialog mProgressDialog = UIUtils.getProgressDialog(context, "更新个人信息...");
        HttpMethods.getInstance().updatePersonInfo(new ProgressSubscriber<PersonUpdateInfo>(mProgressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Network errors pass their message to the listener after the base subscriber
                // handles them.
                listener.onUpdatePersonInfoError(e.getMessage());
            }

            @Override
            public void onNext(PersonUpdateInfo personUpdateInfo) {
                super.onNext(personUpdateInfo);
                // A missing reply, meta or data uses the text_update_person_info_fail resource,
                // while a non-"0" retCode uses the server's msgs.
                if (personUpdateInfo == null) {
                    listener.onUpdatePersonInfoError(ResourceUtil.getString(R.string.text_update_person_info_fail));
                    return;
                }
                PersonUpdateInfo.MetaBean metaBean = personUpdateInfo.getMeta();
                if (metaBean == null) {
                    listener.onUpdatePersonInfoError(ResourceUtil.getString(R.string.text_update_person_info_fail));
                    return;
                }
                String retCode = metaBean.getRetCode();
                if (!"0".equals(retCode)) {
                    listener.onUpdatePersonInfoError(metaBean.getMsgs());
                    return;
                }
                PersonUpdateInfo.DataBean data = personUpdateInfo.getData();
                if (data == null) {
                    listener.onUpdatePersonInfoError(ResourceUtil.getString(R.string.text_update_person_info_fail));
                    return;
                }
                // The DataBean the server returned goes to the listener as it came.
                listener.onUpdatePersonInfoSuccess(data);
            }
        }, url, body);
    }

    /**
     * 获取请求体RequestBody
     *
     * @param headPhoto 头像
     * @param nickName  昵称
     * @param sex       性别
     * @return 请求体RequestBody
     */
    @NonNull
    private RequestBody getBody(String headPhoto, String nickName, String sex) {
        UpdatePerInfoParams obj = new UpdatePerInfoParams();
        // headPhoto and nickName are set even when null; how a null field appears in the JSON
        // depends on JsonUtil.
        obj.setHeadPhoto(headPhoto);
        obj.setNickName(nickName);
        // Only the exact string "男" maps to 1, any other sex to 0. Without a sex (a nickname or
        // photo edit) no sexCode is sent, so the kept sex stays.
        if ("男".equals(sex)) {
            // For example, "男" gives 1, while "女" or "1" gives 0.
            obj.setSexCode(1);
        } else if (sex != null) {
            obj.setSexCode(0);
        }
        String json = JsonUtil.toJson(obj, 1);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }
}
