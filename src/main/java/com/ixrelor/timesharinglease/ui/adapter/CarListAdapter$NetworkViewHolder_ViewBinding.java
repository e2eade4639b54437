/*
 * Gives a CarListAdapter NetworkViewHolder its network name, address, car count, price and
 * distance views from the row view when the holder is bound through ButterKnife. unbind sets them
 * back to null so the holder no longer points at the views.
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
 * Binds one network row of CarListAdapter.
 */
public class CarListAdapter$NetworkViewHolder_ViewBinding implements Unbinder {
  private CarListAdapter.NetworkViewHolder target;

  @UiThread
  public CarListAdapter$NetworkViewHolder_ViewBinding(CarListAdapter.NetworkViewHolder target, View source) {
    // Kept for unbind, which sets it back to null to mark the binding as used.
    this.target = target;

    // Every lookup throws at bind time if the row layout lacks the id or the view is not a
    // TextView, naming the field in the message.
    target.tvNetworkName = Utils.findRequiredViewAsType(source, R.id.tv_network_name, "field 'tvNetworkName'", TextView.class);
    target.tvNetworkAddress = Utils.findRequiredViewAsType(source, R.id.tv_network_address, "field 'tvNetworkAddress'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarListAdapter.NetworkViewHolder target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNetworkName = null;
    target.tvNetworkAddress = null;
    target.tvCarNum = null;
    target.tvPrice = null;
    target.tvDistance = null;
  }
}
