package com.ixrelor.timesharinglease;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixrelor.timesharinglease.ui.activity.IndictorMainActivity;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;

import stubserver.State;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.robolectric.Robolectric;

/**
 * Rental tests: the device stands at a place, and the fragment host opens on the rental pages.
 */
public abstract class RentalTestCase extends AppTestCase {

    /** Lets ButterKnife's click debouncing re-enable clicks (a posted task) before the next test. */
    @After
    public void drainMainLooper() throws Exception {
        idle();
        // screens left open by a test must not take the next test's events
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** The fragment host as Main2Activity opens it, switched to the page of the given fragment class. */
    protected static IndictorMainActivity openPage(Class<?> page) {
        IndictorMainActivity host = Robolectric.buildActivity(IndictorMainActivity.class,
                new Intent().putExtra("current_page", 0)).setup().get();
        ViewPager pager = host.findViewById(R.id.view_pager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if (page.isInstance(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i))) {
                pager.setCurrentItem(i);
            }
        }
        idle();
        return host;
    }

    /** A vehicle no order holds. */
    protected long freeVehicle() {
        synchronized (server.state) {
            for (JsonElement v : server.data.getAsJsonArray("vehicles")) {
                if (!v.getAsJsonObject().has("busy")) {
                    return v.getAsJsonObject().get("vehicleId").getAsLong();
                }
            }
        }
        throw new IllegalStateException("no free vehicle");
    }

    /** Calls the rental backend as the logged-in user; answers the envelope's data. */
    protected JsonElement post(String path, String json) throws IOException {
        Request request = new Request.Builder().url(server.rental.url() + path)
                .header("token", SPreferencesUtils.getToken(SPreferencesUtils.getSPreference("userInfo")))
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        JsonObject answer = new JsonParser().parse(new OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
        if (!"0".equals(answer.getAsJsonObject("meta").get("retCode").getAsString())) {
            throw new IllegalStateException(answer.toString());
        }
        return answer.get("data");
    }

    /** A new order of the logged-in user for a free vehicle, reserved; paid too when asked. */
    protected long reserve(boolean paid) throws IOException {
        long orderId = post("api/pr/order/frontend/create", "{\"short_rent_vehicle_id\":" + freeVehicle() + "}")
                .getAsJsonObject().get("shortRentOrderId").getAsLong();
        if (paid) {
            PaidPayTask.notifyPaid(post("api/pr/pay/aliPay", "{\"outTradeNo\":\"" + orderId + "\",\"rentMonths\":1}")
                    .getAsJsonObject().get("sign").getAsString());
        }
        return orderId;
    }

    /** Runs the main looper until the condition holds (work of other threads, e.g. a payment, posts to it). */
    protected static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    /** The server's record of the user's order. */
    protected JsonObject order(State.User user, long orderId) {
        synchronized (server.state) {
            for (JsonElement o : user.profile.getAsJsonArray("orders")) {
                if (o.getAsJsonObject().get("shortRentOrderId").getAsLong() == orderId) {
                    return o.getAsJsonObject().deepCopy();
                }
            }
        }
        throw new IllegalStateException("no order " + orderId);
    }
}
