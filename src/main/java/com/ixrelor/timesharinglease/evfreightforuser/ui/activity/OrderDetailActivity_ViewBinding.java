/*
 * Wires OrderDetailActivity's annotated view fields and its onClick handler to the views found
 * under a root view, and undoes that wiring later. The constructor looks up each required view by
 * id and casts it to its field's type. It keeps the four clickable views so unbind can remove
 * their listeners. Every click passes through a DebouncingOnClickListener into target.onClick with
 * the clicked view. unbind may run only once.
 */
package com.ixrelor.timesharinglease.evfreightforuser.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings have been cleared.
   */
  private OrderDetailActivity target;

  /**
   * This and the three fields below are kept only so unbind can remove their click listeners.
   */
  private View viewBtnPay;

  private View viewIvLeft;

  private View viewTvPriceDetail;

  private View viewTvRight;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_right is bound both to a field and to the click method, so it is looked up once as a View
    // and then cast.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    // The debouncing listener drops a click that comes before the main thread has handled the
    // previous one, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvShipPoint = Utils.findRequiredViewAsType(source, R.id.tv_ship_point, "field 'tvShipPoint'", TextView.class);
    target.tvReceiptPoint = Utils.findRequiredViewAsType(source, R.id.tv_receipt_point, "field 'tvReceiptPoint'", TextView.class);
    target.tvVehicleType = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_type, "field 'tvVehicleType'", TextView.class);
    target.tvDepartureTime = Utils.findRequiredViewAsType(source, R.id.tv_departure_time, "field 'tvDepartureTime'", TextView.class);
    target.tvOrderCost = Utils.findRequiredViewAsType(source, R.id.tv_order_cost, "field 'tvOrderCost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_price_detail, "field 'tvPriceDetail' and method 'onClick'");
    target.tvPriceDetail = Utils.castView(view, R.id.tv_price_detail, "field 'tvPriceDetail'", TextView.class);
    viewTvPriceDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    viewBtnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVehicleLoadCapacity = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_loadCapacity, "field 'tvVehicleLoadCapacity'", TextView.class);
    target.tvVehicleVolume = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_volume, "field 'tvVehicleVolume'", TextView.class);
    // iv_left has only a click binding and no field, so it is never cast.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    viewIvLeft = view;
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
    OrderDetailActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the activity drop its references to the views.
    target.tvTitle = null;
    target.tvRight = null;
    target.tvOrderNo = null;
    target.tvOrderTime = null;
    target.tvOrderStatus = null;
    target.tvShipPoint = null;
    target.tvReceiptPoint = null;
    target.tvVehicleType = null;
    target.tvDepartureTime = null;
    target.tvOrderCost = null;
    target.tvPriceDetail = null;
    target.btnPay = null;
    target.tvVehicleLoadCapacity = null;
    target.tvVehicleVolume = null;

    // Removing the listeners breaks the link from the views back to the activity through the
    // anonymous listeners.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvPriceDetail.setOnClickListener(null);
    viewTvPriceDetail = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
