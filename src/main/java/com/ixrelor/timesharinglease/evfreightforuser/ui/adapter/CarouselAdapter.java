/*
 * Serves a fixed list of ready-made page views to a ViewPager, using each view itself as the page
 * key.
 */
package com.ixrelor.timesharinglease.evfreightforuser.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 车型轮播：每页一个事先创建好的 View，翻到时加入 ViewPager，离开时移除
 */
public class CarouselAdapter extends PagerAdapter {

    /**
     * Stored as given, so the pager sees the caller's list, and size changes need
     * notifyDataSetChanged.
     */
    private List<View> views;

    public CarouselAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    /**
     * Identity comparison works because instantiateItem returns the view it added as the page's
     * key object.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
