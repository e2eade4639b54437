package com.ixrelor.timesharinglease;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.ixrelor.timesharinglease.evfreightfordriver.ui.activity.FreightMsgCenterActivity;
import com.ixrelor.timesharinglease.evfreightfordriver.ui.activity.FreightReserveOrderActivity;
import com.ixrelor.timesharinglease.evfreightfordriver.ui.activity.FreightReserveOrderDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

public class DriverTest extends AppTestCase {

    private static int drivers;

    /** A fresh driver, logged in: the session stored as the login screen stores it. */
    private State.User login() {
        State.User user = server.state.addUser("1371010" + String.format("%04d", ++drivers), State.md5("123456"));
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit()
                .putString("token", server.state.login(user)).putString("userId", String.valueOf(user.userId))
                .putBoolean("isLogin", true).apply();
        return user;
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void grabsReservedOrder() {
        State.User user = login();
        FreightReserveOrderActivity list = Robolectric.buildActivity(FreightReserveOrderActivity.class).setup().get();
        idle();
        row((RecyclerView) list.findViewById(R.id.rv_order), 0).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        FreightReserveOrderDetailActivity detail = Robolectric.buildActivity(FreightReserveOrderDetailActivity.class, next).setup().get();
        detail.findViewById(R.id.btn_grab_order).performClick();
        idle();
        assertEquals("抢单成功", ShadowToast.getTextOfLatestToast());
        JsonObject order = null;
        for (JsonObject o : server.driverRoutes.orders.values()) {
            if (o.has("driverId") && o.get("driverId").getAsLong() == user.userId) {
                order = o;
            }
        }
        assertEquals("20", order.get("orderStatusCode").getAsString());
    }

    @Test
    public void readsAndDeletesMessages() {
        State.User user = login();
        server.driverRoutes.offer(user);
        server.driverRoutes.offer(user);
        FreightMsgCenterActivity a = Robolectric.buildActivity(FreightMsgCenterActivity.class).setup().get();
        idle();
        RecyclerView list = a.findViewById(R.id.rv_msg);
        assertEquals(3, list.getAdapter().getItemCount());
        row(list, 0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        idle();
        assertEquals(View.GONE, row(list, 0).itemView.findViewById(R.id.v_unread).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).itemView.findViewById(R.id.v_unread).getVisibility());

        a.findViewById(R.id.iv_right).performClick();
        idle();
        a.findViewById(R.id.btn_readed).performClick();
        assertEquals("请选择消息", ShadowToast.getTextOfLatestToast());
        row(list, 1).itemView.performClick();
        idle();
        a.findViewById(R.id.btn_delete).performClick();
        idle();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(1, user.profile.getAsJsonArray("driverMsgs").size());
        assertEquals("READ", user.profile.getAsJsonArray("driverMsgs").get(0).getAsJsonObject().get("readStatus").getAsString());
    }
}
