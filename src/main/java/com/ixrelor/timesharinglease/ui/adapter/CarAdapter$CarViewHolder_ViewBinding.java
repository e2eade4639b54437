/*
 * Gives a CarViewHolder its image, model, plate, range and price views from the row view when
 * ButterKnife.bind(this, view) runs in the holder's constructor, and clears them again on unbind.
 */
package com.ixrelor.timesharinglease.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

/**
 * Binds one vehicle row of CarAdapter.
 */
public class CarAdapter$CarViewHolder_ViewBinding implements Unbinder {
  private CarAdapter.CarViewHolder target;

  @UiThread
  public CarAdapter$CarViewHolder_ViewBinding(CarAdapter.CarViewHolder target, View source) {
    // Stored so unbind can reach the holder; the null it gets afterwards marks the binding as
    // cleared.
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is of another type.
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tvCarNo'", TextView.class);
    target.tvEndurance = Utils.findRequiredViewAsType(source, R.id.tv_endurance, "field 'tvEndurance'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarAdapter.CarViewHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCar = null;
    target.tvCarType = null;
    target.tvCarNo = null;
    target.tvEndurance = null;
    target.tvPrice = null;
  }
}
