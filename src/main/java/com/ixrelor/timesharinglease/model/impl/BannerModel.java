/*
 * Fetches the home-page banner adverts. A fixed JSON request body is posted through the shared
 * HttpMethods singleton, and the response is unwrapped level by level: response, meta, retCode,
 * data, then the result list. Each level has its own failure path, so each branch of onNext calls
 * the listener once, with either the non-empty result list or a message. Unlike the other models
 * here, no progress dialog is supplied to the subscriber.
 */
package com.ixrelor.timesharinglease.model.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.request.AdvertisementParams;
import com.ixrelor.timesharinglease.bean.response.AdvertisementInfo;
import com.ixrelor.timesharinglease.model.IBannerModel;
import com.ixrelor.timesharinglease.net.HttpMethods;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BannerModel implements IBannerModel {


    /**
     * The listener is declared final because the anonymous subscriber below captures it.
     */
    @Override
    public void getBanner(final Context context, final OnGetBannerListener listener) {

        // The subscriber is built with the no-argument constructor, so no dialog is attached to
        // this request; the body from getBody is passed as the second argument.
        HttpMethods.getInstance().advertisementHome(new ProgressSubscriber<AdvertisementInfo>() {
                                                        @Override
                                                        public void onError(ApiException e) {
                                                            // super runs first so the library's own error
                                                            // handling happens before the listener is told; the
                                                            // failure text is the exception's message.
                                                            super.onError(e);
                                                            listener.onGetBannerFail(e.getMessage());
                                                        }

                                                        @Override
                                                        public void onNext(AdvertisementInfo advertisementInfo) {
                                                            // super.onNext runs before the response is
                                                            // inspected.
                                                            super.onNext(advertisementInfo);
                                                            // A null response, a null meta and a null data block
                                                            // each fall through to the same inline failure text
                                                            // further down.
                                                            if (advertisementInfo != null) {
                                                                AdvertisementInfo.MetaBean meta = advertisementInfo.getMeta();
                                                                if (meta != null) {
                                                                    // A retCode of "0" marks success; the literal is on
                                                                    // the left, so a null retCode is treated as failure
                                                                    // instead of throwing.
                                                                    if ("0".equals(meta.getRetCode())) {
                                                                        AdvertisementInfo.DataBean data = advertisementInfo.getData();
                                                                        if (data != null) {
                                                                            List<AdvertisementInfo.DataBean.ResultListBean> resultList = data.getResultList();
                                                                            // A null or empty list is reported as a failure with
                                                                            // the shared no-data string, not as a success with
                                                                            // nothing to show.
                                                                            if (resultList != null && resultList.size() != 0) {
                                                                                listener.onGetBannerSuccess(resultList);
                                                                            } else {
                                                                                //无数据
                                                                                listener.onGetBannerFail(ResourceUtil.getString(R.string.text_no_data));
                                                                            }

                                                                        } else {
                                                                            listener.onGetBannerFail("获取广告列表失败");
                                                                        }

                                                                    } else {
                                                                        // Any other retCode forwards the server-supplied
                                                                        // message unchanged.
                                                                        listener.onGetBannerFail(meta.getMsgs());
                                                                    }

                                                                } else {
                                                                    listener.onGetBannerFail("获取广告列表失败");
                                                                }

                                                            } else {
                                                                listener.onGetBannerFail("获取广告列表失败");
                                                            }
                                                        }
                                                    }
                , getBody());
    }

    /**
     * Builds the fixed request: first page, page size 10, advert status code 0 and iosorAndroid 1.
     * The values are hard-coded, so every call asks for the same page.
     */
    @NonNull
    private RequestBody getBody() {
        AdvertisementParams advertisementParams = new AdvertisementParams();
        advertisementParams.setAdvertStatusCode(0);
        advertisementParams.setIosorAndroid(1);
        advertisementParams.setPageNo(1);
        advertisementParams.setPageSize(10);
        String strEntity = JsonUtil.toJson(advertisementParams, 1);
        // The body is sent as UTF-8 JSON, with the same media type string as the other body
        // builders here.
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
    }
}
