/*
 * Uploads a user's profile (user id, head photo, nickname, sex) while a progress dialog is shown,
 * and reports only whether it succeeded. updatePersonInfo builds the body with getBody and sends
 * it with HttpMethods.uploadPersonInfo, which takes no url, unlike UpdatePersonInfoModel. The
 * subscriber checks reply, meta, a retCode of "0" and data in order. On success it calls
 * onUploadPersonInfoSuccess with no arguments.
 */
package com.ixrelor.timesharinglease.model.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.request.UploadPerInfoParams;
import com.ixrelor.timesharinglease.bean.response.PersonUpdateInfo;
import com.ixrelor.timesharinglease.model.IUploadPersonInfoModel;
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
 * Description:上传个人信息
 */
public class UploadPersonInfoModel implements IUploadPersonInfoModel {
    @Override
    public void updatePersonInfo(final Context context, String userId, String headPhoto, String nickName, String sex, final UploadPersonInfoListener listener) {
        // The userId travels inside the JSON body rather than as part of the address.
        RequestBody body = getBody(userId, headPhoto, nickName, sex);
        IProgressDialog mProgressDialog = UIUtils.getProgressDialog(context, "上传个人信息...");
        // No url is passed, so the address is chosen inside HttpMethods.
        HttpMethods.getInstance().uploadPersonInfo(new ProgressSubscriber<PersonUpdateInfo>(mProgressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Network errors forward their message after the base subscriber has handled them.
                listener.onUploadPersonInfoError(e.getMessage());
            }

            @Override
            public void onNext(PersonUpdateInfo personUpdateInfo) {
                super.onNext(personUpdateInfo);
                // A missing reply, meta or data gives the text_upload_person_info_fail resource,
                // and a non-"0" retCode gives the server's msgs.
                if (personUpdateInfo == null) {
                    listener.onUploadPersonInfoError(ResourceUtil.getString(R.string.text_upload_person_info_fail));
                    return;
                }
                PersonUpdateInfo.MetaBean metaBean = personUpdateInfo.getMeta();
                if (metaBean == null) {
                    listener.onUploadPersonInfoError(ResourceUtil.getString(R.string.text_upload_person_info_fail));
                    return;
                }
                String retCode = metaBean.getRetCode();
                if (!"0".equals(retCode)) {
                    listener.onUploadPersonInfoError(metaBean.getMsgs());
                    return;
                }
                // data must be present to count as success even though its contents are not passed
                // on, so a reply with retCode "0" but no data ends in onUploadPersonInfoError.
                PersonUpdateInfo.DataBean data = personUpdateInfo.getData();
                if (data == null) {
                    listener.onUploadPersonInfoError(ResourceUtil.getString(R.string.text_upload_person_info_fail));
                    return;
                }
                listener.onUploadPersonInfoSuccess();
            }
        }, body);
    }

    /**
     * 获取请求体RequestBody
     *
     * @param userId    用户id
     * @param headPhoto 头像
     * @param nickName  昵称
     * @param sex       性别
     * @return 请求体RequestBody
     */
    @NonNull
    private RequestBody getBody(String userId, String headPhoto, String nickName, String sex) {
        UploadPerInfoParams obj = new UploadPerInfoParams();
        // All four values are copied as given, and nothing here checks them for null or empty
        // text.
        obj.setUserId(userId);
        obj.setHeadPhoto(headPhoto);
        obj.setNickName(nickName);
        // Every branch sets a sexCode, so one is always sent: "男" gives 1, and "女", "" or null
        // give 0.
        if ("男".equals(sex)) {
            obj.setSexCode(1);
        } else {
            obj.setSexCode(0);
        }
        String json = JsonUtil.toJson(obj, 1);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }

}
