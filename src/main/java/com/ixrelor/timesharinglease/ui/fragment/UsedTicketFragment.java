/*
 * Ticket list page that requests tickets with status "20"; selecting a ticket does nothing.
 */
package com.ixrelor.timesharinglease.ui.fragment;

import com.ixrelor.timesharinglease.bean.response.TicketBean;

public class UsedTicketFragment extends TicketFragment {

    @Override
    public String initTicketStatus() {
        return "20";
    }

    @Override
    public void toActivity(TicketBean bean) {

    }
}
