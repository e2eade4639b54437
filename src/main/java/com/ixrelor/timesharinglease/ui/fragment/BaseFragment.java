/*
 * Base fragment holding the isViewInit flag, which subclasses set once their view is ready. Its
 * onActivityCreated only calls the parent.
 */
package com.ixrelor.timesharinglease.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {

    /**
     * 初始化view
     */
    protected boolean isViewInit = false;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
