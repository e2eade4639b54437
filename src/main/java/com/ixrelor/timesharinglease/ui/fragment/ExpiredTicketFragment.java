/*
 * Ticket list for status code "30". Tapping an item does nothing, since toActivity has an empty
 * body.
 */
package com.ixrelor.timesharinglease.ui.fragment;

import com.ixrelor.timesharinglease.bean.response.TicketBean;

/**
 *
 * 过期 无效 点进去无跳转
 */
public class ExpiredTicketFragment extends TicketFragment {
    @Override
    public String initTicketStatus() {
        return "30";
    }

    @Override
    public void toActivity(TicketBean item) {

    }
}
