/*
 * Response holder for one page of messages. meta sits beside a data block that holds the current
 * page number, an int more-pages flag and the list of messages. Each message carries an id, a
 * title, content, a read status, a creation time and a boolean checkStatus. The class only stores
 * values and validates none of them, so any object or String field may be null and any number 0.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.bean.response;

import com.ixrelor.timesharinglease.bean.response.ResponseMeta;
import java.util.List;

/**
 * 消息列表请求响应参数
 */
public class MsgListInfo {

    private MetaBean meta;
    private DataBean data;

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Empty ResponseMeta subclass, nested so this response has its own meta type.
     */
    public static class MetaBean extends ResponseMeta {
    }

    public static class DataBean {

        /**
         * currentPage and isMore are ints; isMore is a numeric flag rather than a boolean, so
         * callers compare it against a value.
         */
        private int currentPage;
        private int isMore;
        /**
         * Null until set, so check it before iterating.
         */
        private List<ResultListBean> resultList;

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getIsMore() {
            return isMore;
        }

        public void setIsMore(int isMore) {
            this.isMore = isMore;
        }

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        /**
         * 一条消息；readStatus 为 UNREAD 表示未读
         */
        public static class ResultListBean {

            /**
             * messageId is a String here, while UpdateMsgStatusParams takes List<Long>. Ids must
             * be converted before a status update, and Long.parseLong throws NumberFormatException
             * on non-numeric text.
             */
            private String messageId;
            private String messageTitle;
            private String messageContent;
            /**
             * Read status is kept as text and compared as a string.
             */
            private String readStatus;
            /**
             * Creation time as a raw long, reading 0 when not set.
             */
            private long createDate;
            /**
             * Boolean that reads false until setCheckStatus runs; its getter uses the get prefix
             * rather than is.
             */
            private boolean checkStatus;

            public String getMessageId() {
                return messageId;
            }

            public void setMessageId(String messageId) {
                this.messageId = messageId;
            }

            public String getMessageTitle() {
                return messageTitle;
            }

            public void setMessageTitle(String messageTitle) {
                this.messageTitle = messageTitle;
            }

            public String getMessageContent() {
                return messageContent;
            }

            public void setMessageContent(String messageContent) {
                this.messageContent = messageContent;
            }

            public String getReadStatus() {
                return readStatus;
            }

            public void setReadStatus(String readStatus) {
                this.readStatus = readStatus;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public boolean getCheckStatus() {
                return checkStatus;
            }

            public void setCheckStatus(boolean checkStatus) {
                this.checkStatus = checkStatus;
            }
        }
    }
}
