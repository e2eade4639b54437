/*
 * Binds the single price description TextView of a price row by id, throwing if it is missing or
 * of another type, and clears it on unbind.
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
 * Binds one price row of UseCarPriceAdapter.
 */
public class UseCarPriceAdapter$PriceViewHolder_ViewBinding implements Unbinder {
  private UseCarPriceAdapter.PriceViewHolder target;

  @UiThread
  public UseCarPriceAdapter$PriceViewHolder_ViewBinding(UseCarPriceAdapter.PriceViewHolder target, View source) {
    this.target = target;

    target.tvPriceDesc = Utils.findRequiredViewAsType(source, R.id.tv_price_desc, "field 'tvPriceDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseCarPriceAdapter.PriceViewHolder target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPriceDesc = null;
  }
}
