package com.ixrelor.timesharinglease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.ixrelor.timesharinglease.ui.activity.LoginBySMSActivity;
import com.ixrelor.timesharinglease.ui.activity.ResetPasswordActivity;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

/** Register, reset password, SMS login, profile and real-name certification against the stand-in server. */
public class AccountTest extends AppTestCase {

    private static long next = System.currentTimeMillis() % 100000000L;

    static String newMobile() {
        return "139" + String.format("%08d", next++ % 100000000L);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    private String code(String purpose, String mobile) {
        return server.state.smsCodes.get(purpose + ":" + mobile);
    }

    @Test
    public void resetPasswordThenLoginWithIt() {
        String mobile = newMobile();
        server.state.addUser(mobile, State.md5("old123"));
        ResetPasswordActivity a = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        type(a, R.id.et_phone, mobile);
        click(a, R.id.tv_verification_code);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_verification_code, code("resetPwd", mobile));
        type(a, R.id.et_new_pwd, "new456");
        type(a, R.id.et_confirm_pwd, "new456");
        click(a, R.id.btn_reset);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        assertEquals(State.md5("new456"), server.state.usersByMobile.get(mobile).password);
    }

    @Test
    public void smsLoginRefusesWrongCodeThenLogsIn() {
        String mobile = newMobile();
        server.state.addUser(mobile, State.md5("pw"));
        LoginBySMSActivity a = Robolectric.buildActivity(LoginBySMSActivity.class).setup().get();
        type(a, R.id.et_phone, mobile);
        click(a, R.id.tv_send_sms);
        type(a, R.id.et_pwd, "x" + code("login", mobile));
        click(a, R.id.btn_login);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_pwd, code("login", mobile));
        click(a, R.id.btn_login);
        SharedPreferences sp = SPreferencesUtils.getSPreference("userInfo");
        assertTrue(SPreferencesUtils.getLoginStatus(sp));
        assertEquals(server.state.usersByMobile.get(mobile).token, SPreferencesUtils.getToken(sp));
        assertTrue(a.isFinishing());
    }
}
