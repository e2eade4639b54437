/*
 * Binds GoodsOrderActivity's title text, radio group and view pager into the activity's fields,
 * and forwards taps on the back icon to the activity's onClick. The one-argument constructor
 * searches the activity's decor view. unbind releases everything and may be called only once.
 */
package com.ixrelor.timesharinglease.evfreightforuser.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

/**
 * Binds GoodsOrderActivity's views and routes iv_left to its onClick.
 */
public class GoodsOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks this binding as already released.
   */
  private GoodsOrderActivity target;

  private View ivLeftView;

  @UiThread
  public GoodsOrderActivity_ViewBinding(GoodsOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsOrderActivity_ViewBinding(final GoodsOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the layout lacks this id. The description
    // string only feeds that error message.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    // The debouncing listener drops a second tap that arrives before the main thread re-enables
    // clicks, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rGroup'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rGroup = null;
    target.viewPager = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
