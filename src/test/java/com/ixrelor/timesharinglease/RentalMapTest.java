/*
 * Drives the rental pages of the fragment host under Robolectric: the map of rental networks and
 * its markers, the ad dialog shown on opening, the place search that moves the map, the paged and
 * filtered network list, and the scan button when nobody is logged in. Tests set the device
 * position with locateAt and open the host on the wanted fragment with openPage. RentalTestCase's
 * @After hook drains the looper and drops EventBus's default instance between tests. Screens
 * started by a tap are read back as intents from the activity's shadow and, where the test goes
 * on, built from that intent.
 */
package com.ixrelor.timesharinglease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.ixrelor.timesharinglease.ui.activity.HomeBannerActivity;
import com.ixrelor.timesharinglease.ui.activity.IndictorMainActivity;
import com.ixrelor.timesharinglease.ui.activity.LoginActivity;
import com.ixrelor.timesharinglease.ui.activity.MapSearchActivity;
import com.ixrelor.timesharinglease.ui.activity.NetworkVehicleActivity;
import com.ixrelor.timesharinglease.ui.activity.ReserveCarActivity;
import com.ixrelor.timesharinglease.ui.fragment.TimeShareFragment;
import com.ixrelor.timesharinglease.ui.fragment.home.CarListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class RentalMapTest extends RentalTestCase {

    /**
     * Simulates a finger tap at a map position. The projection converts the LatLng to screen
     * pixels, and a down event and an up event are dispatched at the same point and time. The
     * camera must already show the position, or the point falls outside the view.
     */
    private static void tap(TextureMapView map, LatLng at) {
        Point p = map.getMap().getProjection().toScreenLocation(at);
        long now = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, p.x, p.y, 0));
    }

    @Test
    public void mapShowsNetworksAndATappedOneOpensItsVehicles() {
        login();
        // The camera is expected to start centred on this position, which the next check confirms
        // before panning away.
        locateAt(31.2317, 121.4753);
        IndictorMainActivity host = openPage(TimeShareFragment.class);
        TextureMapView map = host.findViewById(R.id.map_view);
        AMap aMap = map.getMap();
        assertEquals(31.2317, aMap.getCameraPosition().target.latitude, 1e-6);
        // pan to 松江大学城网点 and tap its marker
        aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(31.0452, 121.2248)));
        // The tap goes to the new camera centre, so the point is surely on screen.
        tap(map, new LatLng(31.0452, 121.2248));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(NetworkVehicleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("112", next.getStringExtra("networkId"));

        NetworkVehicleActivity vehicles = Robolectric.buildActivity(NetworkVehicleActivity.class, next).setup().get();
        idle();
        assertEquals("松江大学城网点", ((TextView) vehicles.findViewById(R.id.tv_title)).getText().toString());
        // The distance label is shown in kilometres with two decimals.
        assertEquals("31.60公里", ((TextView) vehicles.findViewById(R.id.tv_distance)).getText().toString());
        RecyclerView list = vehicles.findViewById(R.id.rv_car);
        // Layout is needed before any view holder exists to click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        next = shadowOf(vehicles).getNextStartedActivity();
        assertEquals(ReserveCarActivity.class.getName(), next.getComponent().getClassName());
        // Only a lower bound on the first vehicle's id is checked, not a single value.
        assertTrue(next.getLongExtra("vehicleId", 0) >= 1034);
    }

    @Test
    public void adDialogOpensTheAdPage() {
        // No login here: the ad dialog shows as the page opens, and the first child of its pager
        // is clicked as the first ad.
        IndictorMainActivity host = openPage(TimeShareFragment.class);
        ViewPager ads = ShadowDialog.getLatestDialog().findViewById(R.id.viewpager);
        ads.getChildAt(0).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(HomeBannerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("春季租车优惠", next.getStringExtra("title"));
        HomeBannerActivity page = Robolectric.buildActivity(HomeBannerActivity.class, next).setup().get();
        // The ad's page address is built on the rental server's base URL.
        assertEquals(server.rental.url() + "h5/#/activity/spring",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void searchPicksANetworkAndTheMapGoesThere() {
        IndictorMainActivity host = openPage(TimeShareFragment.class);
        // The search box starts MapSearchActivity, and the captured intent builds it. Typing
        // updates the tip list at once, since the count is read with no idle call.
        host.findViewById(R.id.tv_search).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        MapSearchActivity search = Robolectric.buildActivity(MapSearchActivity.class, intent).setup().get();
        ((EditText) search.findViewById(R.id.input_text)).setText("徐家汇");
        RecyclerView tips = search.findViewById(R.id.rv_search);
        assertEquals(1, tips.getAdapter().getItemCount());
        tips.measure(0, 0);
        tips.layout(0, 0, 1080, 1920);
        // The row's rl_root view is clicked rather than the row itself; the search screen then
        // records its result code and intent for the host to pass on.
        tips.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_root).performClick();
        // the host hands the answer to the fragment that asked (request 0x65)
        host.getSupportFragmentManager().getFragments().get(0).onActivityResult(0x65, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        LatLng target = ((TextureMapView) host.findViewById(R.id.map_view)).getMap().getCameraPosition().target;
        assertEquals(31.1955, target.latitude, 1e-6);
        assertEquals(121.4372, target.longitude, 1e-6);
    }

    @Test
    public void listWaitsForTheLocationThenPagesAndFilters() {
        locateAt(31.2317, 121.4753);
        IndictorMainActivity host = openPage(CarListFragment.class);
        // the host's next location fix starts the list
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        RecyclerView list = host.findViewById(R.id.recyclerView);
        assertEquals(11, list.getAdapter().getItemCount());
        list.smoothScrollBy(0, 100000);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(13, list.getAdapter().getItemCount());

        ((EditText) host.findViewById(R.id.et_keyword)).setText("浦东");
        host.findViewById(R.id.iv_search).performClick();
        idle();
        assertEquals(2, list.getAdapter().getItemCount());
        host.findViewById(R.id.iv_cancel_keyword).performClick();
        idle();
        host.findViewById(R.id.tv_nearby).performClick();
        android.app.Dialog districts = ShadowDialog.getLatestDialog();
        ((com.contrarywind.view.WheelView) districts.findViewById(R.id.wheelView)).setCurrentItem(13);
        districts.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("松江大学城网点", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_network_name)).getText().toString());
    }

    @Test
    public void scanWhenLoggedOutAsksToLogIn() {
        // With no login() call, the scan button must open the login screen instead of the scanner.
        IndictorMainActivity host = openPage(TimeShareFragment.class);
        host.findViewById(R.id.btn_scan_code).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
