/*
 * Shows the shipper's orders on three fragment pages that stay in sync with a RadioGroup.
 * onBaseCreate binds the views, builds the fragment list, sets the pager adapter and both
 * listeners, and then checks the first radio button. Checking a button calls setCurrentItem, and
 * swiping to a page calls check. Each echo stops there, because setCurrentItem on the current page
 * and check on the already-checked id do nothing, so the two listeners never loop.
 */
package com.ixrelor.timesharinglease.evfreightforuser.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightforuser.ui.fragment.CancelFragment;
import com.ixrelor.timesharinglease.evfreightforuser.ui.fragment.CompleteFragment;
import com.ixrelor.timesharinglease.evfreightforuser.ui.fragment.UnCompleteFragment;
import com.ixrelor.timesharinglease.ui.activity.BaseActivity;
import com.ixrelor.timesharinglease.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 货主的货运订单：未完成、已完成、已取消三个页签，RadioGroup 与 ViewPager 互相联动
 */
public class GoodsOrderActivity extends BaseActivity {
    /**
     * 页序号，与添加 Fragment 的顺序一致
     */
    private static final int UN_COMPLETE_ORDER = 0;
    private static final int COMPLETE_ORDER = 1;
    private static final int CANCEL_ORDER = 2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rg)
    RadioGroup rGroup;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_goods_order);
        // Must come after setContentView, because binding looks inside the content view; the
        // @BindView fields are null until it runs.
        ButterKnife.bind(this);
        tvTitle.setText(ResourceUtil.getString(R.string.txt_shipper_order));
        List<Fragment> list = new ArrayList<>();
        //注意添加顺序
        list.add(new UnCompleteFragment());
        list.add(new CompleteFragment());
        list.add(new CancelFragment());
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), list));
        viewPager.addOnPageChangeListener(new PagerChangeListener());
        rGroup.setOnCheckedChangeListener(new RadioGroupListener());
        // Runs after both listeners are set, so the check reaches RadioGroupListener and selects
        // page 0. The pager is already on page 0, so no page event comes back.
        rGroup.check(R.id.rb_un_complete);
    }

    @OnClick(R.id.iv_left)
    public void onClick(View v) {
        // Bound only to the left title icon.
        finish();
    }

    class ViewPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> list;

        /**
         * Keeps the caller's list rather than a copy, so getItem and getCount follow that same
         * list.
         */
        private ViewPagerAdapter(FragmentManager fragmentManager, List<Fragment> list) {
            super(fragmentManager);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        /**
         * Because super is never called, FragmentPagerAdapter never detaches a page's fragment, so
         * all three pages keep their views once created.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            //页面不销毁
        }
    }

    class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            // Ids other than the three buttons fall through, since there is no default, and the
            // page stays as it was.
            switch (i) {
                case R.id.rb_un_complete:
                    viewPager.setCurrentItem(UN_COMPLETE_ORDER);
                    break;
                case R.id.rb_complete:
                    viewPager.setCurrentItem(COMPLETE_ORDER);
                    break;
                case R.id.rb_cancel:
                    viewPager.setCurrentItem(CANCEL_ORDER);
                    break;
            }
        }
    }

    class PagerChangeListener extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            // For example, swiping to page 2 calls check(rb_cancel), whose listener calls
            // setCurrentItem(2). Page 2 is already current, so no second onPageSelected follows.
            switch (position) {
                case UN_COMPLETE_ORDER:
                    rGroup.check(R.id.rb_un_complete);
                    break;
                case COMPLETE_ORDER:
                    rGroup.check(R.id.rb_complete);
                    break;
                case CANCEL_ORDER:
                    rGroup.check(R.id.rb_cancel);
                    break;
            }
        }
    }
}
