/*
 * Covers the path from a vehicle to a paid order: reserving on ReserveCarActivity, the scanner
 * that opens a vehicle from its code, coupon choice on PayActivity, and an Alipay payment left
 * unpaid or completed. Orders are made either through the screens or straight against the backend
 * with reserve and freeVehicle from RentalTestCase. Results are checked on screen and in the
 * server's user profile, which is read while holding the lock on server.state. The paid case
 * replaces Alipay's PayTask with PaidPayTask, which notifies the server before answering success.
 * idleUntil keeps the main looper running until that answer has been handled.
 */
package com.ixrelor.timesharinglease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixrelor.timesharinglease.ui.activity.PayActivity;
import com.ixrelor.timesharinglease.ui.activity.ReserveCarActivity;
import com.ixrelor.timesharinglease.ui.activity.ScannerActivity;
import com.ixrelor.timesharinglease.ui.activity.SelectTicketActivity;
import com.ixrelor.timesharinglease.ui.activity.StartUseCarActivity;
import com.mylhyl.zxing.scanner.ScannerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ReserveAndPayTest extends RentalTestCase {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Reserves the vehicle on its screen and takes "now"; answers the started PayActivity. */
    private static PayActivity reserveNow(ReserveCarActivity reserve) {
        // The idle after the reserve click lets its pending work run before the latest dialog is
        // read. That dialog's "now" button starts PayActivity, which is built from the captured
        // intent and idled so its order can load.
        reserve.findViewById(R.id.btn_reserve_car).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_now_use).performClick();
        Intent next = shadowOf(reserve).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, next).setup().get();
        idle();
        return pay;
    }

    /** Agrees to the rental terms and pays with Alipay. */
    private static void payByAlipay(PayActivity pay) {
        // The agreement button must be checked first; otherwise the Alipay choice only shows a
        // toast, as the unpaid test checks. The pay button opens a chooser dialog whose
        // ll_zhifubao row starts the Alipay payment.
        pay.findViewById(R.id.rb_agree).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_zhifubao).performClick();
        idle();
    }

    @Test
    public void reserveThenNowOpensPayForTheOrder() {
        stubserver.State.User me = login();
        long vehicleId = freeVehicle();
        ReserveCarActivity reserve = Robolectric.buildActivity(ReserveCarActivity.class,
                new Intent().putExtra("vehicleId", vehicleId)).setup().get();
        idle();
        PayActivity pay = reserveNow(reserve);
        // The plate is worked out from the vehicle id: for id 1005 it is 60000 + 1005, read as
        // 沪A61005, as the scanner test also expects.
        assertTrue(text(pay, R.id.tv_car_no).endsWith("|沪A" + (60000 + vehicleId)));
        synchronized (server.state) {
            // The test expects this logged-in user's first order to be the one just made.
            JsonObject order = me.profile.getAsJsonArray("orders").get(0).getAsJsonObject();
            assertEquals(vehicleId, order.get("vehicleId").getAsLong());
            assertEquals(pay.getIntent().getLongExtra("orderId", 0), order.get("shortRentOrderId").getAsLong());
        }
    }

    @Test
    public void aScannedCodeOpensItsVehicleAndOtherCodesAreRefused() {
        login();
        // The scanner screen is given camera permission before it is set up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        ScannerView camera = scanner.findViewById(R.id.scanner_view);
        // scan hands decoded text straight to the view as if read from a code. An address is
        // refused with a toast, while the prefixed form with id 1005 opens that vehicle and closes
        // the scanner.
        camera.scan("https://example.com/1005");
        assertEquals("请扫描秒来车辆二维码", ShadowToast.getTextOfLatestToast());
        camera.scan("MIAOLAI:1005");
        Intent next = shadowOf(scanner).getNextStartedActivity();
        assertTrue(scanner.isFinishing());
        ReserveCarActivity reserve = Robolectric.buildActivity(ReserveCarActivity.class, next).setup().get();
        idle();
        assertEquals("沪A61005", text(reserve, R.id.tv_car_no));
        assertEquals("海狮", text(reserve, R.id.tv_car_type));
    }

    @Test
    public void aChosenCouponLowersTheAmount() throws Exception {
        login();
        PayActivity pay = Robolectric.buildActivity(PayActivity.class,
                new Intent().putExtra("orderId", reserve(false))).setup().get();
        idle();
        // The amount label starts with a currency sign, which substring(1) drops before parsing.
        double before = Double.parseDouble(text(pay, R.id.tv_real_amount).substring(1));
        pay.findViewById(R.id.tv_offer_active).performClick();
        // The same intent that started the coupon screen is handed back in receiveResult, so the
        // result matches the request.
        Intent intent = shadowOf(pay).getNextStartedActivityForResult().intent;
        SelectTicketActivity select = Robolectric.buildActivity(SelectTicketActivity.class, intent).setup().get();
        idle();
        RecyclerView tickets = select.findViewById(R.id.rv_ticket);
        tickets.measure(0, 0);
        tickets.layout(0, 0, 1080, 1920);
        tickets.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Delivers the chosen coupon as onActivityResult would; the label and the amount both
        // update at once.
        shadowOf(pay).receiveResult(intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("￥-50", text(pay, R.id.tv_offer_active));
        assertEquals(before - 50, Double.parseDouble(text(pay, R.id.tv_real_amount).substring(1)), 0.001);
        // A result with coupon id "0" and amount 0 must bring back a zero discount and the first
        // amount.
        shadowOf(pay).receiveResult(intent, shadowOf(select).getResultCode(),
                new Intent().putExtra("couponId", "0").putExtra("couponAmount", 0));
        assertEquals("￥-0", text(pay, R.id.tv_offer_active));
        assertEquals(before, Double.parseDouble(text(pay, R.id.tv_real_amount).substring(1)), 0.001);
    }

    @Test
    public void alipayLeftUnpaidKeepsTheScreenAndTheOrderUnpaid() throws Exception {
        login();
        PayActivity pay = Robolectric.buildActivity(PayActivity.class,
                new Intent().putExtra("orderId", reserve(false))).setup().get();
        idle();
        // Paying before agreeing: the Alipay row only shows the agreement toast and starts
        // nothing.
        pay.findViewById(R.id.btn_pay).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_zhifubao).performClick();
        assertEquals("您尚未同意租车协议", ShadowToast.getTextOfLatestToast());
        idle();
        payByAlipay(pay);
        // Without the PaidPayTask shadow the payment does not come back paid. The screen must
        // report an unfinished payment and stay open, and idleUntil polls because the answer is
        // posted from another thread.
        idleUntil(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
    }

    @Test
    @Config(shadows = PaidPayTask.class, instrumentedPackages = "com.alipay.sdk.app")
    public void paidOrderClosesPayAndGoesOnToUseTheCar() throws Exception {
        // Here PaidPayTask marks the order paid on the server and answers status 9000. PayActivity
        // then finishes, and the reserve screen starts StartUseCarActivity for the order.
        stubserver.State.User me = login();
        ReserveCarActivity reserve = Robolectric.buildActivity(ReserveCarActivity.class,
                new Intent().putExtra("vehicleId", freeVehicle())).setup().get();
        idle();
        PayActivity pay = reserveNow(reserve);
        payByAlipay(pay);
        idleUntil(pay::isFinishing);
        assertTrue(pay.isFinishing());
        // The next screen is started from the reserve screen, not the pay screen, and must carry
        // the paid order's id.
        Intent next = shadowOf(reserve).getNextStartedActivity();
        assertEquals(StartUseCarActivity.class.getName(), next.getComponent().getClassName());
        synchronized (server.state) {
            JsonObject order = me.profile.getAsJsonArray("orders").get(0).getAsJsonObject();
            assertEquals("10", order.get("payFlagCode").getAsString());
            assertEquals(next.getLongExtra("orderId", 0), order.get("shortRentOrderId").getAsLong());
        }
    }
}
