/*
 * Contract for paging through sign records, filtered by a time string. Success reports total and
 * current page with the entries, and onNoData covers an empty result.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.SignRecordInfo;

import java.util.List;

/**
 * 获取用户签到签退列表的模型层
 */

public interface ISignRecordModel {

    void getSignRecord(Context context, String token, String time, int page, OnSignRecordListener
            onSignRecordListener);

    interface OnSignRecordListener {
        void onGetSignRecordSuccess(int totalPages, int currentPages, List<SignRecordInfo.DataBean.ResultListBean>
                data);

        void onGetSignRecordError(String message);

        void onNoData();
    }
}
