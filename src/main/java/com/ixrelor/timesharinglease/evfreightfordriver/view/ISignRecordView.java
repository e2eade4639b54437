/*
 * Paged sign-record callbacks: rows come with currentPage and isMore ints; an empty result uses
 * onNoData rather than the fail callback.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.view;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.SignRecordInfo;
import java.util.List;

/**
 * 签到签退记录
 */
public interface ISignRecordView {

    void onGetSignRecordSuccess(int currentPage, int isMore, List<SignRecordInfo.DataBean.ResultListBean> list);

    void onNoData();

    void onGetSignRecordFail(String message);
}
