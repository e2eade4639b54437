/*
 * Submits an identity number, real name and face image for face verification and reports the
 * verdict to a listener. faceCert wraps the values into a JSON body via getBody, sends it with the
 * token through the shared HttpMethods, and decodes the reply in an anonymous ProgressSubscriber
 * built without a dialog. Success needs a non-null response, a meta whose retCode is "0" and a
 * non-null data block. Network errors and any other reply go to onFaceCertFail.
 */
package com.ixrelor.timesharinglease.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.request.FaceCertParams;
import com.ixrelor.timesharinglease.bean.response.FaceCertInfo;
import com.ixrelor.timesharinglease.model.IFaceCertModel;
import com.ixrelor.timesharinglease.net.HttpMethods;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 人脸识别
 */

public class FaceCertModel implements IFaceCertModel {

    @Override
    public void faceCert(Context context,String token, String idcard, String realname, String image,
                         final OnFaceCertListener listener) {
        ProgressSubscriber<FaceCertInfo> subscriber = new ProgressSubscriber<FaceCertInfo>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onFaceCertFail(e.getMessage());
            }

            @Override
            public void onNext(FaceCertInfo faceCertInfo) {
                super.onNext(faceCertInfo);
                if (faceCertInfo != null) {
                    FaceCertInfo.MetaBean meta = faceCertInfo.getMeta();
                    if (meta != null) {
                        String retCode = meta.getRetCode();
                        if ("0".equals(retCode)) {
                            FaceCertInfo.DataBean data = faceCertInfo.getData();
                            if (data != null) {
                                listener.onFaceCertSuccess(data);
                            }else {
                                listener.onFaceCertFail("人脸识别失败");
                            }
                        }else {
                            // For a non-zero or missing retCode, the server's msgs is passed on as
                            // is instead of the fixed failure text used on the other paths.
                            listener.onFaceCertFail(meta.getMsgs());
                        }
                    }else {
                        listener.onFaceCertFail("人脸识别失败");
                    }
                }else {
                    listener.onFaceCertFail("人脸识别失败");
                }
            }
        };
        HttpMethods.getInstance().faceCert(subscriber, token, getBody(idcard, realname, image));
    }

    /**
     * Serialises the fields to JSON with the shared JsonUtil helper and tags the body as UTF-8
     * application/json.
     */
    private RequestBody getBody(String idcard, String realname, String image) {
        FaceCertParams certParams = new FaceCertParams();
        certParams.setIdcard(idcard);
        certParams.setRealname(realname);
        certParams.setImage(image);
        // The user id in the body is always the fixed string "0", so only the three
        // caller-supplied fields vary between requests.
        certParams.setUserId("0");
        String json = JsonUtil.toJson(certParams, 1);
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        return RequestBody.create(mediaType, json);
    }
}
