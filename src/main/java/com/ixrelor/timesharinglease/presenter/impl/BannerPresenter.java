/*
 * Bridges a banner view to a BannerModel. getBanner asks the model for banner entries and relays
 * whichever outcome the model reports to the view: an error string, or the list of advertisement
 * result entries. The presenter keeps the context and view given at construction and passes that
 * same context into each model request.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.AdvertisementInfo;
import com.ixrelor.timesharinglease.model.IBannerModel;
import com.ixrelor.timesharinglease.model.impl.BannerModel;
import com.ixrelor.timesharinglease.presenter.IBannerPresenter;
import com.ixrelor.timesharinglease.view.IBannerView;

import java.util.List;

public class BannerPresenter implements IBannerPresenter {
    private IBannerModel model;
    private IBannerView view;
    private Context context;

    public BannerPresenter(Context context, IBannerView view) {
        this.context = context;
        this.view = view;
        // Each presenter instance builds its own BannerModel here instead of receiving one.
        model = new BannerModel();
    }

    @Override
    public void getBanner() {
        model.getBanner(context,new IBannerModel.OnGetBannerListener() {
            @Override
            public void onGetBannerFail(String error) {
                view.onGetBannerFail(error);
            }

            @Override
            public void onGetBannerSuccess(List<AdvertisementInfo.DataBean.ResultListBean> resultList) {
                view.onGetBannerSuccess(resultList);
            }
        });
    }
}
