/*
 * Loads one page of the activity list through a GetActivityListModel and relays one of three
 * outcomes to the view. The outcome is an error string, a page of results with its page number and
 * the count of available pages, or a no-data signal. For example, a model reporting page 2 of 5
 * arrives at the view as pageNo 2 and availablePages 5, together with that page's results.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.ActivityListInfo;
import com.ixrelor.timesharinglease.model.IGetActivityListModel;
import com.ixrelor.timesharinglease.model.impl.GetActivityListModel;
import com.ixrelor.timesharinglease.presenter.IGetActivityListPresenter;
import com.ixrelor.timesharinglease.view.IGetActivityListView;

import java.util.List;

public class GetActivityListPresenter implements IGetActivityListPresenter {
    private Context context;
    private IGetActivityListView myOrdersView;
    private final IGetActivityListModel myOrderModel;

    public GetActivityListPresenter(Context context, IGetActivityListView myOrdersView) {
        this.context = context;
        this.myOrdersView = myOrdersView;
        myOrderModel = new GetActivityListModel();
    }

    @Override
    public void getActivityList(String token, int page) {
        myOrderModel.getActivityList(context,token, page, new IGetActivityListModel.OnGetActivityListener() {
            @Override
            public void onGetActivityListFail(String error) {
                // The model's fail callback maps to the view's onGetActivityListError, the only
                // callback whose name changes in this listener.
                myOrdersView.onGetActivityListError(error);
            }

            @Override
            public void onGetActivityListSuccess(int pageNo, int availablePages, List<ActivityListInfo.DataBean.ResultListBean> results) {
                myOrdersView.onGetActivityListSuccess(pageNo, availablePages, results);
            }

            // onNoData is separate from the fail path, so the view can tell an empty result from
            // an error.
            @Override
            public void onNoData() {
                myOrdersView.onNoData();
            }
        });
    }
}
