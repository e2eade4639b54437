/*
 * Defers loading a page's data until it is ready and shown. loadData runs once: the activity has
 * been created, setUserVisibleHint last passed true, and no load has run yet. Both
 * setUserVisibleHint and onActivityCreated attempt the load, so whichever comes later triggers it.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

public abstract class ViewPagerFragment extends BaseFragment{

    protected boolean isVisible = false;

    protected boolean isLoadData = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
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


    public void preLoadData(boolean isRefresh) {
        if(!isViewInit || !isVisible || isLoadData){
            return;
        }
        loadData();
        // Set only after loadData returns, so later visibility changes never load again.
        isLoadData = true;
    }



    protected abstract void loadData();

}
