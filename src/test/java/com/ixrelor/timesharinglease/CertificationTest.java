/*
 * Drives the driver-licence certification chain and the two join pages of IndictorMainActivity end
 * to end, then reads back what the server's profile of the logged-in user now holds. Every test
 * calls login() first, so each request carries a session and the assertions can look at that
 * user's profile. Screens are reached by tapping and then building the activity the tap started;
 * openPersonInfo and openPage give the starting screens, sample finds the expected OCR fields in
 * server.data, and page finds a join fragment inside the host. idle() follows a tap wherever an
 * answer or posted UI work must arrive before the next assertion.
 */
package com.ixrelor.timesharinglease;

import static com.ixrelor.timesharinglease.AccountTest.click;
import static com.ixrelor.timesharinglease.AccountTest.next;
import static com.ixrelor.timesharinglease.AccountTest.takePhoto;
import static com.ixrelor.timesharinglease.AccountTest.text;
import static com.ixrelor.timesharinglease.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixrelor.timesharinglease.ui.activity.ApproveCompleteActivity;
import com.ixrelor.timesharinglease.ui.activity.ApproveFirstActivity;
import com.ixrelor.timesharinglease.ui.activity.ApproveSecondActivity;
import com.ixrelor.timesharinglease.ui.activity.ApproveThirdActivity;
import com.ixrelor.timesharinglease.ui.activity.IndictorMainActivity;
import com.ixrelor.timesharinglease.ui.activity.Main2Activity;
import com.ixrelor.timesharinglease.ui.activity.PersonCenterActivity;
import com.ixrelor.timesharinglease.ui.activity.PersonInfoActivity;
import com.ixrelor.timesharinglease.evfreightfordriver.ui.activity.FreightReserveOrderActivity;
import com.ixrelor.timesharinglease.ui.fragment.join.DriverJoinFragment;
import com.ixrelor.timesharinglease.ui.fragment.join.EnterpriseJoinFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

/** The driver-licence certification chain and the join pages against the stand-in server. */
public class CertificationTest extends AppTestCase {

    /**
     * Builds the person centre through its whole lifecycle, taps its person-info entry and returns
     * the screen that tap started. The chain starts here, and at its end the status shown on a
     * freshly opened page is read here.
     */
    private PersonInfoActivity openPersonInfo() {
        PersonCenterActivity center = Robolectric.buildActivity(PersonCenterActivity.class).setup().get();
        click(center, R.id.tv_person_info);
        return next(center, PersonInfoActivity.class);
    }

    /** The sample licence of the stand-in's data whose holder is the given name. */
    private JsonObject sample(String name) {
        // Matches by holder name because that name is what OCR wrote into the form, so the sample
        // found is the licence the server recognised.
        for (JsonElement e : server.data.getAsJsonArray("licences")) {
            if (e.getAsJsonObject().get("name").getAsString().equals(name)) {
                return e.getAsJsonObject();
            }
        }
        // A missing sample fails the test here instead of returning null, so the later field
        // comparisons never read from a missing object.
        throw new AssertionError("no sample licence of " + name);
    }

    @Test
    public void fourStepsEndAtHomeWithStatusPassed() throws Exception {
        State.User user = login();
        PersonInfoActivity info = openPersonInfo();
        click(info, R.id.rl_license_approve);
        ApproveFirstActivity first = next(info, ApproveFirstActivity.class);
        click(first, R.id.btn_next);
        // Next on the empty form is refused with a toast, which proves validation runs before step
        // 2 opens.
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());

        // step 1: the licence photo's OCR fills the form
        takePhoto(first.findViewById(R.id.iv_driver_license), first);
        // The name OCR filled in picks the sample, so the three asserts below compare the other
        // fields against that same licence.
        JsonObject ocr = sample(text(first, R.id.et_name));
        assertEquals(ocr.get("driverNum").getAsString(), text(first, R.id.et_license_no));
        assertEquals(ocr.get("startDate").getAsString(), text(first, R.id.tv_first_license_time));
        assertEquals(ocr.get("expireDate").getAsString(), text(first, R.id.tv_validity_time));
        click(first, R.id.btn_next);

        // step 2: the sub-page's OCR gives the archive number; the points check passes
        ApproveSecondActivity second = next(first, ApproveSecondActivity.class);
        assertEquals(ocr.get("name").getAsString(), text(second, R.id.et_name));
        takePhoto(second.findViewById(R.id.iv_driver_license), second);
        // Only checks that the archive number is filled; its value is not pinned to a sample.
        assertFalse(text(second, R.id.et_license_file_no).isEmpty());
        click(second, R.id.btn_next);
        // After step 2 the profile holds the in-progress code "30"; it becomes "10" only once the
        // chain has been completed.
        assertEquals("30", user.profile.get("driverCertStatusCode").getAsString());

        // step 3: the face photo passes, then next
        ApproveThirdActivity third = next(second, ApproveThirdActivity.class);
        takePhoto(third.findViewById(R.id.iv_driver_license), third);
        click(third, R.id.btn_next);

        ApproveCompleteActivity complete = next(third, ApproveCompleteActivity.class);
        click(complete, R.id.btn_complete);
        // Completing starts Main2Activity and leaves the code at "10", which a newly opened person
        // info page shows as certified.
        assertEquals(Main2Activity.class.getName(), shadowOf(complete).getNextStartedActivity().getComponent().getClassName());
        assertEquals("10", user.profile.get("driverCertStatusCode").getAsString());
        assertEquals("已认证", text(openPersonInfo(), R.id.tv_license));
    }

    @Test
    public void failedFaceCheckStaysOnStep3AndSkipGoesHome() throws Exception {
        State.User user = login();
        // The profile's licence has the same name and code as the extras below, so the face check
        // compares the photo against this identity, and the assertions expect it to fail.
        JsonObject licence = new JsonObject();
        licence.addProperty("userName", "赵六");
        licence.addProperty("driverCode", "A12345");
        user.profile.add("licence", licence);
        // isShowSkip makes tv_right offer the skip action; the name and id number reach the screen
        // only through these extras.
        Intent intent = new Intent().putExtra("isShowSkip", true).putExtra("realname", "赵六").putExtra("idcard", "A12345");
        // The screen is opened directly, skipping steps 1 and 2, so the intent names its class
        // explicitly.
        ApproveThirdActivity third = Robolectric.buildActivity(ApproveThirdActivity.class,
                intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), ApproveThirdActivity.class)).setup().get();
        // Delivers what the screen queued on creation before the photo is taken.
        idle();
        takePhoto(third.findViewById(R.id.iv_driver_license), third);
        assertEquals("人脸与身份信息不符", ShadowToast.getTextOfLatestToast());
        click(third, R.id.btn_next);
        assertEquals("人脸识别失败，请重新选择", ShadowToast.getTextOfLatestToast());
        // A failed check starts no screen and writes no status code, so the profile stays as it
        // was.
        assertNull(shadowOf(third).getNextStartedActivity());
        assertFalse(user.profile.has("driverCertStatusCode"));

        assertEquals("跳过", text(third, R.id.tv_right));
        // Skip takes the user home to Main2Activity even though the face check failed.
        click(third, R.id.tv_right);
        assertEquals(Main2Activity.class.getName(), shadowOf(third).getNextStartedActivity().getComponent().getClassName());
    }

    /** The host opened at the join page with the given title. */
    private static IndictorMainActivity openPage(String title) {
        // A fresh host on each call; idle lets its start-up work run so the tabs exist before the
        // loop looks at them.
        IndictorMainActivity host = Robolectric.buildActivity(IndictorMainActivity.class).setup().get();
        idle();
        TabLayout tabs = host.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // contentEquals compares with the tab's CharSequence text; if no title matches, the
            // default tab stays and page() fails later.
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        // Delivers the work that selecting the tab queued, so the chosen fragment has a view.
        idle();
        return host;
    }

    private static <T extends Fragment> T page(IndictorMainActivity host, Class<T> type) {
        // Returns the first fragment of the given type among those the host's manager holds; when
        // there is none the test fails here.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " is no page");
    }

    @Test
    public void enterpriseJoinSendsTheForm() throws Exception {
        State.User user = login();
        IndictorMainActivity host = openPage("企业加盟");
        View form = page(host, EnterpriseJoinFragment.class).getView();
        // Submitting the empty form only shows a toast; the idle after it lets that click's queued
        // work finish before the fields are filled.
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请补全信息", ShadowToast.getTextOfLatestToast());
        idle();
        ((EditText) form.findViewById(R.id.et_companyName)).setText("安达物流");
        ((EditText) form.findViewById(R.id.et_contactsName)).setText("周经理");
        ((EditText) form.findViewById(R.id.et_telephone)).setText("13912340000");
        ((EditText) form.findViewById(R.id.et_expectMonthIncome)).setText("12000");
        // Choosing the vehicle-join option is what later turns up as takeVehicleJoin 1 on the
        // server.
        form.findViewById(R.id.rb_takeVehicleJoin_ok).performClick();
        // The host is passed as the activity because the photo row belongs to a fragment;
        // afterwards the preview image is expected to be visible.
        takePhoto(form.findViewById(R.id.rl_businessLicence), host);
        assertEquals(View.VISIBLE, form.findViewById(R.id.iv_businessLicence).getVisibility());
        form.findViewById(R.id.btn_submit).performClick();
        idle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject join = user.profile.getAsJsonObject("companyJoin");
        assertEquals("安达物流", join.get("companyName").getAsString());
        assertEquals("12000", join.get("expectMonthIncome").getAsString());
        assertEquals(1, join.get("takeVehicleJoin").getAsInt());
        // The form stores a key that server.state.files holds, so the photo is uploaded first and
        // the form refers to that upload.
        assertTrue(server.state.files.containsKey(join.get("businessLicence").getAsString()));
    }

    @Test
    public void driverJoinAppliesThenOffersGrabAndRent() {
        State.User user = login();
        IndictorMainActivity host = openPage("司机加盟");
        View join = page(host, DriverJoinFragment.class).getView();
        // For an uncertified user the bottom bar stays hidden, and apply starts the certification
        // chain at its first step.
        assertEquals(View.GONE, join.findViewById(R.id.ll_bottom).getVisibility());
        join.findViewById(R.id.btn_apply_join).performClick();
        assertEquals(ApproveFirstActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // Certifies the user directly on the profile, and the host is built again so the page
        // loads the new status.
        user.profile.addProperty("driverCertStatusCode", "10");
        host = openPage("司机加盟");
        join = page(host, DriverJoinFragment.class).getView();
        assertEquals(View.GONE, join.findViewById(R.id.btn_apply_join).getVisibility());
        assertEquals("您已是认证司机，可以抢单或租车", ((TextView) join.findViewById(R.id.tv_desc)).getText().toString());
        join.findViewById(R.id.btn_grab_order).performClick();
        idle();
        assertEquals(FreightReserveOrderActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        join.findViewById(R.id.btn_rent_car).performClick();
        idle();
        // Renting starts no screen; it switches the host's pager to item 0.
        assertEquals(0, ((ViewPager) host.findViewById(R.id.view_pager)).getCurrentItem());
    }
}
