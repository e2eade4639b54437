/*
 * Ticket list page that requests tickets with status "10"; selecting a ticket does nothing.
 */
package com.ixrelor.timesharinglease.ui.fragment;

import com.ixrelor.timesharinglease.bean.response.TicketBean;

public class UnUsedTicketFragment extends TicketFragment {
    @Override
    public String initTicketStatus() {
        return "10";
    }

    @Override
    public void toActivity(TicketBean ticketBean) {

    }


}
