/*
 * Presenter for driver messages: it loads a page of the message list and sets a status on listed
 * messages, both through one MsgModel built in the constructor. The model reports through one
 * listener interface with four callbacks. Each request therefore implements all four, forwards
 * only the ones that fit it and leaves the rest empty.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.MsgListInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.model.IMsgModel;
import com.ixrelor.timesharinglease.evfreightfordriver.model.impl.MsgModel;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.IMsgPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.view.IMsgView;

import java.util.List;

/**
 * 关于消息
 */

public class MsgPresenter implements IMsgPresenter {

    private Context context;
    private IMsgView view;

    private IMsgModel model;

    public MsgPresenter(Context context, IMsgView view) {
        this.context = context;
        this.view = view;
        model = new MsgModel();
    }

    @Override
    public void getMsgList(String token, int page) {
        // Forwards failure, the empty case, and a loaded page with its total count; the
        // update-success callback is left empty because this request only reads.
        model.getMsgList(context, token, page, new IMsgModel.OnMsgListener() {
            @Override
            public void onMsgFail(String errorMsg) {
                view.onMsgFail(errorMsg);
            }

            @Override
            public void onNoData() {
                view.onNoData();
            }

            @Override
            public void onGetMsgListSuccess(int page, int totalCount, List<MsgListInfo.DataBean.ResultListBean> resultList) {
                view.onGetMsgListSuccess(page, totalCount, resultList);
            }

            @Override
            public void onUpdateMsgStatusSuccess() {

            }
        });
    }

    @Override
    public void updateMsgStatus(String token, String msgType, List<Long> msgIdList) {
        // Only failure and update success reach the view; the no-data and list callbacks do
        // nothing, so any list result delivered for this request is dropped.
        model.updateMsgStatus(context, token, msgType, msgIdList, new IMsgModel.OnMsgListener() {
            @Override
            public void onMsgFail(String errorMsg) {
                view.onMsgFail(errorMsg);
            }

            @Override
            public void onNoData() {

            }

            @Override
            public void onGetMsgListSuccess(int page, int totalCount, List<MsgListInfo.DataBean.ResultListBean> resultList) {

            }

            @Override
            public void onUpdateMsgStatusSuccess() {
                view.onUpdateMsgStatusSuccess();
            }
        });
    }
}
