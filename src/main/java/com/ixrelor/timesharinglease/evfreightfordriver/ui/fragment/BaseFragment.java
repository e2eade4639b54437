/*
 * Shared fragment base whose isViewInit flag subclasses set once the host activity is created; it
 * adds no other behaviour.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {

    protected boolean isViewInit = false;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }
}
