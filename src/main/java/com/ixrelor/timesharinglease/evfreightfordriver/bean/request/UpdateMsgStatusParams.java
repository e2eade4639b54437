/*
 * Request body that applies one read-status code to a whole list of message ids in a single call.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.bean.request;

import java.util.List;

/**
 * 消息状态修改请求参数：readStatus 2 已读，3 删除
 */
public class UpdateMsgStatusParams {

    private String readStatus;
    /**
     * The setter stores the list reference as is and the getter returns that same reference, so
     * later changes to the caller's list show through here. The ids are Long, while MsgListInfo
     * gives messageId as a String.
     */
    private List<Long> messageIds;

    public String getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public List<Long> getMessageIds() {
        return messageIds;
    }

    public void setMessageIds(List<Long> messageIds) {
        this.messageIds = messageIds;
    }
}
