/*
 * Binds the five TextViews of an order row by view id into the holder's fields and clears them
 * again on unbind. Each lookup throws if the view is absent from the row layout or has another
 * type, so the layout must contain all five ids.
 */
package com.ixrelor.timesharinglease.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

/**
 * Binds one order row of MyOrderAdapter.
 */
public class MyOrderAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  private MyOrderAdapter.OrderViewHolder target;

  @UiThread
  public MyOrderAdapter$OrderViewHolder_ViewBinding(MyOrderAdapter.OrderViewHolder target, View source) {
    this.target = target;

    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
    target.tvNetwork = Utils.findRequiredViewAsType(source, R.id.tv_network, "field 'tvNetwork'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderAdapter.OrderViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNo = null;
    target.tvStatus = null;
    target.tvCar = null;
    target.tvNetwork = null;
    target.tvTime = null;
  }
}
