/*
 * Holds a paged response of activity records as a plain mutable object tree. The top level pairs a
 * status block (meta) with a paging block (data), and the paging block carries a list of
 * per-activity records. Every value is stored and returned as given: nothing is validated,
 * converted or derived from another field, so the values can only agree with each other if whoever
 * fills them sets them consistently. The activity record alone overrides toString, so it is the
 * one level that prints its field values.
 */
package com.ixrelor.timesharinglease.bean.response;

import java.util.List;

/**
 * 活动列表请求响应参数
 */
public class ActivityListInfo {

    /**
     * Both parts stay null until their setters run, so a chained read such as
     * getMeta().getRetCode() or getData().getResultList() needs a null check on the outer part
     * first.
     */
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
     * Status block of the response. It has the same three fields as NetworkVehicleInfo.MetaBean
     * but is a separate nested type, so an instance of one cannot be assigned to or passed as the
     * other.
     */
    public static class MetaBean {

        private String retCode;
        private String msgs;
        /**
         * A primitive boolean defaults to false, so a value that was never set cannot be told
         * apart from an explicit false.
         */
        private boolean filterExcluded;

        public String getRetCode() {
            return retCode;
        }

        public void setRetCode(String retCode) {
            this.retCode = retCode;
        }

        public String getMsgs() {
            return msgs;
        }

        public void setMsgs(String msgs) {
            this.msgs = msgs;
        }

        public boolean isFilterExcluded() {
            return filterExcluded;
        }

        public void setFilterExcluded(boolean filterExcluded) {
            this.filterExcluded = filterExcluded;
        }
    }

    /**
     * Paging block. totalPage, isMore and startIndex are stored exactly as set and are never
     * computed from totalNum, pageSize or currentPage. For example, with totalNum 25 and pageSize
     * 10 this class does not produce 3 pages; totalPage holds whatever was last set, so the
     * counters can disagree.
     */
    public static class DataBean {

        private int currentPage;
        private int pageSize;
        private int totalNum;
        /**
         * isMore is an int rather than a boolean, so callers compare it with a number, and it
         * reads as 0 when unset.
         */
        private int isMore;
        private int totalPage;
        private int startIndex;
        /**
         * Stays null until set, which differs from an empty list. The getter returns the stored
         * reference itself, so adding or removing elements through it changes this bean.
         */
        private List<ResultListBean> resultList;

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getIsMore() {
            return isMore;
        }

        public void setIsMore(int isMore) {
            this.isMore = isMore;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getStartIndex() {
            return startIndex;
        }

        public void setStartIndex(int startIndex) {
            this.startIndex = startIndex;
        }

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        /**
         * One activity record. Its fields mix String, primitive long and Object types, and no
         * field is checked against any other (for example, the end date is not required to come
         * after the begin date).
         */
        public static class ResultListBean {

            private String guid;
            private String activityName;
            private String activityDescribe;
            /**
             * The date fields are kept as raw long numbers with no unit conversion or formatting
             * here, and any that were never set read as 0.
             */
            private long activityBeginDate;
            private long activityEndDate;
            private long createDate;
            /**
             * Fields typed Object accept any value at all. Callers must check the runtime type
             * before casting, and a wrong cast fails with ClassCastException at the caller, not
             * here.
             */
            private Object create_user;
            private Object update_date;
            private Object update_user;
            private String city;
            private String activityUrl;
            private long pushDate;
            private String activityImg;
            private Object activityStatus;
            private String releasePlat;
            private Object activityStatusDesc;
            private Object activityStatusCode;
            private String releasePlatDesc;
            private String releasePlatCode;

            @Override
            public String toString() {
                // String fields are wrapped in single quotes, while long and Object fields are
                // appended bare. A null String therefore prints as guid='null' and a null Object
                // prints as activityStatus=null, so the quotes show which kind of field was empty.
                return "ResultListBean{" +
                        "guid='" + guid + '\'' +
                        ", activityName='" + activityName + '\'' +
                        ", activityDescribe='" + activityDescribe + '\'' +
                        ", activityBeginDate=" + activityBeginDate +
                        ", activityEndDate=" + activityEndDate +
                        ", createDate=" + createDate +
                        ", create_user=" + create_user +
                        ", update_date=" + update_date +
                        ", update_user=" + update_user +
                        ", city='" + city + '\'' +
                        ", activityUrl='" + activityUrl + '\'' +
                        ", pushDate=" + pushDate +
                        ", activityImg='" + activityImg + '\'' +
                        ", activityStatus=" + activityStatus +
                        ", releasePlat='" + releasePlat + '\'' +
                        ", activityStatusDesc=" + activityStatusDesc +
                        ", activityStatusCode=" + activityStatusCode +
                        ", releasePlatDesc='" + releasePlatDesc + '\'' +
                        ", releasePlatCode='" + releasePlatCode + '\'' +
                        '}';
            }

            public String getGuid() {
                return guid;
            }

            public void setGuid(String guid) {
                this.guid = guid;
            }

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getActivityDescribe() {
                return activityDescribe;
            }

            public void setActivityDescribe(String activityDescribe) {
                this.activityDescribe = activityDescribe;
            }

            public long getActivityBeginDate() {
                return activityBeginDate;
            }

            public void setActivityBeginDate(long activityBeginDate) {
                this.activityBeginDate = activityBeginDate;
            }

            public long getActivityEndDate() {
                return activityEndDate;
            }

            public void setActivityEndDate(long activityEndDate) {
                this.activityEndDate = activityEndDate;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            /**
             * These accessors keep the underscore from the field name (getCreate_user,
             * getUpdate_date, getUpdate_user), unlike the camel-case accessors of the other
             * fields.
             */
            public Object getCreate_user() {
                return create_user;
            }

            public void setCreate_user(Object create_user) {
                this.create_user = create_user;
            }

            public Object getUpdate_date() {
                return update_date;
            }

            public void setUpdate_date(Object update_date) {
                this.update_date = update_date;
            }

            public Object getUpdate_user() {
                return update_user;
            }

            public void setUpdate_user(Object update_user) {
                this.update_user = update_user;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getActivityUrl() {
                return activityUrl;
            }

            public void setActivityUrl(String activityUrl) {
                this.activityUrl = activityUrl;
            }

            public long getPushDate() {
                return pushDate;
            }

            public void setPushDate(long pushDate) {
                this.pushDate = pushDate;
            }

            public String getActivityImg() {
                return activityImg;
            }

            public void setActivityImg(String activityImg) {
                this.activityImg = activityImg;
            }

            /**
             * activityStatus and its Desc and Code companions are all typed Object, whereas the
             * releasePlat trio are Strings. Among these two groups, only the release platform
             * values can be used as text without a cast.
             */
            public Object getActivityStatus() {
                return activityStatus;
            }

            public void setActivityStatus(Object activityStatus) {
                this.activityStatus = activityStatus;
            }

            public String getReleasePlat() {
                return releasePlat;
            }

            public void setReleasePlat(String releasePlat) {
                this.releasePlat = releasePlat;
            }

            public Object getActivityStatusDesc() {
                return activityStatusDesc;
            }

            public void setActivityStatusDesc(Object activityStatusDesc) {
                this.activityStatusDesc = activityStatusDesc;
            }

            public Object getActivityStatusCode() {
                return activityStatusCode;
            }

            public void setActivityStatusCode(Object activityStatusCode) {
                this.activityStatusCode = activityStatusCode;
            }

            public String getReleasePlatDesc() {
                return releasePlatDesc;
            }

            public void setReleasePlatDesc(String releasePlatDesc) {
                this.releasePlatDesc = releasePlatDesc;
            }

            public String getReleasePlatCode() {
                return releasePlatCode;
            }

            public void setReleasePlatCode(String releasePlatCode) {
                this.releasePlatCode = releasePlatCode;
            }
        }
    }
}
