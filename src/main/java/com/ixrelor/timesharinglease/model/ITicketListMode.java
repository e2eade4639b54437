/*
 * Contract for loading tickets, either a general list limited by count and type or the tickets
 * usable for one short-rent vehicle; one listener type serves both calls.
 */
package com.ixrelor.timesharinglease.model;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.TicketBean;

import java.util.List;

public interface ITicketListMode {


    void getTicketList(Context context, String token, int limits, String type, OnGetTicketListener listener);

    void getCanUseTicket(Context context, String token, long shortRentVehicleId, OnGetTicketListener listener);

    interface OnGetTicketListener {
        void onGetTicketSuccess(int total, int page, List<TicketBean> list);

        void onGetTicketFail(String msg);

        void onNoData();

        void onCanUseTicketSuccess(List<TicketBean> list);
    }
}
