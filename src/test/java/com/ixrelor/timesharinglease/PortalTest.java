/*
 * Exercises the portal's login, logout, violation query, licence score query and insurance
 * enrolment screens with Robolectric against the rental server. Each test builds a fresh activity,
 * fills fields through type, clicks a button and runs pending work with idle. It then reads a
 * toast, a result view, whether the screen is finishing, or the session saved in the userInfo
 * preferences. The server's own records in server.state show what the app should have stored.
 * Tests that need a session call login() first and use the user record it returns.
 */
package com.ixrelor.timesharinglease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.ixrelor.timesharinglease.ui.activity.DeducationActivity;
import com.ixrelor.timesharinglease.ui.activity.InsuranceActivity;
import com.ixrelor.timesharinglease.ui.activity.LoginActivity;
import com.ixrelor.timesharinglease.ui.activity.PersonCenterActivity;
import com.ixrelor.timesharinglease.ui.activity.ViolationActivity;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

/** The portal's account and query screens against the stand-in server. */
public class PortalTest extends AppTestCase {

    /**
     * Sets a field's text as if typed; the id must name an EditText on that screen, or the cast
     * throws.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Reads the shown text of any TextView, EditText included, by its id.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void passwordLoginStoresSessionAndWrongPasswordIsRefused() {
        // A wrong password must keep the screen open and show the server's refusal toast.
        LoginActivity wrong = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(wrong, R.id.et_phone, "13800138000");
        type(wrong, R.id.et_pwd, "654321");
        wrong.findViewById(R.id.btn_login).performClick();
        idle();
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(wrong.isFinishing());

        // A fresh screen is used for the right password, so nothing left from the failed attempt
        // affects it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, "13800138000");
        type(login, R.id.et_pwd, "123456");
        login.findViewById(R.id.btn_login).performClick();
        idle();
        assertTrue(login.isFinishing());
        assertTrue(SPreferencesUtils.getLoginStatus(SPreferencesUtils.getSPreference("userInfo")));
        // The saved token must be exactly the one the server issued for this mobile number.
        State.User user = server.state.usersByMobile.get("13800138000");
        assertEquals(user.token, SPreferencesUtils.getToken(SPreferencesUtils.getSPreference("userInfo")));
    }

    @Test
    public void logoutEndsSessionOnServerAndApp() {
        State.User user = login();
        // The token is copied first because logout clears the field on the server's record; the
        // final check on the copy proves there was a session to end.
        String token = user.token;
        PersonCenterActivity center = Robolectric.buildActivity(PersonCenterActivity.class).setup().get();
        assertEquals(user.mobile, text(center, R.id.tv_phone));
        center.findViewById(R.id.btn_logout).performClick();
        idle();
        assertTrue(center.isFinishing());
        assertFalse(SPreferencesUtils.getLoginStatus(SPreferencesUtils.getSPreference("userInfo")));
        // The server side of logout nulls the user's token, while the app's preferences keep an
        // empty string instead.
        assertEquals(null, user.token);
        assertEquals("", SPreferencesUtils.getToken(SPreferencesUtils.getSPreference("userInfo")));
        assertFalse(token.isEmpty());
    }

    @Test
    public void violationQuerySumsTheVehicleRecords() {
        login();
        ViolationActivity a = Robolectric.buildActivity(ViolationActivity.class).setup().get();
        // An empty plate is refused by the screen before any request, which is why the toast is
        // read before idle.
        a.findViewById(R.id.btn_query).performClick();
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        idle();
        type(a, R.id.et_vehicle_no, "沪a12345");
        a.findViewById(R.id.btn_query).performClick();
        idle();
        // The line reports the count, points and fine worked out from the records returned for
        // this plate.
        assertEquals("沪a12345：违章 2 次，扣 9 分，罚款 ￥400", text(a, R.id.tv_result));
    }

    @Test
    public void scoreQueryTellsWhetherOver36() {
        login();
        DeducationActivity a = Robolectric.buildActivity(DeducationActivity.class).setup().get();
        // Two licences, one on each side of the 36-point line: 39 points must read as over, 3
        // points as not over.
        type(a, R.id.et_driver_code, "310101199001011234");
        a.findViewById(R.id.btn_query).performClick();
        idle();
        assertEquals("驾驶证 310101199001011234 本周期已扣 39 分，已超过 36 分", text(a, R.id.tv_result));
        type(a, R.id.et_driver_code, "310101198505052345");
        a.findViewById(R.id.btn_query).performClick();
        idle();
        assertEquals("驾驶证 310101198505052345 本周期已扣 3 分，未超过 36 分", text(a, R.id.tv_result));
    }

    @Test
    public void insuranceEnrolsOnceAVehicle() {
        login();
        InsuranceActivity first = Robolectric.buildActivity(InsuranceActivity.class).setup().get();
        type(first, R.id.et_name, "张三");
        type(first, R.id.et_phone, "13912345678");
        // Nanoseconds taken modulo 100000 give a plate of at most five digits that is unlikely to
        // be enrolled already. The field is read back so the second attempt uses exactly the same
        // text.
        type(first, R.id.et_vehicle_no, "沪C" + System.nanoTime() % 100000);
        String vehicleNo = text(first, R.id.et_vehicle_no);
        first.findViewById(R.id.btn_submit).performClick();
        idle();
        assertEquals("参保成功", ShadowToast.getTextOfLatestToast());
        assertTrue(first.isFinishing());

        // Enrolling the same plate a second time must be refused with the already-enrolled toast,
        // and the form must stay open.
        InsuranceActivity again = Robolectric.buildActivity(InsuranceActivity.class).setup().get();
        type(again, R.id.et_name, "张三");
        type(again, R.id.et_phone, "13912345678");
        type(again, R.id.et_vehicle_no, vehicleNo);
        again.findViewById(R.id.btn_submit).performClick();
        idle();
        assertEquals("该车辆已参保", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
    }
}
