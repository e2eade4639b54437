/*
 * Drives the shipper freight flow through activities built by Robolectric, against the stub server
 * reached through the server field. freightPage sets the host and page fields. pick fills an
 * address through MapSearchActivity and hands its result back to the host. next follows a recorded
 * intent into a newly built activity of the wanted class. orderNow chains these into a placed
 * order. Tests that place an order call login() first, and the driver test logs in twice, then
 * writes the shipper's credentials back into preferences before reading the shipper's lists.
 */
package com.ixrelor.timesharinglease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.amap.api.Places;
import com.amap.api.maps.AMapUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixrelor.timesharinglease.evfreightfordriver.ui.activity.FreightOngoingOrderActivity;
import com.ixrelor.timesharinglease.evfreightfordriver.ui.activity.FreightRealTimeOrderActivity;
import com.ixrelor.timesharinglease.evfreightforuser.ui.activity.ChargesStandardActivity;
import com.ixrelor.timesharinglease.evfreightforuser.ui.activity.GoodsOrderActivity;
import com.ixrelor.timesharinglease.evfreightforuser.ui.activity.MapSearchActivity;
import com.ixrelor.timesharinglease.evfreightforuser.ui.activity.OrderDetailActivity;
import com.ixrelor.timesharinglease.evfreightforuser.ui.activity.PriceDetailActivity;
import com.ixrelor.timesharinglease.evfreightforuser.ui.fragment.CancelFragment;
import com.ixrelor.timesharinglease.evfreightforuser.ui.fragment.CompleteFragment;
import com.ixrelor.timesharinglease.evfreightforuser.ui.fragment.UnCompleteFragment;
import com.ixrelor.timesharinglease.ui.activity.IndictorMainActivity;
import com.ixrelor.timesharinglease.ui.activity.Main2Activity;
import com.ixrelor.timesharinglease.ui.activity.PersonCenterActivity;
import com.ixrelor.timesharinglease.ui.fragment.GoodsSourceFragment;
import com.ixrelor.timesharinglease.util.AppUtils;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import stubserver.State;

/**
 * Freight for shippers: the freight page of IndictorMainActivity (addresses, estimate, order now),
 * the order detail with its pay choices, the order tabs of the person centre and the tariff screen;
 * and the whole job, an order a driver takes and finishes.
 */
public class ShipperTest extends AppTestCase {

    /**
     * Set by freightPage and used by pick, orderNow and the tests as the activity whose started
     * intents are followed, so freightPage must run before any of them.
     */
    private IndictorMainActivity host;
    /**
     * The view of the GoodsSourceFragment found in host; it stays null if host holds no such
     * fragment, and the last match wins if there are several.
     */
    private View page;

    /** Opens the freight page from the home's freight tile. */
    private void freightPage() {
        // The tile click only records an intent on the home's shadow, so the freight host is built
        // from that recorded intent and gets the same extras.
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        home.findViewById(R.id.ll_item2).performClick();
        host = Robolectric.buildActivity(IndictorMainActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof GoodsSourceFragment) {
                page = f.getView();
            }
        }
    }

    /** Picks the first tip for the keyword in the address search and submits the contact dialog. */
    private void pick(int addressView, String keyword) {
        page.findViewById(addressView).performClick();
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        // The address click may start other activities for result first; the loop discards them
        // until the MapSearchActivity request turns up, and throws a NullPointerException if the
        // queue runs out first.
        while (request.intent.getComponent() == null || !request.intent.getComponent().getClassName().equals(MapSearchActivity.class.getName())) {
            request = shadowOf(host).getNextStartedActivityForResult();
        }
        // The search is built from the very request intent, so receiveResult below can match its
        // result to the host's pending request.
        MapSearchActivity search = Robolectric.buildActivity(MapSearchActivity.class, request.intent).setup().get();
        ((TextView) search.findViewById(R.id.input_text)).setText(keyword);
        idle();
        RecyclerView tips = search.findViewById(R.id.rv_search);
        // A RecyclerView creates view holders only during layout, so it is measured and laid out
        // on a fixed 1080 by 1920 frame; without this, findViewHolderForAdapterPosition returns
        // null.
        tips.measure(0, 0);
        tips.layout(0, 0, 1080, 1920);
        // Takes the first tip whatever it is, so the keyword must make the wanted place come
        // first.
        tips.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Hands the search's result code and intent back to the host as if the search had
        // finished.
        shadowOf(host).receiveResult(request.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // getLatestDialog must be the dialog opened by the picked address, so nothing else may
        // show a dialog between the result and this click.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        idle();
    }

    /**
     * Follows from's started intents to the first one naming type, builds that activity and
     * returns it after idle(); intents ahead of it are consumed and lost, and it throws a
     * NullPointerException when none match.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent.getComponent() == null || !intent.getComponent().getClassName().equals(type.getName())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Returns the view of the first fragment in orders that is an instance of type, or null when
     * there is none, which the callers then dereference.
     */
    private static View tab(GoodsOrderActivity orders, Class<? extends Fragment> type) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    /**
     * Throws if the id is missing or is not a TextView in a.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A new order from 人民广场 to 外滩, ordered now; its detail screen. */
    private OrderDetailActivity orderNow() {
        freightPage();
        pick(R.id.tv_send_address, "人民广场");
        pick(R.id.tv_receipt_address, "外滩");
        // The detail screen returned is the next OrderDetailActivity the host starts after this
        // click, so login() must already have run for the order to be placed.
        page.findViewById(R.id.btn_now_use_car).performClick();
        idle();
        return next(host, OrderDetailActivity.class);
    }

    /**
     * Finds both places by exact name in Places.ALL, with the last match winning, and converts the
     * metres of calculateLineDistance to kilometres as a float string; a name missing from the
     * list leaves a or b null and throws.
     */
    private static String km(String from, String to) {
        Places.Place a = null, b = null;
        for (Places.Place p : Places.ALL) {
            a = p.name.equals(from) ? p : a;
            b = p.name.equals(to) ? p : b;
        }
        return String.valueOf(AMapUtils.calculateLineDistance(a.point, b.point) / 1000.0f);
    }

    @Test
    public void orderNowShowsTheOrderInItsDetail() {
        login();
        OrderDetailActivity detail = orderNow();
        assertEquals("人民广场", text(detail, R.id.tv_ship_point));
        assertEquals("外滩", text(detail, R.id.tv_receipt_point));
        assertEquals("待接单", text(detail, R.id.tv_order_status));
        assertEquals("小面包车", text(detail, R.id.tv_vehicle_type));
        // The price matches the ¥ 30 start price that estimateFollowsTheDistance expects for the
        // same two places.
        assertEquals("¥30元", text(detail, R.id.tv_order_cost));
        // receiverPaysSetsTheReceiverCashCode presses this same button on the detail screen.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_pay).getVisibility());
    }

    @Test
    public void estimateFollowsTheDistance() {
        freightPage();
        pick(R.id.tv_send_address, "人民广场");
        pick(R.id.tv_receipt_address, "外滩");
        // within the 5 km of the start price
        assertEquals("¥ 30", ((TextView) page.findViewById(R.id.tv_estimated_cost)).getText().toString());
        // Picking a receipt address again replaces the earlier one, and the estimate must be
        // recomputed for the new pair.
        pick(R.id.tv_receipt_address, "浦东国际机场");
        // The search keyword and the name in Places.ALL differ, so km looks the airport up by its
        // full listed name.
        double over = Double.parseDouble(km("人民广场", "上海浦东国际机场")) - 5;
        // The expected price is 30 plus 2.5 for each kilometre beyond 5, rounded to cents. For
        // 45.123 km: over is 40.123, 30 + 100.3075 = 130.3075, times 100 rounds to 13031, which
        // gives 130.31 before getDoubleString formats it.
        String expected = "¥ " + AppUtils.getDoubleString(Math.round((30 + over * 2.5) * 100) / 100.0);
        assertEquals(expected, ((TextView) page.findViewById(R.id.tv_estimated_cost)).getText().toString());
    }

    @Test
    public void cancelMovesTheOrderToTheCancelledTab() {
        login();
        orderNow();
        // A fresh home starts the walk to the shipper's order lists; the order placed by orderNow
        // lives on the server, not in this activity.
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        home.findViewById(R.id.iv_person).performClick();
        PersonCenterActivity centre = next(home, PersonCenterActivity.class);
        centre.findViewById(R.id.tv_shipper_order).performClick();
        GoodsOrderActivity orders = next(centre, GoodsOrderActivity.class);
        RecyclerView open = tab(orders, UnCompleteFragment.class).findViewById(R.id.rv_order);
        // The account is expected to hold two open orders at this point.
        assertEquals(2, open.getAdapter().getItemCount());

        // The same layout pass as in pick, so row 0 has a view holder to click.
        open.measure(0, 0);
        open.layout(0, 0, 1080, 1920);
        open.findViewHolderForAdapterPosition(0).itemView.performClick();
        OrderDetailActivity detail = next(orders, OrderDetailActivity.class);
        // tv_right on the detail screen cancels the order; the toast and the finishing detail
        // confirm it.
        detail.findViewById(R.id.tv_right).performClick();
        idle();
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        // The open tab is read again from the same orders activity, without rebuilding it, and its
        // rl_abnormal view must now show.
        assertEquals(View.VISIBLE, tab(orders, UnCompleteFragment.class).findViewById(R.id.rl_abnormal).getVisibility());

        // The radio button switches to the cancelled tab, whose row 0 must carry the cancelled
        // status.
        orders.findViewById(R.id.rb_cancel).performClick();
        idle();
        RecyclerView list = tab(orders, CancelFragment.class).findViewById(R.id.rv_order);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView status = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_order_status);
        assertEquals("已取消", status.getText().toString());
    }

    @Test
    public void receiverPaysSetsTheReceiverCashCode() throws Exception {
        String token = login().token;
        OrderDetailActivity detail = orderNow();
        // The order id arrives as the detail's orderId extra and is needed to query the server
        // directly.
        String orderId = detail.getIntent().getStringExtra("orderId");
        detail.findViewById(R.id.btn_pay).performClick();
        // ll_reciver_pay in the dialog that btn_pay opened chooses payment by the receiver.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_reciver_pay).performClick();
        idle();
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());

        // Reads the order back from the shipper backend over HTTP, with the login token in a token
        // header, instead of trusting what the app displays.
        HttpURLConnection get = (HttpURLConnection) new URL(server.shipper.url() + "api/order/entrust/frontend/" + orderId).openConnection();
        get.setRequestProperty("token", token);
        JsonObject data = new JsonParser().parse(new InputStreamReader(get.getInputStream(), "UTF-8")).getAsJsonObject().getAsJsonObject("data");
        // getAsString turns a numeric 60 in the JSON into the same text, so either a string or a
        // number passes.
        assertEquals("60", data.get("payStatusCode").getAsString());
    }

    @Test
    public void tariffScreenPagesTheVehicleTypes() {
        freightPage();
        pick(R.id.tv_send_address, "人民广场");
        pick(R.id.tv_receipt_address, "外滩");
        // The price detail opens from the estimate and must show the same start price for the
        // short trip.
        page.findViewById(R.id.tv_price_detail).performClick();
        PriceDetailActivity price = next(host, PriceDetailActivity.class);
        assertEquals("¥30", text(price, R.id.tv_price));
        price.findViewById(R.id.tv_right).performClick();
        // tv_right on the price detail opens the tariff screen, which starts on the first vehicle
        // type at 30.
        ChargesStandardActivity tariff = next(price, ChargesStandardActivity.class);
        assertEquals("30元", text(tariff, R.id.tv_start_price));
        // One tap of iv_next for each further page, which makes four pages in all.
        String[] startPrices = {"45元", "60元", "120元"};
        for (String startPrice : startPrices) {
            tariff.findViewById(R.id.iv_next).performClick();
            idle();
            assertEquals(startPrice, text(tariff, R.id.tv_start_price));
        }
        // A tap past the fourth page is expected to bring up only the last-page toast.
        tariff.findViewById(R.id.iv_next).performClick();
        idle();
        assertEquals("当前是最后一页了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void orderWithoutReceiverAddressIsRefused() {
        login();
        freightPage();
        pick(R.id.tv_send_address, "人民广场");
        // Only the send address is set, so ordering must stop with a toast asking for the receipt
        // address.
        page.findViewById(R.id.btn_now_use_car).performClick();
        idle();
        assertEquals("请选择收获地址", ShadowToast.getTextOfLatestToast());
        // Drains every intent the host started, the address search among them, and fails if any
        // names OrderDetailActivity; String.valueOf turns a null component into the text null
        // instead of throwing.
        for (Intent i = shadowOf(host).getNextStartedActivity(); i != null; i = shadowOf(host).getNextStartedActivity()) {
            assertFalse(String.valueOf(i.getComponent()).contains("OrderDetailActivity"));
        }
    }

    @Test
    public void orderADriverFinishesIsListedCompleted() {
        // The shipper's user is kept so its id and token can be written back further down.
        State.User shipper = login();
        orderNow();
        // another account drives: the driver backend offers him the newest order now, pushed as JPush does
        State.User driver = login();
        server.driverRoutes.offer(driver);
        // The broadcast carries JPush's notification-received action with the extras the stub
        // driver routes build for the driver's mobile, so the app's receiver handles it like a
        // real push.
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED");
        push.putExtra("cn.jpush.android.EXTRA", server.driverRoutes.pushExtras(driver.mobile));
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        idle();
        // The receiver starts the offer screen from the application, so the intent is taken from
        // the application's shadow rather than from an activity's.
        FreightRealTimeOrderActivity offer = Robolectric.buildActivity(FreightRealTimeOrderActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals("人民广场", text(offer, R.id.tv_ship_point));
        offer.findViewById(R.id.btn_accept_order).performClick();
        idle();
        FreightOngoingOrderActivity trip = next(offer, FreightOngoingOrderActivity.class);
        // Each tap on ll_status is expected to advance the trip one step; after five taps the
        // title must show the completed state.
        for (int step = 0; step < 5; step++) {
            trip.findViewById(R.id.ll_status).performClick();
            idle();
        }
        assertEquals("订单完成", text(trip, R.id.tv_title));

        // Writes the shipper's userId and token back into the userInfo preferences; commit()
        // writes synchronously, so the activities built next act as the shipper.
        SPreferencesUtils.getSPreference("userInfo").edit().putString("userId", String.valueOf(shipper.userId))
                .putString("token", shipper.token).commit();
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        home.findViewById(R.id.iv_person).performClick();
        PersonCenterActivity centre = next(home, PersonCenterActivity.class);
        centre.findViewById(R.id.tv_shipper_order).performClick();
        GoodsOrderActivity orders = next(centre, GoodsOrderActivity.class);
        // rb_complete switches to the completed tab, whose row 0 must carry the completed status.
        orders.findViewById(R.id.rb_complete).performClick();
        idle();
        RecyclerView done = tab(orders, CompleteFragment.class).findViewById(R.id.rv_order);
        done.measure(0, 0);
        done.layout(0, 0, 1080, 1920);
        assertEquals("已完成", ((TextView) done.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_order_status)).getText().toString());
    }
}
