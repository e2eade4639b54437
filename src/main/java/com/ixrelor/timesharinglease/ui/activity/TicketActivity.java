/*
 * Shows three ticket lists (unused, used and expired) as swipeable pages under a tab strip.
 * initView builds the three fragments, wraps them in a ViewPagerAdapter, links the TabLayout to
 * the ViewPager and labels each tab. The back icon finishes the activity.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.ui.fragment.ExpiredTicketFragment;
import com.ixrelor.timesharinglease.ui.fragment.UnUsedTicketFragment;
import com.ixrelor.timesharinglease.ui.fragment.UsedTicketFragment;
import com.ixrelor.timesharinglease.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class TicketActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ticket);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitle.setText(ResourceUtil.getString(R.string.txt_my_ticket));
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());

        // The pager is linked before it has an adapter. Setting the adapter afterwards makes
        // TabLayout rebuild its tabs from the adapter, one tab per page.
        tabLayout.setupWithViewPager(viewpager);

        List<Fragment> list = new ArrayList<>();
        list.add(new UnUsedTicketFragment());
        list.add(new UsedTicketFragment());
        list.add(new ExpiredTicketFragment());

        // Page order follows the list order, so the tab positions 0 to 2 below match these three
        // fragments.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), list);
        viewpager.setAdapter(adapter);

        // Labels are set after setAdapter because the rebuilt tabs take their titles from
        // getPageTitle, which gives null here.
        tabLayout.getTabAt(0).setText(ResourceUtil.getString(R.string.txt_unused));
        tabLayout.getTabAt(1).setText(ResourceUtil.getString(R.string.txt_used));
        tabLayout.getTabAt(2).setText(ResourceUtil.getString(R.string.txt_expired));
    }

    class ViewPagerAdapter extends FragmentPagerAdapter{
        private List<Fragment> list;
        private ViewPagerAdapter(FragmentManager fm,List<Fragment> list) {
            super(fm);
            this.list=list;
        }

        @Override
        public Fragment getItem(int position) {
            // Each fragment is created once in initView and returned again on every call.
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The base implementation returns null, so the tabs start without labels until
            // initView sets them.
            return super.getPageTitle(position);
        }

        // Pages are kept alive instead of being destroyed
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    @OnClick(R.id.iv_left)
    public void onClick(View view) {
        if (R.id.iv_left == view.getId()) {
            finish();
        }
    }
}
