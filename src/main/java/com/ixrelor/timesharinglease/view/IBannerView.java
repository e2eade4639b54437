/*
 * Callback pair for a banner load: success delivers the list of advertisement result entries,
 * failure delivers a message text.
 */
package com.ixrelor.timesharinglease.view;

import com.ixrelor.timesharinglease.bean.response.AdvertisementInfo;

import java.util.List;

public interface IBannerView {

    void onGetBannerSuccess(List<AdvertisementInfo.DataBean.ResultListBean> resultListBeans);

    void onGetBannerFail(String message);
}
