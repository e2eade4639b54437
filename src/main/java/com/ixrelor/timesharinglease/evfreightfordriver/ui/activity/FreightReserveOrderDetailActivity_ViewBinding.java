/*
 * Binds the order detail screen's seven labels to FreightReserveOrderDetailActivity's fields. It
 * wires both the back icon and the grab button to the Activity's single onClick, which tells them
 * apart by view id. unbind clears the fields and removes both listeners. The one-argument
 * constructor searches the window's decor view, so the layout must be set before binding.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

public class FreightReserveOrderDetailActivity_ViewBinding implements Unbinder {
  private FreightReserveOrderDetailActivity target;

  private View viewIvLeft;

  private View viewBtnGrabOrder;

  @UiThread
  public FreightReserveOrderDetailActivity_ViewBinding(FreightReserveOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreightReserveOrderDetailActivity_ViewBinding(final FreightReserveOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type throws IllegalStateException
    // naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvVehicle = Utils.findRequiredViewAsType(source, R.id.tv_vehicle, "field 'tvVehicle'", TextView.class);
    target.tvShipPoint = Utils.findRequiredViewAsType(source, R.id.tv_ship_point, "field 'tvShipPoint'", TextView.class);
    target.tvReceiptPoint = Utils.findRequiredViewAsType(source, R.id.tv_receipt_point, "field 'tvReceiptPoint'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The grab button reuses the same local variable and gets its own debouncing listener, so a
    // quick double tap is dropped rather than sent to the presenter twice.
    view = Utils.findRequiredView(source, R.id.btn_grab_order, "method 'onClick'");
    viewBtnGrabOrder = view;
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
    FreightReserveOrderDetailActivity target = this.target;
    // Throws on a second unbind, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvVehicle = null;
    target.tvShipPoint = null;
    target.tvReceiptPoint = null;
    target.tvDesc = null;
    target.tvAmount = null;

    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    // Both listeners are removed so that neither keeps the captured target alive after unbind.
    viewBtnGrabOrder.setOnClickListener(null);
    viewBtnGrabOrder = null;
  }
}
