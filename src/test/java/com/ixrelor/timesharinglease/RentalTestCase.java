package com.ixrelor.timesharinglease;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;

import com.ixrelor.timesharinglease.ui.activity.IndictorMainActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Rental tests: the device stands at a place, and the fragment host opens on the rental pages.
 */
public abstract class RentalTestCase extends AppTestCase {

    /** Lets ButterKnife's click debouncing re-enable clicks (a posted task) before the next test. */
    @After
    public void drainMainLooper() {
        idle();
    }

    /** The position Android's LocationManager holds, which the AMap location stand-in reports. */
    protected static void locateAt(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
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
}
