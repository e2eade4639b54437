/*
 * Contract for asking whether the driver has any unread messages.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.presenter;

/**
 * 查询是否有未读消息
 */

public interface IQueryIsUnreadMsgPresenter {

    void queryIsUnreadMsg(String token);
}
