/*
 * Covers the short-rent trip from the order list: starting a reserved car, opening and closing the
 * door, returning it with its return code, paying, cancelling, reporting a problem, and the paging
 * and routing of the order list. Orders come from RentalTestCase helpers such as reserve and post,
 * and order(me, id) returns an order's fields as JSON, so each UI step is checked against the
 * order itself. openOrders and tapOrder reach a row of MyOrderActivity, and start checks that an
 * intent names the expected activity before building it. Each test logs in before it reserves.
 */
package com.ixrelor.timesharinglease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixrelor.timesharinglease.ui.activity.Main2Activity;
import com.ixrelor.timesharinglease.ui.activity.MyOrderActivity;
import com.ixrelor.timesharinglease.ui.activity.PersonCenterActivity;
import com.ixrelor.timesharinglease.ui.activity.ProblemReportingActivity;
import com.ixrelor.timesharinglease.ui.activity.ReturnCarActivity;
import com.ixrelor.timesharinglease.ui.activity.StartUseCarActivity;
import com.ixrelor.timesharinglease.ui.activity.UsingActivity;
import com.ixrelor.timesharinglease.ui.activity.WaitPaymentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import stubserver.State;

public class UseCarTest extends RentalTestCase {

    /**
     * Builds the person centre without an intent and follows its my-order entry; the orders
     * activity is built from the intent the centre recorded.
     */
    private static MyOrderActivity openOrders() {
        PersonCenterActivity centre = Robolectric.buildActivity(PersonCenterActivity.class).setup().get();
        idle();
        centre.findViewById(R.id.tv_my_order).performClick();
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        idle();
        return orders;
    }

    /** Taps the order list's row; answers the started screen's intent. */
    private static Intent tapOrder(MyOrderActivity orders, int position) {
        // The list needs a layout pass before row holders exist; the returned intent is null when
        // the tap started nothing, which orderListPagesAndRoutesByStatus relies on.
        RecyclerView list = orders.findViewById(R.id.rv_order);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        return shadowOf(orders).getNextStartedActivity();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Fails on the class name before building, so a wrong screen shows up as an assertion; a
        // null intent throws instead.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Enters the code, presses return and idles before the caller reads toasts or started intents.
     */
    private static void returnWithCode(ReturnCarActivity returning, String code) {
        ((EditText) returning.findViewById(R.id.verification_code)).setText(code);
        returning.findViewById(R.id.btn_return_car).performClick();
        idle();
    }

    @Test
    @Config(shadows = PaidPayTask.class, instrumentedPackages = "com.alipay.sdk.app")
    public void paidOrderIsUsedReturnedWithItsCodeAndPaid() throws Exception {
        State.User me = login();
        long orderId = reserve(true);
        StartUseCarActivity start = start(StartUseCarActivity.class, tapOrder(openOrders(), 0));
        start.findViewById(R.id.btn_open_door).performClick();
        idle();
        UsingActivity using = start(UsingActivity.class, shadowOf(start).getNextStartedActivity());
        // Once the door is opened, the order's orderStatusCode must read 20.
        assertEquals("20", order(me, orderId).get("orderStatusCode").getAsString());
        using.findViewById(R.id.btn_close_door).performClick();
        idle();
        assertEquals("关车门成功", ShadowToast.getTextOfLatestToast());
        using.findViewById(R.id.btn_return_car).performClick();
        ReturnCarActivity returning = start(ReturnCarActivity.class, shadowOf(using).getNextStartedActivity());

        // The real return code is read from the order so that a wrong one can be built from it.
        String code = order(me, orderId).get("returnCode").getAsString();
        // Picks a code sure to differ from the real one: 1111 when the real code is 0000, and 0000
        // otherwise.
        returnWithCode(returning, code.equals("0000") ? "1111" : "0000");
        assertEquals("还车:还车码错误", ShadowToast.getTextOfLatestToast());
        // A refused code must not leave the return screen.
        assertEquals(null, shadowOf(returning).getNextStartedActivity());
        returnWithCode(returning, code);
        WaitPaymentActivity wait = start(WaitPaymentActivity.class, shadowOf(returning).getNextStartedActivity());
        assertEquals(order(me, orderId).get("shortRentOrderNo").getAsString(), ((TextView) wait.findViewById(R.id.tv_order_no)).getText().toString());

        // The amount before any coupon, kept so it can be compared after the coupon is taken back.
        String total = AccountTest.text(wait, R.id.tv_real_amount);
        wait.findViewById(R.id.tv_offer_active).performClick();
        idle();
        Intent pick = shadowOf(wait).getNextStartedActivity();
        // Two results arrive for the same request with code 102: first coupon 7 worth 5, then
        // coupon 0 worth 0. The later one must fully replace the earlier, so the discount reads
        // ￥-0 and the real amount is back to total.
        shadowOf(wait).receiveResult(pick, 102, new Intent().putExtra("couponId", "7").putExtra("couponAmount", 5));
        shadowOf(wait).receiveResult(pick, 102, new Intent().putExtra("couponId", "0").putExtra("couponAmount", 0));
        assertEquals("￥-0", AccountTest.text(wait, R.id.tv_offer_active));
        assertEquals(total, AccountTest.text(wait, R.id.tv_real_amount));

        wait.findViewById(R.id.btn_pay).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_zhifubao).performClick();
        // idleUntil keeps idling until the payment screen is finishing, rather than relying on a
        // single idle().
        idleUntil(wait::isFinishing);
        // Finishing must start exactly one activity, the home, with nothing queued after it.
        assertEquals(Main2Activity.class.getName(), shadowOf(wait).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(wait).getNextStartedActivity());
        JsonObject order = order(me, orderId);
        // The paid order must end with orderStatusCode 30 and payFlagCode 10.
        assertEquals("30", order.get("orderStatusCode").getAsString());
        assertEquals("10", order.get("payFlagCode").getAsString());
    }

    @Test
    public void cancelledOrderLeavesTheListOfOpenOrders() throws Exception {
        State.User me = login();
        long orderId = reserve(true);
        MyOrderActivity orders = openOrders();
        StartUseCarActivity start = start(StartUseCarActivity.class, tapOrder(orders, 0));
        // tv_right on the start screen cancels the order, after which the order's status must be
        // 40.
        start.findViewById(R.id.tv_right).performClick();
        idle();
        assertEquals("订单取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals("40", order(me, orderId).get("orderStatusCode").getAsString());
        // The orders activity built earlier is read again: it must show two rows, and turning
        // switch_btn off must leave one.
        RecyclerView list = orders.findViewById(R.id.rv_order);
        assertEquals(2, list.getAdapter().getItemCount());
        ((Switch) orders.findViewById(R.id.switch_btn)).setChecked(false);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void problemReportSendsItsTwoPhotos() throws Exception {
        State.User me = login();
        reserve(true);
        StartUseCarActivity start = start(StartUseCarActivity.class, tapOrder(openOrders(), 0));
        start.findViewById(R.id.tv_reporting_problem).performClick();
        ProblemReportingActivity report = start(ProblemReportingActivity.class, shadowOf(start).getNextStartedActivity());
        // Each photo file holds its own name as bytes, so a stored upload can be matched to its
        // file later.
        for (String name : new String[]{"front.jpg", "back.jpg"}) {
            File photo = new File(report.getCacheDir(), name);
            Files.write(photo.toPath(), name.getBytes());
            // Each add-photo tap starts a request for result, which is answered at once with the
            // URI of the file just written.
            report.findViewById(R.id.tv_add_photo).performClick();
            idle();
            shadowOf(report).receiveResult(shadowOf(report).getNextStartedActivityForResult().intent,
                    Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        }
        ((EditText) report.findViewById(R.id.et_problem)).setText("左后视镜破损");
        report.findViewById(R.id.btn_submit).performClick();
        idle();
        assertTrue(report.isFinishing());
        // Reads the profile and the stored files while holding the server.state lock, so the reads
        // do not interleave with code that synchronizes on the same object.
        synchronized (server.state) {
            JsonObject question = me.profile.getAsJsonArray("vehicleQuestions").get(0).getAsJsonObject();
            assertEquals("左后视镜破损", question.get("questionDesc").getAsString());
            JsonArray photos = question.getAsJsonArray("uploadPhotoUrls");
            assertEquals(2, photos.size());
            // Photo URLs keep the order they were added in: the second maps, in
            // server.state.files, to the bytes of back.jpg.
            assertEquals("back.jpg", new String(server.state.files.get(photos.get(1).getAsString())));
        }
    }

    @Test
    public void orderListPagesAndRoutesByStatus() throws Exception {
        login();
        // Ten orders, each reserve(false) followed by cancelOrder, fill the list beyond its first
        // page.
        for (int i = 0; i < 10; i++) {
            reserve(false);
            post("api/pr/order/frontend/cancelOrder", "{}");
        }
        long inUse = reserve(true);
        // Marks the first opening of the in-use order with the vehicle id from getOrderVehicle,
        // which is concatenated into the JSON body as a bare value.
        post("api/pr/appVehicle/firstOpenning", "{\"shortRentOrderId\":" + inUse + ",\"vehicleId\":"
                + post("api/pr/order/frontend/getOrderVehicle/" + inUse, "{}").getAsJsonObject()
                .getAsJsonObject("vehicle").get("shortRentVehicleId").getAsString() + "}");
        MyOrderActivity orders = openOrders();
        RecyclerView list = orders.findViewById(R.id.rv_order);
        // The first page must show 11 rows; scrolling far past the end and advancing the main
        // looper by three seconds must load the next page and bring the count to 12.
        assertEquals(11, list.getAdapter().getItemCount());
        list.smoothScrollBy(0, 100000);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(12, list.getAdapter().getItemCount());

        // Back at the top, row 0 is the in-use order and opens UsingActivity with its orderId; row
        // 1 is a cancelled order, whose tap starts nothing and only shows a toast.
        list.scrollToPosition(0);
        Intent using = tapOrder(orders, 0);
        assertEquals(UsingActivity.class.getName(), using.getComponent().getClassName());
        assertEquals(inUse, using.getLongExtra("orderId", 0));
        assertEquals(null, tapOrder(orders, 1));
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
    }
}
