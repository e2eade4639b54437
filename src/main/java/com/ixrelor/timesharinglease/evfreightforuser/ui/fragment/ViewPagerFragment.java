/*
 * Delays a fragment's first data load until its view exists and it is visible to the user, then
 * loads once. Later visibility changes do not reload.
 */
package com.ixrelor.timesharinglease.evfreightforuser.ui.fragment;

import com.ixrelor.timesharinglease.ui.fragment.BaseFragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

public abstract class ViewPagerFragment extends BaseFragment {

    /**
     * 是否在视野中可见
     */
    protected boolean isVisible = false;

    /**
     * 判断是否已经初始化数据
     */
    protected boolean isLoadData = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        this.isVisible = isVisibleToUser;
        // If the hint arrives before onActivityCreated, isViewInit is still false, and the load is
        // left to onActivityCreated.
        preLoadData(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewInit = true;
        if (getUserVisibleHint()) {
            preLoadData(false);
        }
    }

    /**
     * 初始化数据前的准备工作
     */
    public void preLoadData(boolean forceLoad) {
        if (isViewInit && isVisible && !isLoadData) {
            loadData();
            // This flag is set after loadData returns and blocks every later call, so data loads
            // once per fragment instance.
            isLoadData = true;
        }
    }

    /**
     * 加载数据
     */
    protected abstract void loadData();
}
