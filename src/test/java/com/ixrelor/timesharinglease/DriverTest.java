/*
 * Exercises the freight driver's screens against StubServer: every test logs in a new user and
 * puts orders or messages in place through server.driverRoutes. It then walks the screens by
 * building each activity from the intent the previous one started, and checks both the views and
 * the server's order and profile objects. driverPage reaches the driver fragment through the
 * launcher and the host's pager; row lays out a list so its holders exist; tab and next find an
 * order list and the last started activity; order makes an order that is already taken and at a
 * chosen status. Timed behaviour such as the offer's countdown is moved forward with the main
 * looper's idleFor, so the tests never wait for real.
 */
package com.ixrelor.timesharinglease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixrelor.timesharinglease.evfreightfordriver.service.UploadService;
import com.ixrelor.timesharinglease.evfreightfordriver.ui.activity.FreightChargesStandardActivity;
import com.ixrelor.timesharinglease.evfreightfordriver.ui.activity.FreightMsgCenterActivity;
import com.ixrelor.timesharinglease.evfreightfordriver.ui.activity.FreightMyOrderActivity;
import com.ixrelor.timesharinglease.evfreightfordriver.ui.activity.FreightNaviActivity;
import com.ixrelor.timesharinglease.evfreightfordriver.ui.activity.FreightOngoingOrderActivity;
import com.ixrelor.timesharinglease.evfreightfordriver.ui.activity.FreightOrderDetailActivity;
import com.ixrelor.timesharinglease.evfreightfordriver.ui.activity.FreightPriceDetailActivity;
import com.ixrelor.timesharinglease.evfreightfordriver.ui.activity.FreightRealTimeOrderActivity;
import com.ixrelor.timesharinglease.evfreightfordriver.ui.activity.FreightReserveOrderActivity;
import com.ixrelor.timesharinglease.evfreightfordriver.ui.activity.FreightReserveOrderDetailActivity;
import com.ixrelor.timesharinglease.evfreightfordriver.ui.fragment.CompleteFragment;
import com.ixrelor.timesharinglease.evfreightfordriver.ui.fragment.UnCompleteFragment;
import com.ixrelor.timesharinglease.ui.activity.IndictorMainActivity;
import com.ixrelor.timesharinglease.ui.activity.Main2Activity;
import com.ixrelor.timesharinglease.ui.activity.PersonCenterActivity;
import com.ixrelor.timesharinglease.ui.fragment.DriverFragment;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.DriverRoutes;
import stubserver.State;

/**
 * The driver's jobs: taking orders on the driver page, grabbing a reserved order, a pushed order
 * through its trip, the order tabs, price detail and tariff, the message centre.
 */
public class DriverTest extends AppTestCase {

    /**
     * The Robolectric application, used to read started services and activities, send the push
     * broadcast, grant permissions and get the location service.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The driver page, opened from the launcher's driver tile. */
    private View driverPage() {
        // The launcher's tile ll_item3 starts the host, which is built from that intent.
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        home.findViewById(R.id.ll_item3).performClick();
        IndictorMainActivity host = Robolectric.buildActivity(IndictorMainActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ViewPager pager = host.findViewById(R.id.view_pager);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        // Looks for the driver page's index by type, so it is found whatever pages come before it.
        for (int i = 0; i < pages.getCount(); i++) {
            if (pages.getItem(i) instanceof DriverFragment) {
                // page 2 (current_page) once the rent and shipper pages stand before it
                pager.setCurrentItem(i);
                // Delivers the page's loads after switching, so its view shows server data.
                idle();
                return pages.getItem(i).getView();
            }
        }
        throw new AssertionError("no driver page");
    }

    private static RecyclerView.ViewHolder row(View list, int position) {
        // A measure and layout at 1080×1920 make the RecyclerView bind holders; layout runs again
        // on each call, so a row read after an adapter change shows the change.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position);
    }

    private static String text(Object activityOrView, int id) {
        // A View is used as it is; anything else is cast to Activity and searched from its decor
        // view, so other types throw ClassCastException.
        View root = activityOrView instanceof View ? (View) activityOrView
                : ((android.app.Activity) activityOrView).getWindow().getDecorView();
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The list of the order tab of the given class. */
    private static RecyclerView tab(FreightMyOrderActivity tabs, Class<?> tab) {
        // Returns rv_order of the first fragment of that class; fails if the tab was never
        // created.
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView().findViewById(R.id.rv_order);
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    private Intent next(Object activity) {
        // The intent the activity started most recently, or null if it started none.
        return shadowOf((android.app.Activity) activity).getNextStartedActivity();
    }

    /** An order of the data file's template, taken by the driver and at the given status. */
    private JsonObject order(State.User user, int template, String status) {
        // template indexes driverOrders in the data file; newOrder adds the order, take assigns it
        // to the user and setStatus sets its code. For example, order(user, 1, "30") gives an
        // ongoing order that opens as the trip.
        JsonObject o = server.driverRoutes.newOrder(server.data.getAsJsonArray("driverOrders").get(template).getAsJsonObject());
        server.driverRoutes.take(o, user);
        DriverRoutes.setStatus(o, status);
        return o;
    }

    @Test
    public void startsAndStopsTakingOrders() {
        State.User user = login();
        View page = driverPage();
        assertEquals("休息中", text(page, R.id.tv_status));
        page.findViewById(R.id.tv_switch_status).performClick();
        idle();
        // The toggle flips the status text and its own label, and on the server driverWork becomes
        // "10" while working and "20" while resting.
        assertEquals("接单中", text(page, R.id.tv_status));
        assertEquals("停止接单", text(page, R.id.tv_switch_status));
        assertEquals("10", user.profile.get("driverWork").getAsString());
        // Starting work starts UploadService.
        assertEquals(UploadService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // the service uploads the driver's position while he works
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location at = new Location(LocationManager.GPS_PROVIDER);
        at.setLatitude(31.2);
        at.setLongitude(121.5);
        at.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(at);
        // Two start commands with start ids 1 and 2, and idle in between; the upload of latitude
        // 31.2 is checked only after the second.
        ServiceController<UploadService> upload = Robolectric.buildService(UploadService.class).create().startCommand(0, 1);
        idle();
        upload.startCommand(0, 2);
        assertEquals("31.2", user.profile.getAsJsonObject("driverLocation").get("latitude").getAsString());

        page.findViewById(R.id.tv_switch_status).performClick();
        idle();
        assertEquals("休息中", text(page, R.id.tv_status));
        assertEquals("20", user.profile.get("driverWork").getAsString());
        // Stopping writes isWorking false; the default of true means a missing key would fail this
        // assertion.
        assertFalse(SPreferencesUtils.getSPreference("appInfo").getBoolean("isWorking", true));
    }

    @Test
    public void grabsReservedOrder() {
        State.User user = login();
        // A waiting order from template 1, not yet taken.
        JsonObject order = server.driverRoutes.newOrder(server.data.getAsJsonArray("driverOrders").get(1).getAsJsonObject());
        driverPage().findViewById(R.id.tv_reserve_order).performClick();
        FreightReserveOrderActivity list = Robolectric.buildActivity(FreightReserveOrderActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        View rv = list.findViewById(R.id.rv_order);
        // itemCount minus 2 is the row this test expects the new order at: the adapter's
        // second-to-last item.
        int last = ((RecyclerView) rv).getAdapter().getItemCount() - 2;
        row(rv, last).itemView.performClick();
        FreightReserveOrderDetailActivity detail = Robolectric.buildActivity(FreightReserveOrderDetailActivity.class, next(list)).setup().get();
        assertEquals(order.get("senderAddress").getAsString(), text(detail, R.id.tv_ship_point));
        detail.findViewById(R.id.btn_grab_order).performClick();
        idle();
        assertEquals("抢单成功", ShadowToast.getTextOfLatestToast());
        // Grabbing writes this driver's id and status "20" onto the order.
        assertEquals(user.userId, order.get("driverId").getAsLong());
        assertEquals("20", order.get("orderStatusCode").getAsString());
    }

    @Test
    public void pushedOrderCountsDownIntoTheTripWhoseStepsEndIt() {
        State.User user = login();
        // The position is stored as "latitude#longitude" in appInfo before the offer arrives, so
        // the offer screen can show a distance in kilometres.
        SPreferencesUtils.getSPreference("appInfo").edit().putString("location", "31.2304#121.4737").commit();
        // the newest waiting real-time order is the one offered: here one paid in cash on loading
        server.driverRoutes.newOrder(server.data.getAsJsonArray("driverOrders").get(0).getAsJsonObject());
        // offer records the offered order's id in the profile's driverOffer, which is how the test
        // finds the order.
        server.driverRoutes.offer(user);
        JsonObject order = server.driverRoutes.orders.get(user.profile.get("driverOffer").getAsLong());
        // A JPush notification broadcast carrying the extras built for this user's mobile;
        // receiving it starts the offer screen.
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED");
        push.putExtra("cn.jpush.android.EXTRA", server.driverRoutes.pushExtras(user.mobile));
        app.sendBroadcast(push);
        idle();
        FreightRealTimeOrderActivity offer = Robolectric.buildActivity(FreightRealTimeOrderActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        assertEquals(order.get("senderAddress").getAsString(), text(offer, R.id.tv_ship_point));
        assertTrue(text(offer, R.id.tv_distance).endsWith("公里"));

        // Moves the clock 31 s, past the offer's countdown; with no tap, the order ends up at "20"
        // and the offer screen has started the trip.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("20", order.get("orderStatusCode").getAsString());
        ActivityController<FreightOngoingOrderActivity> tripScreen = Robolectric.buildActivity(FreightOngoingOrderActivity.class, next(offer)).setup();
        FreightOngoingOrderActivity trip = tripScreen.get();
        idle();
        // Five taps on ll_status move the order through its steps to "80", and each step adds one
        // dispatch entry, five in all.
        for (int step = 0; step < 5; step++) {
            trip.findViewById(R.id.ll_status).performClick();
            idle();
            if (step == 1) {
                // the order is paid in cash on loading: the driver is told to collect it
                assertEquals("当前订单为发货时付款，请向客户收取运费", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_desc));
                ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
                // waiting at the pickup, the driver looks up the way to the receiver and comes back
                trip.findViewById(R.id.rl_receipt_point).performClick();
                FreightNaviActivity navi = Robolectric.buildActivity(FreightNaviActivity.class, next(trip)).setup().get();
                idle();
                assertEquals("前往收货点", text(navi, R.id.tv_title));
                assertTrue(text(navi, R.id.tv_distance).startsWith("全程约"));
                // Runs the trip screen through pause, stop, restart and resume, as when the user
                // comes back from navigation, before the next status tap.
                tripScreen.pause().stop().restart().start().resume();
                idle();
            }
        }
        assertEquals("订单完成", text(trip, R.id.tv_title));
        assertEquals("80", order.get("orderStatusCode").getAsString());
        assertEquals(5, order.getAsJsonArray("dispatch").size());
    }

    @Test
    public void priceDetailOpensTheTariffOfTheCurrentCity() throws Exception {
        State.User user = login();
        // A taken order from template 1 at status "20", whose price detail is read below.
        JsonObject order = order(user, 1, "20");
        // the host's location fix stores the city
        locateAt(31.2304, 121.4737);
        // Called only for its side effect: opening the host takes the location fix, and that
        // stores the city the tariff uses.
        driverPage();
        Intent intent = new Intent(app, FreightPriceDetailActivity.class).putExtra("orderId", order.get("orderId").getAsString());
        FreightPriceDetailActivity price = Robolectric.buildActivity(FreightPriceDetailActivity.class, intent).setup().get();
        idle();
        // 中面包车: 45 for 5 km, then 21 km at 4
        assertEquals("¥129", text(price, R.id.tv_price));
        price.findViewById(R.id.tv_right).performClick();
        FreightChargesStandardActivity tariff = Robolectric.buildActivity(FreightChargesStandardActivity.class, next(price)).setup().get();
        idle();
        // The tariff opens on the current city with the first vehicle type at 30; iv_next moves to
        // the next type, at 45.
        assertEquals("收费标准-上海市", text(tariff, R.id.tv_title));
        assertEquals("30元", text(tariff, R.id.tv_start_price));
        tariff.findViewById(R.id.iv_next).performClick();
        idle();
        assertEquals("45元", text(tariff, R.id.tv_start_price));

        // offline the vehicle types do not load, and next leaves the page with its retry
        server.driver.stop();
        try {
            FreightChargesStandardActivity offline = Robolectric.buildActivity(FreightChargesStandardActivity.class).setup().get();
            idle();
            offline.findViewById(R.id.iv_next).performClick();
            idle();
            // With the types not loaded, next shows the rl_abnormal block that holds the retry.
            assertEquals(View.VISIBLE, offline.findViewById(R.id.rl_abnormal).getVisibility());
        } finally {
            server.driver.restart();
        }
    }

    @Test
    public void orderTabsOpenTheTripAndTheFinishedOrder() {
        State.User user = login();
        // Status "30" lists the order in the unfinished tab and "80" lists it in the finished tab.
        JsonObject ongoing = order(user, 1, "30");
        JsonObject done = order(user, 2, "80");
        PersonCenterActivity centre = Robolectric.buildActivity(PersonCenterActivity.class).setup().get();
        centre.findViewById(R.id.tv_freight_order).performClick();
        FreightMyOrderActivity tabs = Robolectric.buildActivity(FreightMyOrderActivity.class, next(centre)).setup().get();
        idle();
        row(tab(tabs, UnCompleteFragment.class), 0).itemView.performClick();
        Intent trip = next(tabs);
        assertEquals(FreightOngoingOrderActivity.class.getName(), trip.getComponent().getClassName());
        // The trip intent carries the order's id, and the trip screen's title matches status "30".
        assertEquals(ongoing.get("orderId").getAsString(), trip.getStringExtra("orderId"));
        assertEquals("待装货", text(Robolectric.buildActivity(FreightOngoingOrderActivity.class, trip).setup().get(), R.id.tv_title));

        // rb_complete switches to the finished tab; idle loads its list before row 0 is tapped.
        tabs.findViewById(R.id.rb_complete).performClick();
        idle();
        row(tab(tabs, CompleteFragment.class), 0).itemView.performClick();
        FreightOrderDetailActivity detail = Robolectric.buildActivity(FreightOrderDetailActivity.class, next(tabs)).setup().get();
        idle();
        assertEquals(done.get("orderNo").getAsString(), text(detail, R.id.tv_order_no));
        assertEquals("已完成", text(detail, R.id.tv_order_status));
    }

    @Test
    public void readsAndDeletesMessages() {
        State.User user = login();
        // Two offers put messages in place; the centre then marks its entry as having unread
        // messages, and the list holds three items.
        server.driverRoutes.offer(user);
        server.driverRoutes.offer(user);
        PersonCenterActivity centre = Robolectric.buildActivity(PersonCenterActivity.class).setup().get();
        idle();
        assertEquals("消息中心（有未读消息）", text(centre, R.id.tv_freight_msg));
        centre.findViewById(R.id.tv_freight_msg).performClick();
        FreightMsgCenterActivity a = Robolectric.buildActivity(FreightMsgCenterActivity.class, next(centre)).setup().get();
        idle();
        View list = a.findViewById(R.id.rv_msg);
        assertEquals(3, ((RecyclerView) list).getAdapter().getItemCount());
        // Tapping a row opens a dialog; confirming it marks only that row as read.
        row(list, 0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        idle();
        assertEquals(View.GONE, row(list, 0).itemView.findViewById(R.id.v_unread).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).itemView.findViewById(R.id.v_unread).getVisibility());

        // iv_right switches the list to choosing mode, where tapping a row checks it instead of
        // opening it.
        a.findViewById(R.id.iv_right).performClick();
        idle();
        // nothing checked yet: the code asks for a choice and sends nothing
        a.findViewById(R.id.btn_readed).performClick();
        assertEquals("请选择消息", ShadowToast.getTextOfLatestToast());
        row(list, 1).itemView.performClick();
        idle();
        // Deleting the checked row leaves two rows on screen and one message on the server, and
        // that message is read.
        a.findViewById(R.id.btn_delete).performClick();
        idle();
        assertEquals(2, ((RecyclerView) list).getAdapter().getItemCount());
        assertEquals(1, user.profile.getAsJsonArray("driverMsgs").size());
        assertEquals("READ", user.profile.getAsJsonArray("driverMsgs").get(0).getAsJsonObject().get("readStatus").getAsString());
        // A newly opened centre drops the unread marker, because no unread message remains.
        PersonCenterActivity back = Robolectric.buildActivity(PersonCenterActivity.class).setup().get();
        idle();
        assertEquals("消息中心", text(back, R.id.tv_freight_msg));
    }
}
