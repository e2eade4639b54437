/*
 * Checks the app's launch path, the home screen's content and tiles, the city picker and the
 * activity list against the stub server's data. startHome resolves the launch intent through the
 * package manager and builds the home from it. rows and collect flatten a container into the list
 * of its texts, which the assertions index into. Tests move to other screens by reading the intent
 * the home recorded and, where needed, building that activity themselves. Only
 * tilesOpenTheirScreens logs in, and only after it has checked the guest behaviour.
 */
package com.ixrelor.timesharinglease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrelor.timesharinglease.ui.activity.ActivityDetailActivity;
import com.ixrelor.timesharinglease.ui.activity.ActivityListActivity;
import com.ixrelor.timesharinglease.ui.activity.CityPickerActivity;
import com.ixrelor.timesharinglease.ui.activity.DeducationActivity;
import com.ixrelor.timesharinglease.ui.activity.IndictorMainActivity;
import com.ixrelor.timesharinglease.ui.activity.InsuranceActivity;
import com.ixrelor.timesharinglease.ui.activity.InviteFriendsActivity;
import com.ixrelor.timesharinglease.ui.activity.LoginActivity;
import com.ixrelor.timesharinglease.ui.activity.Main2Activity;
import com.ixrelor.timesharinglease.ui.activity.NewsListActivity;
import com.ixrelor.timesharinglease.ui.activity.NewsWebActivity;
import com.ixrelor.timesharinglease.ui.activity.PersonCenterActivity;
import com.ixrelor.timesharinglease.ui.activity.ViolationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start: the launcher activity shows the server's activities and news. It is also the
 * README's start command, which prints what the home screen shows.
 */
public class StartTest extends AppTestCase {

    /**
     * Asserts that the manifest's launcher entry is Main2Activity, then builds the home from that
     * real launch intent, so a change of launcher activity fails here first.
     */
    private Main2Activity startHome() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(Main2Activity.class.getName(), launch.getComponent().getClassName());
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class, launch).setup().get();
        idle();
        return home;
    }

    /** The texts of the rows a home container shows. */
    private static List<String> rows(View container) {
        List<String> texts = new ArrayList<>();
        collect(container, texts);
        return texts;
    }

    /**
     * Walks depth first in child order: any TextView, Buttons and other subclasses included, adds
     * its text and is not descended into; other view groups are walked; any other view adds
     * nothing.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void homeShowsActivitiesAndNewsAndOpensTappedNews() {
        Main2Activity home = startHome();
        ViewGroup news = home.findViewById(R.id.ll_news_container);
        List<String> activities = rows(home.findViewById(R.id.ll_activities_container));
        // Prints before asserting, so the output appears even when an assertion then fails.
        System.out.println("== Home (Main2Activity) ==");
        System.out.println("Activities: " + activities);
        System.out.println("News: " + rows(news));

        // The texts are flat, not grouped by row: the first activity's title and validity are
        // entries 0 and 1, and all activity rows together give six texts.
        assertEquals("新用户首单立减 20 元", activities.get(0));
        assertEquals("有效期：2026.12.31", activities.get(1));
        assertEquals(6, activities.size());
        assertEquals("分时租赁上海网点全面开通", rows(news).get(0));
        // rows(news) is recomputed on each call, so each call reads the container as it is at that
        // moment.
        assertEquals(10, rows(news).size());

        // The third child of the news container must open NewsWebActivity with news_id 102;
        // getIntExtra falls back to 0 when the extra is missing, which fails the check.
        news.getChildAt(2).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(NewsWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(102, next.getIntExtra("news_id", 0));
    }

    @Test
    public void tilesOpenTheirScreens() {
        Main2Activity home = startHome();
        // Before login, these three entries must send a guest to LoginActivity, and each click's
        // intent is read off the queue right after the click.
        int[] guests = {R.id.iv_person, R.id.ll_violation, R.id.ll_deducation};
        for (int id : guests) {
            home.findViewById(id).performClick();
            idle();
            assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // A new home is built after login(), so the tiles act for a logged-in user.
        login();
        home = startHome();
        // Each pair holds a clickable view id and the activity its click must start; the Integer
        // cast unboxes the id stored in the Object array.
        Object[][] tiles = {
                {R.id.iv_person, PersonCenterActivity.class}, {R.id.ll_item2, IndictorMainActivity.class},
                {R.id.ll_item4, InsuranceActivity.class}, {R.id.ll_violation, ViolationActivity.class},
                {R.id.ll_deducation, DeducationActivity.class}, {R.id.tv_more_news, NewsListActivity.class},
                {R.id.tv_more_activities, ActivityListActivity.class}, {R.id.tv_ad, InviteFriendsActivity.class},
                {R.id.tv_city, CityPickerActivity.class}};
        for (Object[] tile : tiles) {
            home.findViewById((Integer) tile[0]).performClick();
            idle();
            // Reading the next intent right after each click keeps the queue aligned with the
            // table; a tile that started two activities would shift every check after it.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) tile[1]).getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void pickedCityReturnsHomeWhichOnlyTakesShanghai() {
        Main2Activity home = startHome();
        home.findViewById(R.id.tv_city).performClick();
        // The city tile starts the picker for result, and the picker is built from that same
        // intent so receiveResult can match the result to it.
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        CityPickerActivity picker = Robolectric.buildActivity(CityPickerActivity.class, pick).setup().get();
        // Clicks list position 1, which must give RESULT_OK with the name 北京 as the result extra.
        shadowOf((ListView) picker.findViewById(R.id.list_view)).performItemClick(1);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("北京", shadowOf(picker).getResultIntent().getStringExtra("name"));
        // Delivering a city other than Shanghai back to the home must end in the only-Shanghai
        // toast.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("目前只支持上海", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void activityListOpensTheActivityPage() throws Exception {
        // Built straight from the class with no intent, since the list needs no extras.
        ActivityListActivity list = Robolectric.buildActivity(ActivityListActivity.class).setup().get();
        idle();
        android.support.v7.widget.RecyclerView rv = list.findViewById(R.id.recyclerView);
        // Five activities are expected; rows 3 and 0 behave differently below.
        assertEquals(5, rv.getAdapter().getItemCount());
        // A layout pass is needed before findViewHolderForAdapterPosition can find row holders.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        // Row 3 must only toast, so nothing is read from the started queue for it.
        rv.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals("活动未开始", ShadowToast.getTextOfLatestToast());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail URL is the rental server's base URL plus the activity's h5 path.
        assertEquals(server.rental.url() + "h5/activity/A1", next.getStringExtra("url"));
        ActivityDetailActivity page = Robolectric.buildActivity(ActivityDetailActivity.class, next).setup().get();
        // Robolectric's WebView records the URL without loading it, so the page is fetched with
        // fetch() and decoded as UTF-8.
        String html = new String(fetch(shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl()), StandardCharsets.UTF_8);
        assertTrue(html.contains("<h1>新用户首单立减</h1><p>新用户首单立减 20 元</p>"));
    }
}
