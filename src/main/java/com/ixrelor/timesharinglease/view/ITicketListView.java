/*
 * Ticket callbacks: a paged list with page number and count, a no-data signal, failure, and a
 * separate can-use ticket list.
 */
package com.ixrelor.timesharinglease.view;

import com.ixrelor.timesharinglease.bean.response.TicketBean;

import java.util.List;

public interface ITicketListView {

    void onGetTicketSuccess(int pageNum,int pageCount,List<TicketBean> tickets);
    void onNoData();
    void onGetTicketFail(String message);

    void onCanUseTicketSuccess(List<TicketBean> tickets);
}
