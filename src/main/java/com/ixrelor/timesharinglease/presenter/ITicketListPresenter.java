/*
 * Declares paging tickets by status, and listing usable tickets for one order.
 */
package com.ixrelor.timesharinglease.presenter;

public interface ITicketListPresenter {
    void getTicketList(String token, int page, String status);
    void getCanUseTicket(String token, long orderId);
}
