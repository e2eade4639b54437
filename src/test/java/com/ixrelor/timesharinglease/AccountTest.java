/*
 * Runs the account screens under Robolectric, tapping real views and then checking both the
 * screens and what server.state recorded. The static helpers wrap the usual steps. type fills an
 * EditText, click taps and then calls idle(), next checks which screen was started and builds it
 * from that same intent, and takePhoto plays the part of the camera. SMS codes are read from
 * server.state.smsCodes, so no message needs intercepting. Tests that register or log in use
 * newMobile, so each works on an account no earlier call in the run created.
 */
package com.ixrelor.timesharinglease;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.ixrelor.timesharinglease.constant.ApiNameConstant;
import com.ixrelor.timesharinglease.ui.activity.LoginActivity;
import com.ixrelor.timesharinglease.ui.activity.LoginBySMSActivity;
import com.ixrelor.timesharinglease.ui.activity.Main2Activity;
import com.ixrelor.timesharinglease.ui.activity.PersonCenterActivity;
import com.ixrelor.timesharinglease.ui.activity.PersonInfoActivity;
import com.ixrelor.timesharinglease.ui.activity.RealNameApproveActivity;
import com.ixrelor.timesharinglease.ui.activity.RegisterActivity;
import com.ixrelor.timesharinglease.ui.activity.ResetPasswordActivity;
import com.ixrelor.timesharinglease.ui.activity.UploadPersonInfoActivity;
import com.ixrelor.timesharinglease.ui.activity.UserAgreementActivity;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stubserver.State;

/** Register, reset password, SMS login, profile and real-name certification against the stand-in server. */
public class AccountTest extends AppTestCase {

    /**
     * Seeded from System.nanoTime so runs start at different numbers. Each newMobile call then
     * moves it on by one.
     */
    private static long next = System.nanoTime() % 100000000L;

    /** A mobile number no account has yet. */
    static String newMobile() {
        // For next = 42 this gives "137" + "00000042" = "13700000042". While next is non-negative,
        // the modulo keeps the suffix to eight digits, so numbers are eleven digits long.
        return "137" + String.format("%08d", next++ % 100000000L);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        // Works for any TextView, EditText included, and returns the text as a String.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void click(Activity a, int id) {
        // idle() runs after the tap, so later assertions see the work the click started.
        a.findViewById(id).performClick();
        idle();
    }

    /** The screen `from` started, created as the program creates it. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the next intent the screen started. The class name assertion fails here if a
        // different screen was opened.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the captured intent gives the new screen the extras the program passed.
        // setup takes it through create, start and resume.
        T a = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return a;
    }

    /** Taps the photo view and "拍照" in the dialog, then answers the camera the host started with a photo. */
    static void takePhoto(View photoView, Activity host) throws Exception {
        // The camera permission is granted before the tap, so the flow reaches the camera request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        photoView.performClick();
        idle();
        // Item 0 of the latest alert dialog is the take-photo choice.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent camera = shadowOf(host).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = "file".equals(out.getScheme()) ? new File(out.getPath())
                : new File(Environment.getExternalStorageDirectory(), out.getLastPathSegment());
        // Parent folders may not exist yet in the test file system.
        file.getParentFile().mkdirs();
        // The bytes include nanoTime, so each photo is distinct and its upload can be matched by
        // content.
        Files.write(file.toPath(), ("photo " + System.nanoTime()).getBytes());
        // The result carries no data intent, as with the camera, which writes only to
        // EXTRA_OUTPUT.
        shadowOf(host).receiveResult(camera, Activity.RESULT_OK, null);
        idle();
    }

    private String code(String purpose, String mobile) {
        // Codes are keyed "purpose:mobile". For example, "register:13700000042" holds the code
        // sent for registration to that number.
        return server.state.smsCodes.get(purpose + ":" + mobile);
    }

    @Test
    public void registerThenProfileFormThenHome() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Registration starts from the login screen's register link.
        click(login, R.id.tv_register);
        RegisterActivity register = next(login, RegisterActivity.class);
        click(register, R.id.tv_agreement);
        UserAgreementActivity agreement = next(register, UserAgreementActivity.class);
        // The agreement screen must load ApiNameConstant.USER_AGREEMENT in its WebView.
        assertEquals(ApiNameConstant.USER_AGREEMENT, shadowOf((WebView) agreement.findViewById(R.id.web_view)).getLastLoadedUrl());
        // Requesting a code with the phone field still empty must only prompt for the number.
        click(register, R.id.tv_verification_code);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

        String mobile = newMobile();
        type(register, R.id.et_phone, mobile);
        click(register, R.id.tv_verification_code);
        // The code is taken from the server state right after the request, so it is the one just
        // issued.
        type(register, R.id.et_verification_code, code("register", mobile));
        type(register, R.id.et_new_pwd, "pw1234");
        type(register, R.id.et_confirm_pwd, "pw1234");
        ((android.widget.CheckBox) register.findViewById(R.id.cb_agreement)).setChecked(true);
        click(register, R.id.btn_register);
        State.User user = server.state.usersByMobile.get(mobile);
        // The server holds the MD5 of the plain password, computed the same way as State.md5.
        assertEquals(State.md5("pw1234"), user.password);
        // The app must have saved the token the server issued into the userInfo preferences.
        assertEquals(user.token, SPreferencesUtils.getToken(SPreferencesUtils.getSPreference("userInfo")));

        UploadPersonInfoActivity form = next(register, UploadPersonInfoActivity.class);
        type(form, R.id.et_nick_name, "小周");
        // The female option is expected to store sexCode 0, as checked below.
        form.findViewById(R.id.rb_female).performClick();
        click(form, R.id.btn_submit);
        assertEquals("小周", user.profile.get("nickName").getAsString());
        assertEquals(0, user.profile.get("sexCode").getAsInt());
        // Submitting the profile form moves on to Main2Activity.
        assertEquals(Main2Activity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resetPasswordThenLoginWithIt() {
        String mobile = newMobile();
        // Seeds an account with a known old password hash, so only the reset can make the new
        // password valid.
        server.state.addUser(mobile, State.md5("old123"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_forget_pwd);
        ResetPasswordActivity reset = next(login, ResetPasswordActivity.class);
        type(reset, R.id.et_phone, mobile);
        click(reset, R.id.tv_verification_code);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.et_verification_code, code("resetPwd", mobile));
        type(reset, R.id.et_new_pwd, "new456");
        type(reset, R.id.et_confirm_pwd, "new456");
        click(reset, R.id.btn_reset);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        // The reset screen closes and returns to the login screen, which is still alive and can be
        // typed into.
        assertTrue(reset.isFinishing());

        type(login, R.id.et_phone, mobile);
        type(login, R.id.et_pwd, "new456");
        click(login, R.id.btn_login);
        // A successful login finishes the login screen and stores the account's current token.
        assertTrue(login.isFinishing());
        assertEquals(server.state.usersByMobile.get(mobile).token,
                SPreferencesUtils.getToken(SPreferencesUtils.getSPreference("userInfo")));
    }

    @Test
    public void smsLoginRefusesWrongCodeThenLogsIn() {
        String mobile = newMobile();
        server.state.addUser(mobile, State.md5("pw"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_login_by_sms);
        LoginBySMSActivity sms = next(login, LoginBySMSActivity.class);
        type(sms, R.id.et_phone, mobile);
        click(sms, R.id.tv_send_sms);
        // The prefix "x" makes the code wrong while the real code stays valid for the retry below.
        type(sms, R.id.et_pwd, "x" + code("login", mobile));
        click(sms, R.id.btn_login);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // After the refusal the screen stays open for another attempt.
        assertFalse(sms.isFinishing());
        type(sms, R.id.et_pwd, code("login", mobile));
        click(sms, R.id.btn_login);
        assertTrue(sms.isFinishing());
        assertEquals(server.state.usersByMobile.get(mobile).token,
                SPreferencesUtils.getToken(SPreferencesUtils.getSPreference("userInfo")));
    }

    private PersonInfoActivity openPersonInfo() {
        // The profile screen is always reached through the personal centre, so every call gets a
        // fresh screen that loads current data.
        PersonCenterActivity center = Robolectric.buildActivity(PersonCenterActivity.class).setup().get();
        click(center, R.id.tv_person_info);
        return next(center, PersonInfoActivity.class);
    }

    @Test
    public void profileEditsNicknameAndHeadPhoto() throws Exception {
        State.User user = login();
        PersonInfoActivity info = openPersonInfo();
        assertEquals(user.mobile, text(info, R.id.tv_phone));
        // The default nickname is "优质用户" plus the last four digits of the mobile. For 13700000042
        // that is "0042".
        assertEquals("优质用户" + user.mobile.substring(7), text(info, R.id.tv_nick_name));

        click(info, R.id.rl_nick_name);
        // The latest dialog is the nickname editor that the row tap opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("新昵称");
        dialog.findViewById(R.id.btn_confirm).performClick();
        idle();
        assertEquals("新昵称", text(info, R.id.tv_nick_name));
        assertEquals("新昵称", user.profile.get("nickName").getAsString());
        // a nickname edit leaves the sex as it was
        assertFalse(user.profile.has("sexCode"));

        takePhoto(info.findViewById(R.id.rl_head_img), info);
        String headPhoto = user.profile.get("headPhoto").getAsString();
        // The stored head photo key begins with "user/".
        assertTrue(headPhoto.startsWith("user/"));
        // the head photo address the app keeps answers the uploaded photo
        assertArrayEquals(server.state.files.get(headPhoto), fetch(SPreferencesUtils.getSPreference("userInfo").getString("headPhoto", null)));
        assertEquals("个人信息修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void realNameCertificationUpdatesProfileThroughEvent() {
        State.User user = login();
        PersonInfoActivity info = openPersonInfo();
        click(info, R.id.rl_approve);
        // Without a passed driver licence check, tapping the row shows this toast and opens
        // nothing, as the next assertion confirms.
        assertEquals("驾照审核通过后才可进行实名认证！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(info).getNextStartedActivity());

        // Changes the server profile directly, and the screen is reopened so it loads the new
        // status.
        user.profile.addProperty("driverCertStatusCode", "10");
        info = openPersonInfo();
        assertEquals("未认证", text(info, R.id.tv_approve));
        click(info, R.id.rl_approve);
        RealNameApproveActivity approve = next(info, RealNameApproveActivity.class);
        type(approve, R.id.et_name, "王建国");
        // A 14-digit ID number is refused and the form stays open. The 18-digit one below is
        // accepted.
        type(approve, R.id.et_id_card, "31010119850315");
        type(approve, R.id.et_bank_card, "6222021234567890123");
        type(approve, R.id.et_phone, user.mobile);
        click(approve, R.id.btn_submit);
        assertEquals("认证不通过", ShadowToast.getTextOfLatestToast());
        assertFalse(approve.isFinishing());

        type(approve, R.id.et_id_card, "310101198503150018");
        click(approve, R.id.btn_submit);
        assertTrue(approve.isFinishing());
        // This profile screen was not reopened, so its label must have been updated while the
        // certification screen ran.
        assertEquals("已认证", text(info, R.id.tv_approve));
        // The server records the bank certification status as "10" after success.
        assertEquals("10", user.profile.get("bankCertStatusCode").getAsString());
    }
}
