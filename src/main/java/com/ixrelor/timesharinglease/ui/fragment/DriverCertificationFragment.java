/*
 * Runs a four-step driver certification flow (three steps and a completion page) in a
 * NoScrollViewPager that has setNoScroll(true). A FragmentPagerAdapter serves a fixed page list.
 * Each ChangePageEvent posted on EventBus moves the pager one page forward and stops at the last
 * page.
 */
package com.ixrelor.timesharinglease.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.event.ChangePageEvent;
import com.ixrelor.timesharinglease.ui.fragment.certification.CertificationCompleteFragment;
import com.ixrelor.timesharinglease.ui.fragment.certification.CertificationFirstFragment;
import com.ixrelor.timesharinglease.ui.fragment.certification.CertificationSecondFragment;
import com.ixrelor.timesharinglease.ui.fragment.certification.CertificationThirdFragment;
import com.ixrelor.timesharinglease.ui.widdget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 司机认证页面
 */

public class DriverCertificationFragment extends Fragment {

    /**
     * Set in onCreateView. onViewCreated and onPageChange read it, so both depend on the view
     * having been created first.
     */
    private NoScrollViewPager viewPager;
    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_driver_certification, null);
        viewPager = (NoScrollViewPager) view.findViewById(R.id.viewpager);
        viewPager.setNoScroll(true);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(new CertificationFirstFragment());
        fragments.add(new CertificationSecondFragment());
        fragments.add(new CertificationThirdFragment());
        fragments.add(new CertificationCompleteFragment());
        // The child fragment manager keeps the step pages tied to this fragment. getItem hands out
        // the instances built just above, in list order.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Registered after the adapter is set, so onPageChange can't run against a pager with no
        // adapter. EventBus rejects a second registration of the same subscriber, so onDestroyView
        // must unregister before the view is created again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * MAIN delivery keeps the pager update on the UI thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageChange(ChangePageEvent event) {
        if (event != null) {
            int currentItem = viewPager.getCurrentItem();
            int count = viewPager.getAdapter().getCount();
            // Clamped to the last index. With 4 pages, current 1 goes to 2, while current 3 gives
            // min(4, 3) = 3 and stays on the completion page.
            viewPager.setCurrentItem(Math.min(currentItem + 1, count - 1));
        }
    }

}
