/*
 * Fetches advertisement banners for a Context and reports the list of result entries, or a failure
 * message, through OnGetBannerListener rather than a return value.
 */
package com.ixrelor.timesharinglease.model;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.AdvertisementInfo;

import java.util.List;

public interface IBannerModel {

    void getBanner(Context context,OnGetBannerListener listener);

    interface OnGetBannerListener{

        void onGetBannerSuccess(List<AdvertisementInfo.DataBean.ResultListBean> banners);

        void onGetBannerFail(String msg);
    }
}
