/*
 * Binds the four TextView fields of a reservable-order row holder to views in its layout, and
 * later clears them. ButterKnife.bind on the holder finds this class by the holder's class name.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

public class FreightReserveOrderAdapter$ReserveOrderViewHolder_ViewBinding implements Unbinder {
  private FreightReserveOrderAdapter.ReserveOrderViewHolder target;

  @UiThread
  public FreightReserveOrderAdapter$ReserveOrderViewHolder_ViewBinding(FreightReserveOrderAdapter.ReserveOrderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView; the quoted field name
    // goes into that error message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvShipPoint = Utils.findRequiredViewAsType(source, R.id.tv_ship_point, "field 'tvShipPoint'", TextView.class);
    target.tvReceiptPoint = Utils.findRequiredViewAsType(source, R.id.tv_receipt_point, "field 'tvReceiptPoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreightReserveOrderAdapter.ReserveOrderViewHolder target = this.target;
    // Clearing target first makes a second unbind fail at once instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvAmount = null;
    target.tvShipPoint = null;
    target.tvReceiptPoint = null;
  }
}
