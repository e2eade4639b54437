/*
 * Contract for paging the message list and updating listed message ids' status.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.presenter;

import java.util.List;

/**
 * 消息相关的
 */

public interface IMsgPresenter {

    void getMsgList(String token, int page);

    void updateMsgStatus(String token, String msgType, List<Long> msgIdList);

}
