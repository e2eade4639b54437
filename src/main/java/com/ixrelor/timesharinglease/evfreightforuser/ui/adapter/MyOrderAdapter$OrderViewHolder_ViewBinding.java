/*
 * Fills the five text views of one order row into an OrderViewHolder's fields and clears them
 * again on unbind. There is only the source-view constructor because a holder binds to its item
 * view, not to a window.
 */
package com.ixrelor.timesharinglease.evfreightforuser.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

/**
 * ButterKnife.bind finds this class by the holder's binary name plus "_ViewBinding", so renaming
 * or moving the holder without this class breaks binding.
 */
public class MyOrderAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  private MyOrderAdapter.OrderViewHolder target;

  @UiThread
  public MyOrderAdapter$OrderViewHolder_ViewBinding(MyOrderAdapter.OrderViewHolder target, View source) {
    this.target = target;

    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
    target.tvReceiptAddress = Utils.findRequiredViewAsType(source, R.id.tv_receipt_address, "field 'tvReceiptAddress'", TextView.class);
    target.tvOrderCost = Utils.findRequiredViewAsType(source, R.id.tv_order_cost, "field 'tvOrderCost'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderAdapter.OrderViewHolder target = this.target;
    // Throws on a second unbind because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderTime = null;
    target.tvOrderStatus = null;
    target.tvSendAddress = null;
    target.tvReceiptAddress = null;
    target.tvOrderCost = null;
  }
}
