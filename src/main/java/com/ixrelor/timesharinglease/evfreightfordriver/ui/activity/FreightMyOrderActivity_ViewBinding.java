/*
 * Connects FreightMyOrderActivity to its layout. The constructor looks up each bound id, casts the
 * view into the activity's field, and gives iv_left a debouncing listener that calls the
 * activity's onClick. unbind clears those fields, removes the listener, and throws if called a
 * second time. Lookups throw when an id is missing or the view has the wrong type, so the layout
 * must be set first.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

public class FreightMyOrderActivity_ViewBinding implements Unbinder {
  private FreightMyOrderActivity target;

  /**
   * Held only so unbind can remove its click listener.
   */
  private View viewIvLeft;

  @UiThread
  public FreightMyOrderActivity_ViewBinding(FreightMyOrderActivity target) {
    // The default search root is the window's decor view, which holds the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreightMyOrderActivity_ViewBinding(final FreightMyOrderActivity target, View source) {
    this.target = target;

    View view;
    // iv_left is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rbUnComplete = Utils.findRequiredViewAsType(source, R.id.rb_un_complete, "field 'rbUnComplete'", RadioButton.class);
    target.rbComplete = Utils.findRequiredViewAsType(source, R.id.rb_complete, "field 'rbComplete'", RadioButton.class);
    target.rGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rGroup'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreightMyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a repeated unbind throw at the check above.
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.rbUnComplete = null;
    target.rbComplete = null;
    target.rGroup = null;
    target.viewPager = null;

    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
