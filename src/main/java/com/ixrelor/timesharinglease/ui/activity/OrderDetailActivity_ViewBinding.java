/*
 * Binds OrderDetailActivity's views. The constructor finds eighteen required text views under a
 * root view, casts each one and stores it in the activity, then attaches a debouncing click
 * listener to the back icon that calls onClick. The icon itself is kept only here, because the
 * activity has no field for it. unbind runs once: it nulls every field and removes the listener,
 * and a second call throws.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, and null afterwards to mark the bindings as cleared.
   */
  private OrderDetailActivity target;

  /**
   * The back icon is kept only so unbind can remove its listener.
   */
  private View viewIvLeft;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // The window's decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // This local is used only for the back icon, which is found without a type cast.
    View view;
    // Each lookup throws with the given description if the id is missing or the view is not a
    // TextView, so the layout must contain every one of these ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tvCarNo'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvTakeCarPoint = Utils.findRequiredViewAsType(source, R.id.tv_take_car_point, "field 'tvTakeCarPoint'", TextView.class);
    target.tvEndPoint = Utils.findRequiredViewAsType(source, R.id.tv_end_point, "field 'tvEndPoint'", TextView.class);
    target.tvReturnCarTime = Utils.findRequiredViewAsType(source, R.id.tv_return_car_time, "field 'tvReturnCarTime'", TextView.class);
    target.tvUseLength = Utils.findRequiredViewAsType(source, R.id.tv_use_length, "field 'tvUseLength'", TextView.class);
    target.tvVehicleRentAmount = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_rent_amount, "field 'tvVehicleRentAmount'", TextView.class);
    target.tvOfferAmount = Utils.findRequiredViewAsType(source, R.id.tv_offer_amount, "field 'tvOfferAmount'", TextView.class);
    target.tvCarMaintain = Utils.findRequiredViewAsType(source, R.id.tv_car_maintain, "field 'tvCarMaintain'", TextView.class);
    target.tvCarMaintainRemark = Utils.findRequiredViewAsType(source, R.id.tv_car_maintain_remark, "field 'tvCarMaintainRemark'", TextView.class);
    target.tvRealAmount = Utils.findRequiredViewAsType(source, R.id.tv_real_amount, "field 'tvRealAmount'", TextView.class);
    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvReturnTime = Utils.findRequiredViewAsType(source, R.id.tv_return_time, "field 'tvReturnTime'", TextView.class);
    target.tvStartUseTime = Utils.findRequiredViewAsType(source, R.id.tv_start_use_time, "field 'tvStartUseTime'", TextView.class);
    target.tvReserveTime = Utils.findRequiredViewAsType(source, R.id.tv_reserve_time, "field 'tvReserveTime'", TextView.class);
    target.tvTakeCarTime = Utils.findRequiredViewAsType(source, R.id.tv_take_car_time, "field 'tvTakeCarTime'", TextView.class);
    // The message names only the method, because no field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    viewIvLeft = view;
    // Rapid repeat taps are dropped, so onClick, and with it finish, runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so any later call hits the guard above.
    this.target = null;

    // Drops the activity's references to the bound views.
    target.tvTitle = null;
    target.tvCarNo = null;
    target.tvOrderNo = null;
    target.tvTakeCarPoint = null;
    target.tvEndPoint = null;
    target.tvReturnCarTime = null;
    target.tvUseLength = null;
    target.tvVehicleRentAmount = null;
    target.tvOfferAmount = null;
    target.tvCarMaintain = null;
    target.tvCarMaintainRemark = null;
    target.tvRealAmount = null;
    target.tvSerialNumber = null;
    target.tvPayTime = null;
    target.tvReturnTime = null;
    target.tvStartUseTime = null;
    target.tvReserveTime = null;
    target.tvTakeCarTime = null;

    // Removing the listener breaks the link from the icon back to the activity through the
    // anonymous listener.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
