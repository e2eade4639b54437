/*
 * Loads one page of activities by pageNo; the listener gets that page number, the total page count
 * and the entries, a separate onNoData signal, or a failure message.
 */
package com.ixrelor.timesharinglease.model;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.ActivityListInfo;

import java.util.List;

public interface IGetActivityListModel {

    void getActivityList(Context context,String token,int pageNo,OnGetActivityListener listener);

    interface OnGetActivityListener{

        void onGetActivityListSuccess(int pageNo,int totalPage,List< ActivityListInfo.DataBean.ResultListBean> list);

        void onNoData();

        void onGetActivityListFail(String msg);

    }
}
