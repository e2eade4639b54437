/*
 * Builds and sends the driver's message requests through the shared HttpMethods singleton and
 * turns each reply into a call on the caller's listener. Each method follows the same path: where
 * needed it serialises a params bean to a UTF-8 JSON RequestBody and creates a progress dialog
 * from the given Context, then passes an anonymous ProgressSubscriber. That subscriber's onError
 * forwards the exception message, and its onNext unpacks the response. The class holds no state,
 * so calls are independent and the listener is reached only when the subscriber fires.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.request.CommonListParams;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.request.UpdateMsgStatusParams;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.MsgListInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.MsgStatusInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.ResponseInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.model.IMsgModel;
import com.ixrelor.timesharinglease.evfreightfordriver.net.HttpMethods;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 功能：消息模型层实现类
 */
public class MsgModel implements IMsgModel {

    /**
     * 查询是否有新消息
     *
     * @param token    口令
     * @param listener 回调事件监听
     */
    @Override
    public void queryIsUnreadMsg(String token, final OnQueryIsUnreadMsgListener listener) {
        // Uses the no-argument subscriber, so unlike the other requests here no progress dialog is
        // built for this check; only the token is sent.
        HttpMethods.getInstance().queryIsUnreadMsg(new ProgressSubscriber<MsgStatusInfo>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Network or parse failures reach the listener as the exception's message text.
                listener.onQueryIsUnreadFail(e.getMessage());
            }

            @Override
            public void onNext(MsgStatusInfo msgStatusInfo) {
                super.onNext(msgStatusInfo);
                // Unlike the list calls, the meta return code is not consulted; the answer is read
                // straight from the data block.
                MsgStatusInfo.DataBean dataBean = msgStatusInfo.getData();
                // When data is null neither the success nor the fail callback runs, so the
                // listener hears nothing for that reply.
                if ( dataBean != null) {
                    // Only the exact, case-sensitive string YES counts as unread; any other value,
                    // including null, is reported as false, and putting the literal first keeps a
                    // null flag from throwing.
                    if ("YES".equals(dataBean.getIsUnread())) {
                        listener.onQueryIsUnreadSuccess(true);
                    } else {
                        listener.onQueryIsUnreadSuccess(false);
                    }
                }
            }
        }, token);
    }

    /**
     * 消息列表查询
     *
     * @param token    login_token
     * @param pageNo   页码，加载更多使用
     * @param listener 模型监听
     */
    @Override
    public void getMsgList(Context context, String token, int pageNo, final OnMsgListener listener) {
        // Page size is fixed at 10 per request and the caller only chooses pageNo; for example,
        // pageNo 3 asks for page 3 with a size of 10.
        CommonListParams params = new CommonListParams();
        params.setPageNo(pageNo);
        params.setPageSize(10);
        String param = JsonUtil.toJson(params, 1);
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        // The JSON text is sent as the request body with an explicit UTF-8 JSON media type rather
        // than as form fields.
        RequestBody body = RequestBody.create(mediaType, param);
        IProgressDialog dialog = UIUtils.getProgressDialog(context, "消息获取中...");
        HttpMethods.getInstance().getMsgList(new ProgressSubscriber<MsgListInfo>(dialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onMsgFail(e.getMessage());
            }

            @Override
            public void onNext(MsgListInfo listInfo) {
                super.onNext(listInfo);
                MsgListInfo.MetaBean metaBean = listInfo.getMeta();
                if (metaBean != null) {
                    // "0" is the only success value; a null code fails this literal-first test and
                    // falls to the server-message branch instead of throwing.
                    if ("0".equals(metaBean.getRetCode())) {
                        MsgListInfo.DataBean dataBean = listInfo.getData();
                        if (dataBean != null) {
                            List<MsgListInfo.DataBean.ResultListBean> list = dataBean.getResultList();
                            // A success reply with a null or empty resultList is treated as no
                            // data rather than failure; for example, a page returning zero items
                            // calls onNoData.
                            if (list != null && list.size() > 0) {
                                // currentPage and isMore are passed straight from the reply so the
                                // caller can decide whether to request the next pageNo.
                                listener.onGetMsgListSuccess(dataBean.getCurrentPage(), dataBean.getIsMore(), list);
                            } else {
                                //无数据
                                listener.onNoData();
                            }
                        } else {
                            // A success code without a data block is reported with the local
                            // fallback string, not a server message.
                            listener.onMsgFail(ResourceUtil.getString(R.string.txt_get_msg_fail));
                        }
                    } else {
                        // Non-zero codes pass the server's own message text to the listener, which
                        // may be null if the reply omitted it.
                        listener.onMsgFail(metaBean.getMsgs());
                    }
                } else {
                    listener.onMsgFail(ResourceUtil.getString(R.string.txt_get_msg_fail));
                }
            }
        }, token, body);
    }

    /**
     * 消息删除
     */
    @Override
    public void updateMsgStatus(Context context, String token, String readStatus, List<Long> messageIds, final OnMsgListener listener) {

        // Sends the read status and the ids of the affected messages in one JSON body; the outcome
        // goes to the same listener type as the list call.
        UpdateMsgStatusParams params = new UpdateMsgStatusParams();
        params.setReadStatus(readStatus);
        params.setMessageIds(messageIds);
        String param = JsonUtil.toJson(params, 1);
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(mediaType, param);

        IProgressDialog dialog = UIUtils.getProgressDialog(context, "删除消息中...");
        HttpMethods.getInstance().updateMsgStatus(new ProgressSubscriber<ResponseInfo>(dialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onMsgFail(e.getMessage());
            }

            @Override
            public void onNext(ResponseInfo responseInfo) {
                super.onNext(responseInfo);
                ResponseInfo.MetaBean metaBean = responseInfo.getMeta();
                if (metaBean != null) {
                    if ("0".equals(metaBean.getRetCode())) {
                        // Success here depends only on retCode "0"; no data block is read.
                        listener.onUpdateMsgStatusSuccess();
                    } else {
                        listener.onMsgFail(metaBean.getMsgs());
                    }
                } else {
                    listener.onMsgFail(ResourceUtil.getString(R.string.txt_update_msg_status_fail));
                }
            }
        }, token, body);

    }

}
