/*
 * Binds the tab bar and pager into the activity and makes the left icon call its onClick, which
 * closes the page. unbind nulls them, removes the listener and throws on a second call.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

public class IndictorMainActivity_ViewBinding implements Unbinder {
  private IndictorMainActivity target;

  private View viewIvLeft;

  @UiThread
  public IndictorMainActivity_ViewBinding(IndictorMainActivity target) {
    // The decor view is the lookup root when only the activity is passed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndictorMainActivity_ViewBinding(final IndictorMainActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type makes these lookups throw with the given field description,
    // so the layout must contain both views.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndictorMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
