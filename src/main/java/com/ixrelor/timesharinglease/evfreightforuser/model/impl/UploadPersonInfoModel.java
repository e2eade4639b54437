/*
 * Updates the user's profile. updatePersonInfo turns head photo, nickname, sex and industry into a
 * JSON body, shows a progress dialog, and sends the body with the token through the shared
 * HttpMethods instance. The reply reaches onUploadPersonInfoSuccess only when the response, its
 * meta and its data are all non-null and retCode is "0". A non-"0" code reports the server's
 * messages. Each other missing piece gives the localized failure string, and request errors give
 * the exception message.
 */
package com.ixrelor.timesharinglease.evfreightforuser.model.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.request.UploadPerInfoParams;
import com.ixrelor.timesharinglease.bean.response.PersonUpdateInfo;
import com.ixrelor.timesharinglease.evfreightforuser.model.IUploadPersonInfoModel;
import com.ixrelor.timesharinglease.evfreightforuser.net.HttpMethods;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 上传个人信息模型.
 */

public class UploadPersonInfoModel implements IUploadPersonInfoModel {
    @Override
    public void updatePersonInfo(Context context, String token, String headPhoto, String nickName, String sex, String
            industry, final UploadPersonInfoListener listener) {
        // The body is built before the request, so the sex text is already turned into its numeric
        // code when sent.
        RequestBody body = getBody(headPhoto, nickName, sex, industry);
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "上传个人信息...");
        HttpMethods.getInstance().uploadPersonInfo(new ProgressSubscriber<PersonUpdateInfo>(progressDialog, true, true)
        {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // After the base handler, only the message text of the ApiException reaches the
                // listener.
                listener.onUploadPersonInfoError(e.getMessage());
            }

            @Override
            public void onNext(PersonUpdateInfo personUpdateInfo) {
                super.onNext(personUpdateInfo);
                if (personUpdateInfo != null) {
                    PersonUpdateInfo.MetaBean meta = personUpdateInfo.getMeta();
                    if (meta != null) {
                        if ("0".equals(meta.getRetCode())) {
                            // The data block is checked only for presence and its contents are not
                            // read; a "0" retCode with null data still counts as a failure.
                            if (personUpdateInfo.getData() != null) {
                                listener.onUploadPersonInfoSuccess();
                            } else {
                                listener.onUploadPersonInfoError(ResourceUtil.getString(R.string
                                        .text_upload_person_info_fail));
                            }
                        } else {
                            // A null retCode also lands here, because "0".equals(null) is false.
                            listener.onUploadPersonInfoError(meta.getMsgs());
                        }
                    } else {
                        listener.onUploadPersonInfoError(ResourceUtil.getString(R.string
                                .text_upload_person_info_fail));
                    }
                } else {
                    listener.onUploadPersonInfoError(ResourceUtil.getString(R.string
                            .text_upload_person_info_fail));
                }
            }
        }, token, body);

    }

    /**
     * Copies the four profile fields into UploadPerInfoParams and serializes them as UTF-8 JSON;
     * the token is not part of the body.
     */
    @NonNull
    private RequestBody getBody(String headPhoto, String nickName, String sex, String industry) {
        UploadPerInfoParams params = new UploadPerInfoParams();
        params.setIndustry(industry);
        params.setHeadPhoto(headPhoto);
        params.setNickName(nickName);
        // Only the exact string "男" gives sexCode 1. Any other text or null gives 0, so sex null
        // maps to 0.
        if ("男".equals(sex)) {
            params.setSexCode(1);
        } else {
            params.setSexCode(0);
        }
        String json = JsonUtil.toJson(params, 1);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }
}
