/*
 * Loads a pager page's data lazily. loadData runs once, when the view is ready (isViewInit) and
 * the page is visible (isVisible), whichever becomes true last.
 */
package com.ixrelor.timesharinglease.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

public abstract class ViewPagerFragment extends BaseFragment {

  protected boolean isVisible = false;
  //懒加载，只加载一次
  protected boolean isLoadData = false;

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    isVisible = isVisibleToUser;
    // The pager may call this before the view exists; preLoadData then returns early, and
    // onActivityCreated tries again.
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

  protected abstract void loadData();


  public void preLoadData(boolean isForce) {

    if (!isViewInit || !isVisible) {
      return;
    }
    //若已加载过就不再加载
    if (isLoadData) {
      return;
    }
    loadData();
    isLoadData = true;
  }
}
