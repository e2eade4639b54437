/*
 * Binds an order row's type, status, ship-point and receipt-point labels to
 * FreightMyOrderAdapter.OrderViewHolder's fields within the given row view, and unbind sets them
 * back to null. No listeners are attached here.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

public class FreightMyOrderAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  private FreightMyOrderAdapter.OrderViewHolder target;

  @UiThread
  public FreightMyOrderAdapter$OrderViewHolder_ViewBinding(FreightMyOrderAdapter.OrderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view is
    // not a TextView.
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvShipPoint = Utils.findRequiredViewAsType(source, R.id.tv_ship_point, "field 'tvShipPoint'", TextView.class);
    target.tvReceiptPoint = Utils.findRequiredViewAsType(source, R.id.tv_receipt_point, "field 'tvReceiptPoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreightMyOrderAdapter.OrderViewHolder target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderType = null;
    target.tvOrderStatus = null;
    target.tvShipPoint = null;
    target.tvReceiptPoint = null;
  }
}
