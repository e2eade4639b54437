/*
 * Pays and refunds the deposit and pages through the coupon tabs, opening both screens from the
 * person centre's entries and building each from the intent the centre started. The deposit test
 * installs the PaidPayTask shadow and instruments the Alipay SDK package, so the payment finishes
 * inside the test, then reopens the screen to check that it now offers a refund. The coupon test
 * makes one page load fail by stopping server.rental and then recovers it with the retry button.
 * Profile reads and writes in the deposit test hold the server.state lock, which login() takes
 * too.
 */
package com.ixrelor.timesharinglease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixrelor.timesharinglease.ui.activity.PayDepositActivity;
import com.ixrelor.timesharinglease.ui.activity.PersonCenterActivity;
import com.ixrelor.timesharinglease.ui.activity.TicketActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.State;

public class DepositAndCouponTest extends RentalTestCase {

    /** The person centre's entry with the given id, tapped; answers the started screen's intent. */
    private static Intent openFromPersonCentre(int entry) {
        // idle delivers what the centre queued on creation before the entry is tapped; if the tap
        // starts nothing, the intent returned is null.
        PersonCenterActivity centre = Robolectric.buildActivity(PersonCenterActivity.class).setup().get();
        idle();
        centre.findViewById(entry).performClick();
        return shadowOf(centre).getNextStartedActivity();
    }

    @Test
    @Config(shadows = PaidPayTask.class, instrumentedPackages = "com.alipay.sdk.app")
    public void depositIsPaidThenRefunded() throws Exception {
        State.User me = login();
        synchronized (server.state) {
            // A certified driver status is set before the deposit screen opens, while the server
            // state lock is held.
            me.profile.addProperty("driverCertStatusCode", "10");
        }
        PayDepositActivity deposit = Robolectric.buildActivity(PayDepositActivity.class,
                openFromPersonCentre(R.id.tv_deposit)).setup().get();
        idle();
        // Unpaid, the screen shows the 5000 amount and keeps the refund action in tv_right
        // invisible.
        assertEquals("¥5000", ((TextView) deposit.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(View.INVISIBLE, deposit.findViewById(R.id.tv_right).getVisibility());
        deposit.findViewById(R.id.btn_pay).performClick();
        idle();
        // Chooses the Alipay row of the pay dialog; idleUntil keeps delivering queued work until
        // the paid screen finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_zhifubao).performClick();
        idleUntil(deposit::isFinishing);
        assertTrue(deposit.isFinishing());

        // paid: the screen now offers the refund, which the server grants
        deposit = Robolectric.buildActivity(PayDepositActivity.class, openFromPersonCentre(R.id.tv_deposit)).setup().get();
        idle();
        assertEquals(View.VISIBLE, deposit.findViewById(R.id.tv_right).getVisibility());
        assertEquals(View.INVISIBLE, deposit.findViewById(R.id.btn_pay).getVisibility());
        deposit.findViewById(R.id.tv_right).performClick();
        idle();
        assertEquals("申请成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        synchronized (server.state) {
            // A granted refund removes depositId from the profile.
            assertFalse(me.profile.has("depositId"));
        }
    }

    /** The coupon list of a tab of the coupon screen. */
    private static RecyclerView tab(TicketActivity tickets, int position) {
        // Picks the fragment by its position in the manager's list, so this only works when that
        // order matches the tab order and the fragment's view already exists.
        return tickets.getSupportFragmentManager().getFragments().get(position).getView().findViewById(R.id.rv_ticket);
    }

    @Test
    public void couponTabsPageByStatus() throws Exception {
        login();
        TicketActivity tickets = Robolectric.buildActivity(TicketActivity.class, openFromPersonCentre(R.id.tv_ticket)).setup().get();
        idle();
        RecyclerView unused = tab(tickets, 0);
        // The first page of unused coupons holds 11 items.
        assertEquals(11, unused.getAdapter().getItemCount());
        // the next page fails offline; retry loads it, once
        server.rental.stop();
        // A long scroll asks for the next page while the server is down; idleFor lets the failed
        // request and any delayed work run before the server comes back.
        unused.smoothScrollBy(0, 100000);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        server.rental.restart();
        tickets.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.btn_retry).performClick();
        idle();
        // 11 + 2 = 13: the retry loads the last two coupons once, with no duplicates.
        assertEquals(13, unused.getAdapter().getItemCount());

        ((TabLayout) tickets.findViewById(R.id.tab_layout)).getTabAt(2).select();
        idle();
        RecyclerView expired = tab(tickets, 2);
        assertEquals(4, expired.getAdapter().getItemCount());
        // A measure and layout give the list a size so it binds holders; without them
        // findViewHolderForAdapterPosition returns null.
        expired.measure(0, 0);
        expired.layout(0, 0, 1080, 1920);
        assertEquals("春节专享券", ((TextView) expired.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_name)).getText().toString());
    }
}
