/*
 * Message-list paging callbacks, with the page number and the isMore flag as ints, plus separate
 * empty, failure and status-update results.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.view;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.MsgListInfo;
import java.util.List;

/**
 * 消息列表及消息状态修改
 */
public interface IMsgView {

    void onGetMsgListSuccess(int currentPage, int isMore, List<MsgListInfo.DataBean.ResultListBean> list);

    void onNoData();

    void onMsgFail(String msg);

    void onUpdateMsgStatusSuccess();
}
