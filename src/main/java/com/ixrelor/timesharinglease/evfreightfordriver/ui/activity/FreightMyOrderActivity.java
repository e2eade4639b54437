/*
 * Shows the driver's orders as two swipeable pages, uncompleted first and completed second, with a
 * radio group acting as tabs. Each side updates the other: checking a radio button moves the
 * pager, and settling on a page checks the matching button. The index constants must match the
 * order in which fragments are added to the list, or a tab would open the wrong page.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightfordriver.ui.fragment.CompleteFragment;
import com.ixrelor.timesharinglease.evfreightfordriver.ui.fragment.UnCompleteFragment;
import com.ixrelor.timesharinglease.ui.activity.BaseActivity;
import com.ixrelor.timesharinglease.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class FreightMyOrderActivity extends BaseActivity {
    /**
     * Pager positions; they are the indices of the fragments in the list built in initView.
     */
    private static final int UN_COMPLETE_ORDER = 0;
    private static final int COMPLETE_ORDER = 1;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rb_complete)
    RadioButton rbComplete;
    @BindView(R.id.rb_un_complete)
    RadioButton rbUnComplete;
    @BindView(R.id.rg)
    RadioGroup rGroup;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        // Layout and binding both happen in initView, so no bound field is usable before this
        // call.
        initView();
    }

    private void initView() {
        setContentView(R.layout.activity_my_order_freight);
        ButterKnife.bind(this);
        tvTitle.setText(ResourceUtil.getString(R.string.txt_freight_order));
        CompleteFragment completeFragment = new CompleteFragment();
        UnCompleteFragment unCompleteFragment = new UnCompleteFragment();
        List<Fragment> list = new ArrayList<>();
        //注意添加顺序
        list.add(unCompleteFragment);
        list.add(completeFragment);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(new PagerChangeListener());
        rGroup.setOnCheckedChangeListener(new RadioGroupListener());
        // Checking the button fires RadioGroupListener, which already moves to page 0; the
        // explicit setCurrentItem repeats that. The sync loop between tabs and pages stops because
        // checking an already-checked button and selecting the current page both do nothing.
        rGroup.check(R.id.rb_un_complete);
        viewPager.setCurrentItem(0);
    }

    @OnClick(R.id.iv_left)
    public void onClick(View v) {
        if (R.id.iv_left == v.getId()) {
            finish();
        }
    }

    /**
     * Serves the fixed fragment list by position; the count is the list size, two here.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> list;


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

        @Override
        public CharSequence getPageTitle(int position) {
            // No titles are supplied, so the base class's default is returned.
            return super.getPageTitle(position);
        }

        /**
         * Skipping the call to super keeps a page's fragment attached when it scrolls away, so its
         * state survives switching tabs.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            //页面不销毁
        }
    }

    class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            // Ids other than the two order buttons are ignored.
            switch (i) {
                case R.id.rb_un_complete:
                    viewPager.setCurrentItem(UN_COMPLETE_ORDER);
                    break;
                case R.id.rb_complete:
                    viewPager.setCurrentItem(COMPLETE_ORDER);
                    break;
            }
        }
    }

    class PagerChangeListener extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            // Positions other than the two constants leave the radio group unchanged.
            switch (position) {
                case UN_COMPLETE_ORDER:
                    rGroup.check(R.id.rb_un_complete);
                    break;
                case COMPLETE_ORDER:
                    rGroup.check(R.id.rb_complete);
                    break;
            }
        }
    }
}
