/*
 * Connects NetworkVehicleActivity's annotated view fields and its onClick handler to views found
 * under a root view, and undoes all of it in unbind. The single-argument constructor uses the
 * activity window's decor view as that root. Each lookup requires the id to exist with the
 * declared type. Both clickable views are kept in fields so unbind can detach their listeners.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

public class NetworkVehicleActivity_ViewBinding implements Unbinder {
  private NetworkVehicleActivity target;

  private View viewIvLeft;

  private View viewRlNetwork;

  @UiThread
  public NetworkVehicleActivity_ViewBinding(NetworkVehicleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetworkVehicleActivity_ViewBinding(final NetworkVehicleActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLocate = Utils.findRequiredViewAsType(source, R.id.tv_locate, "field 'tvLocate'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvLocateDesc = Utils.findRequiredViewAsType(source, R.id.tv_locate_desc, "field 'tvLocateDesc'", TextView.class);
    target.tvCanUseCarNum = Utils.findRequiredViewAsType(source, R.id.tv_can_use_car_num, "field 'tvCanUseCarNum'", TextView.class);
    target.tvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'tvWorkTime'", TextView.class);
    target.tvCanUseChargingPile = Utils.findRequiredViewAsType(source, R.id.tv_can_use_charging_pile, "field 'tvCanUseChargingPile'", TextView.class);
    target.rvCar = Utils.findRequiredViewAsType(source, R.id.rv_car, "field 'rvCar'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    viewIvLeft = view;
    // DebouncingOnClickListener ignores a second click that arrives right after the first, so a
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_network, "method 'onClick'");
    viewRlNetwork = view;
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
    NetworkVehicleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvLocate = null;
    target.tvDistance = null;
    target.tvLocateDesc = null;
    target.tvCanUseCarNum = null;
    target.tvWorkTime = null;
    target.tvCanUseChargingPile = null;
    target.rvCar = null;

    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewRlNetwork.setOnClickListener(null);
    viewRlNetwork = null;
  }
}
