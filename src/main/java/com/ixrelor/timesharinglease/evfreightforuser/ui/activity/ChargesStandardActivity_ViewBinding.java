/*
 * Connects ChargesStandardActivity to its layout. Each view field is looked up by id under the
 * source view and cast to its field type, and the back, previous and next images get click
 * listeners that forward to the activity's onClick. The first constructor uses the window's decor
 * view as the source, which is the path ButterKnife.bind(this) takes for an activity. unbind
 * clears the fields and listeners and may run only once.
 */
package com.ixrelor.timesharinglease.evfreightforuser.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.ui.widdget.NoScrollViewPager;

public class ChargesStandardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ChargesStandardActivity target;

  /**
   * The clickable views are kept apart from the target fields, so unbind can still detach their
   * listeners after the fields are nulled.
   */
  private View ivLeftView;
  private View ivPreView;
  private View ivNextView;

  @UiThread
  public ChargesStandardActivity_ViewBinding(ChargesStandardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargesStandardActivity_ViewBinding(final ChargesStandardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing under the source view,
    // so every bound id must exist in the layout.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been dispatched, so a quick double tap on an arrow is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    target.startPrice = Utils.findRequiredViewAsType(source, R.id.start_price, "field 'startPrice'", TextView.class);
    target.tvOverMileage = Utils.findRequiredViewAsType(source, R.id.tv_over_mileage, "field 'tvOverMileage'", TextView.class);
    target.tvStartPrice = Utils.findRequiredViewAsType(source, R.id.tv_start_price, "field 'tvStartPrice'", TextView.class);
    target.tvTransportFee = Utils.findRequiredViewAsType(source, R.id.tv_transport_fee, "field 'tvTransportFee'", TextView.class);
    target.tvSmallCar = Utils.findRequiredViewAsType(source, R.id.tv_small_car, "field 'tvSmallCar'", TextView.class);
    target.tvBills = Utils.findRequiredViewAsType(source, R.id.tv_bills, "field 'tvBills'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pre, "field 'ivPre' and method 'onClick'");
    target.ivPre = Utils.castView(view, R.id.iv_pre, "field 'ivPre'", ImageView.class);
    ivPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onClick'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPrompt2 = Utils.findRequiredViewAsType(source, R.id.tv_prompt2, "field 'tvPrompt2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargesStandardActivity target = this.target;
    // A second call fails here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.viewpager = null;
    target.startPrice = null;
    target.tvOverMileage = null;
    target.tvStartPrice = null;
    target.tvTransportFee = null;
    target.tvSmallCar = null;
    target.tvBills = null;
    target.ivPre = null;
    target.ivNext = null;
    target.tvPrompt2 = null;

    // The listeners are removed because the anonymous classes hold the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivPreView.setOnClickListener(null);
    ivPreView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
  }
}
