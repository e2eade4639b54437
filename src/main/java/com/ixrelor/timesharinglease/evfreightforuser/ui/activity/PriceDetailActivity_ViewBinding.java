/*
 * Binds PriceDetailActivity's title, price, distance, start price and extra mileage text views,
 * and sends taps on both the right text and the back icon to one onClick. Views come from the
 * decor view unless a source is passed. unbind nulls each field, detaches both listeners and fails
 * if repeated.
 */
package com.ixrelor.timesharinglease.evfreightforuser.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

/**
 * Binds PriceDetailActivity's views and routes iv_left and tv_right to its onClick.
 */
public class PriceDetailActivity_ViewBinding implements Unbinder {
  private PriceDetailActivity target;

  /**
   * Held only so unbind can detach the click listener; unlike ivLeftView, this view is also
   * exposed to the activity as tvRight.
   */
  private View tvRightView;
  private View ivLeftView;

  @UiThread
  public PriceDetailActivity_ViewBinding(PriceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceDetailActivity_ViewBinding(final PriceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the field and the click: the view is found once, then castView checks
    // that it is a TextView and throws IllegalStateException otherwise.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // Both listeners pass the tapped view, so the shared onClick can tell tv_right from iv_left by
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvStartPriceLabel = Utils.findRequiredViewAsType(source, R.id.start_price, "field 'tvStartPriceLabel'", TextView.class);
    target.tvStartPrice = Utils.findRequiredViewAsType(source, R.id.tv_start_price, "field 'tvStartPrice'", TextView.class);
    target.tvMoreMileageLabel = Utils.findRequiredViewAsType(source, R.id.more_mileage, "field 'tvMoreMileageLabel'", TextView.class);
    target.tvMoreMileage = Utils.findRequiredViewAsType(source, R.id.tv_more_mileage, "field 'tvMoreMileage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceDetailActivity target = this.target;
    // Clearing target before the fields makes any second call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.tvPrice = null;
    target.tvDistance = null;
    target.tvStartPriceLabel = null;
    target.tvStartPrice = null;
    target.tvMoreMileageLabel = null;
    target.tvMoreMileage = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity, so
    // the views no longer reach it.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
