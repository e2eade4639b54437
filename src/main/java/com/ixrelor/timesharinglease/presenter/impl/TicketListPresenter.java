/*
 * Loads tickets through one TicketListMode and reports the results to the view. There are two
 * kinds of request: a paged list filtered by status, or the tickets usable for a given id. Both
 * methods give the mode the same listener interface, but each fills in only its own success
 * callback and leaves the other empty, so a success report of the wrong kind is dropped. No-data
 * and failure reports are forwarded from either call.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.TicketBean;
import com.ixrelor.timesharinglease.model.ITicketListMode;
import com.ixrelor.timesharinglease.model.impl.TicketListMode;
import com.ixrelor.timesharinglease.presenter.ITicketListPresenter;
import com.ixrelor.timesharinglease.view.ITicketListView;

import java.util.List;

public class TicketListPresenter implements ITicketListPresenter {

    private Context context;
    private ITicketListView view;
    private ITicketListMode mode;

    public TicketListPresenter(Context context, ITicketListView view){
        this.context = context;
        this.view = view;
        mode = new TicketListMode();
    }

    @Override
    public void getTicketList(String token, int currentPage, String status) {
        // currentPage and status go to the mode as given. The page number the view receives is the
        // one the mode reports back, not this argument.
        mode.getTicketList(context, token, currentPage, status, new ITicketListMode.OnGetTicketListener() {
            @Override
            public void onGetTicketSuccess(int currentPage, int totalPage, List<TicketBean> list) {
                view.onGetTicketSuccess(currentPage,totalPage,list);
            }

            @Override
            public void onCanUseTicketSuccess(List<TicketBean> list) {

            }

            @Override
            public void onNoData() {
                view.onNoData();
            }

            @Override
            public void onGetTicketFail(String error) {
                view.onGetTicketFail(error);
            }
        });
    }

    @Override
    public void getCanUseTicket(String token, long id) {
        mode.getCanUseTicket(context, token, id, new ITicketListMode.OnGetTicketListener() {
            @Override
            public void onGetTicketSuccess(int currentPage, int totalPage, List<TicketBean> list) {

            }

            @Override
            public void onCanUseTicketSuccess(List<TicketBean> list) {
                // For this request, only this success callback reaches the view; a paged success
                // report arriving here is ignored.
                view.onCanUseTicketSuccess(list);
            }

            @Override
            public void onNoData() {
                // Both requests send no-data to the same argument-less view method, so the view
                // cannot tell which request found nothing.
                view.onNoData();
            }

            @Override
            public void onGetTicketFail(String error) {
                view.onGetTicketFail(error);
            }
        });
    }
}
