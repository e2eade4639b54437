/*
 * Unread-message check: a boolean result, or an error message.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.view;

/**
 * 是否有未读消息
 */
public interface IQueryIsUnreadMsgView {

    void onQueryIsUnreadSuccess(boolean isUnread);

    void onQueryIsUnreadFail(String msg);
}
