/*
 * Binds FreightReserveOrderActivity's abnormal-state views, refresh layout, title and order list
 * to its fields, and wires only the back icon to its onClick. unbind clears every bound field and
 * the back icon's listener, so the views no longer hold the Activity. Every view here is required,
 * so binding needs the full layout in place.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

public class FreightReserveOrderActivity_ViewBinding implements Unbinder {
  private FreightReserveOrderActivity target;

  private View viewIvLeft;

  @UiThread
  public FreightReserveOrderActivity_ViewBinding(FreightReserveOrderActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreightReserveOrderActivity_ViewBinding(final FreightReserveOrderActivity target, View source) {
    this.target = target;

    View view;
    target.ivAbnormal = Utils.findRequiredViewAsType(source, R.id.iv_abnormal, "field 'ivAbnormal'", ImageView.class);
    target.tvAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_abnormal, "field 'tvAbnormal'", TextView.class);
    // btnRetry is bound only as a field; this binding attaches no listener to it.
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);
    target.rlAbnormal = Utils.findRequiredViewAsType(source, R.id.rl_abnormal, "field 'rlAbnormal'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    viewIvLeft = view;
    // Clicks pass through the debouncing listener, which ignores repeats until the main thread
    // re-enables clicks.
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
    FreightReserveOrderActivity target = this.target;
    // Unbinding twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAbnormal = null;
    target.tvAbnormal = null;
    target.btnRetry = null;
    target.rlAbnormal = null;
    target.refreshLayout = null;
    target.tvTitle = null;
    target.rvOrder = null;

    // The listener is removed before the reference is dropped, so the view no longer points back
    // to the Activity.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
