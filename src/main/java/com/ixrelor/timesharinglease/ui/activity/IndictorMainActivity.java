/*
 * Hosts six business pages in a tabbed pager and relays events between them. It opens on the page
 * named by the "current_page" extra. A location client posts its successful fixes on the event
 * bus, and activity results for the freight and enterprise-join pages are turned into bus events.
 * It returns to the rent page when asked by event. Bus registration and location start in
 * onBaseCreate, and both are undone in onDestroy.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.event.ActivityResultEvent;
import com.ixrelor.timesharinglease.event.PhotoResult;
import com.ixrelor.timesharinglease.event.ShowRentPageEvent;
import com.ixrelor.timesharinglease.ui.fragment.TimeShareFragment;
import com.ixrelor.timesharinglease.ui.fragment.home.CarListFragment;
import com.ixrelor.timesharinglease.ui.fragment.DriverFragment;
import com.ixrelor.timesharinglease.ui.fragment.GoodsSourceFragment;
import com.ixrelor.timesharinglease.ui.fragment.join.DriverJoinFragment;
import com.ixrelor.timesharinglease.ui.fragment.join.EnterpriseJoinFragment;
import com.ixrelor.timesharinglease.ui.widdget.IndicatorLineUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 业务页面的容器：租车、货运（货主）、司机、网点列表、司机加盟、企业加盟，打开时显示 current_page 页
 */
public class IndictorMainActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * pages and titles are filled only through addPage, so the same index always gives a fragment
     * and its tab label. The adapter reads both by position.
     */
    private final List<Fragment> pages = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private AMapLocationClient locationClient;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_indictor_main);
        ButterKnife.bind(this);
        addPage("租车", new TimeShareFragment());
        addPage(getString(R.string.txt_tile_freight), new GoodsSourceFragment());
        addPage(getString(R.string.txt_tab_driver), new DriverFragment());
        addPage("网点", new CarListFragment());
        addPage("司机加盟", new DriverJoinFragment());
        addPage("企业加盟", new EnterpriseJoinFragment());
        EventBus.getDefault().register(this);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // A limit equal to the page count keeps all six pages created after the first load. That
        // way, pages waiting for a location or a result event are still there to receive it.
        viewPager.setOffscreenPageLimit(pages.size());
        tabLayout.setupWithViewPager(viewPager);
        IndicatorLineUtil.setIndicator(tabLayout, 10, 10);
        // 0, the rent page, is used when the extra is missing; the pager clamps larger values to
        // the last page.
        viewPager.setCurrentItem(getIntent().getIntExtra("current_page", 0));
        //定位结果发给等待位置的页面（网点列表、货运）
        locationClient = new AMapLocationClient(this);
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // Only fixes with error code 0 are posted; failed fixes are dropped without
                // notice.
                if (location.getErrorCode() == 0) {
                    EventBus.getDefault().post(location);
                }
            }
        });
        locationClient.startLocation();
    }

    private void addPage(String title, Fragment fragment) {
        titles.add(title);
        pages.add(fragment);
    }

    @Override
    protected void onDestroy() {
        // The client is released and this object taken off the bus before the platform teardown,
        // matching the start and register in onBaseCreate.
        locationClient.onDestroy();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //企业加盟页的拍照（2，type 1）与相册（1，带选图结果）
        if (resultCode == RESULT_OK && (requestCode == EnterpriseJoinFragment.CAMERA_REQUEST_CODE
                || requestCode == EnterpriseJoinFragment.ALBUM_REQUEST_CODE)) {
            // Only results with RESULT_OK pass. For example, a camera result becomes
            // PhotoResult(1, data) and an album result becomes PhotoResult(0, data).
            EventBus.getDefault().post(new PhotoResult(requestCode == EnterpriseJoinFragment.CAMERA_REQUEST_CODE ? 1 : 0, data));
        }
        // 货运页的发货、收货地址选择结果
        if (requestCode == GoodsSourceFragment.REQUEST_CODE_SEND || requestCode == GoodsSourceFragment.REQUEST_CODE_RECEIVE) {
            // Unlike the photo branch, this posts whatever the result code is, so the receiver
            // must check resultCode itself.
            EventBus.getDefault().post(new ActivityResultEvent(requestCode, resultCode, data));
        }
    }

    //司机加盟页“去租车”：回到租车页
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowRentPage(ShowRentPageEvent event) {
        // Index 0 is the rent page, the first one added.
        viewPager.setCurrentItem(0);
    }

    @OnClick(R.id.iv_left)
    public void onClick() {
        finish();
    }
}
