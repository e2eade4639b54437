/*
 * Wires the real-time order screen by looking up each view by id in a root view and storing it in
 * the activity's fields. Four of those views also get a debounced click listener that forwards to
 * the activity's single onClick, which branches on the view id. unbind clears the fields and
 * listeners and may run only once.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

public class FreightRealTimeOrderActivity_ViewBinding implements Unbinder {
  private FreightRealTimeOrderActivity target;

  /**
   * Kept only so unbind can detach their click listeners.
   */
  private View ivLeftView;
  private View tvPriceDetailView;
  private View btnAcceptOrderView;
  private View btnRefuseOrderView;

  @UiThread
  public FreightRealTimeOrderActivity_ViewBinding(FreightRealTimeOrderActivity target) {
    // The decor view spans the activity's whole window, so ids anywhere in its layout are found;
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreightRealTimeOrderActivity_ViewBinding(final FreightRealTimeOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // A view missing from the layout throws an IllegalStateException whose message names the field
    // and method in this description.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvShipPoint = Utils.findRequiredViewAsType(source, R.id.tv_ship_point, "field 'tvShipPoint'", TextView.class);
    target.tvReceiptPoint = Utils.findRequiredViewAsType(source, R.id.tv_receipt_point, "field 'tvReceiptPoint'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_price_detail, "field 'tvPriceDetail' and method 'onClick'");
    target.tvPriceDetail = Utils.castView(view, R.id.tv_price_detail, "field 'tvPriceDetail'", TextView.class);
    tvPriceDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPaid = Utils.findRequiredViewAsType(source, R.id.tv_paid, "field 'tvPaid'", TextView.class);
    // The view with id paid fills tvPaidDesc, not tvPaid.
    target.tvPaidDesc = Utils.findRequiredViewAsType(source, R.id.paid, "field 'tvPaidDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_accept_order, "field 'btnAcceptOrder' and method 'onClick'");
    target.btnAcceptOrder = Utils.castView(view, R.id.btn_accept_order, "field 'btnAcceptOrder'", Button.class);
    btnAcceptOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refuse_order, "field 'btnRefuseOrder' and method 'onClick'");
    target.btnRefuseOrder = Utils.castView(view, R.id.btn_refuse_order, "field 'btnRefuseOrder'", Button.class);
    btnRefuseOrderView = view;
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
    FreightRealTimeOrderActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvDistance = null;
    target.tvShipPoint = null;
    target.tvReceiptPoint = null;
    target.tvDesc = null;
    target.tvPriceDetail = null;
    target.tvPaid = null;
    target.tvPaidDesc = null;
    target.btnAcceptOrder = null;
    target.btnRefuseOrder = null;

    // Listeners are removed so the views stop holding the activity through them.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvPriceDetailView.setOnClickListener(null);
    tvPriceDetailView = null;
    btnAcceptOrderView.setOnClickListener(null);
    btnAcceptOrderView = null;
    btnRefuseOrderView.setOnClickListener(null);
    btnRefuseOrderView = null;
  }
}
