/*
 * Contract for the message list: paged fetches, status updates, and an unread check. getMsgList
 * and updateMsgStatus share OnMsgListener, so one listener receives list pages, the empty signal,
 * update success and failures alike.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.MsgListInfo;

import java.util.List;

/**
 * 消息数据请求模型层
 */

public interface IMsgModel {

    interface OnMsgListener {
        void onGetMsgListSuccess(int totalPages, int currentPage, List<MsgListInfo.DataBean.ResultListBean> list);

        void onMsgFail(String err);

        void onNoData();

        void onUpdateMsgStatusSuccess();
    }

    void getMsgList(Context context, String token, int page, OnMsgListener onMsgListener);

    void updateMsgStatus(Context context, String token, String id, List<Long> msgList, OnMsgListener onMsgListener);

    /**
     * Takes no Context and reports through its own listener type.
     */
    void queryIsUnreadMsg(String token, OnQueryIsUnreadMsgListener onQueryIsUnreadMsgListener);

    interface OnQueryIsUnreadMsgListener {
        void onQueryIsUnreadSuccess(boolean isRead);

        void onQueryIsUnreadFail(String err);
    }
}
