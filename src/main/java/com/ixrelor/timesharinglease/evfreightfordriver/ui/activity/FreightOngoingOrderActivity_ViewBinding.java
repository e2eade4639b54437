/*
 * Connects FreightOngoingOrderActivity to its layout. The constructor finds each view by id,
 * stores it in the activity's fields and attaches click listeners that forward to the activity's
 * onClick. unbind later clears those fields and removes the listeners. Every clickable view is
 * also kept in a private field of its own, so that its listener can be removed even when the
 * activity has no field for it.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyachi.stepview.VerticalStepView;
import com.ixrelor.timesharinglease.R;

public class FreightOngoingOrderActivity_ViewBinding implements Unbinder {
  private FreightOngoingOrderActivity target;

  private View viewRlShipPoint;

  private View viewRlReceiptPoint;

  private View viewLlStatus;

  private View viewIvLeft;

  private View viewLlShipPhone;

  private View viewLlReceiptPhone;

  @UiThread
  public FreightOngoingOrderActivity_ViewBinding(FreightOngoingOrderActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreightOngoingOrderActivity_ViewBinding(final FreightOngoingOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has a different type, and the quoted text
    // names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_reserve_order, "field 'tvOrderDate'", TextView.class);
    target.tvShipPoint = Utils.findRequiredViewAsType(source, R.id.tv_ship_point, "field 'tvShipPoint'", TextView.class);
    // A view that is both a field and a click target is found once, then cast, then kept for
    // unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.rl_ship_point, "field 'rlShipPoint' and method 'onClick'");
    target.rlShipPoint = Utils.castView(view, R.id.rl_ship_point, "field 'rlShipPoint'", RelativeLayout.class);
    viewRlShipPoint = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the main thread
    // has run again, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvReceiptPoint = Utils.findRequiredViewAsType(source, R.id.tv_receipt_point, "field 'tvReceiptPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_receipt_point, "field 'rlReceiptPoint' and method 'onClick'");
    target.rlReceiptPoint = Utils.castView(view, R.id.rl_receipt_point, "field 'rlReceiptPoint'", RelativeLayout.class);
    viewRlReceiptPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvWaitTime = Utils.findRequiredViewAsType(source, R.id.tv_wait_time, "field 'tvWaitTime'", TextView.class);
    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", VerticalStepView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_status_desc, "field 'tvStatusDesc'", TextView.class);
    target.tvOrderTypeDesc = Utils.findRequiredViewAsType(source, R.id.reserve_order, "field 'tvOrderTypeDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_status, "field 'llStatus' and method 'onClick'");
    target.llStatus = Utils.castView(view, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    viewLlStatus = view;
    // Debouncing matters most on the status bar, because each click there sends a dispatch request
    // for the next step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back arrow and the two call rows have no activity field, so only the view reference is
    // kept, for removing the listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ship_phone, "method 'onClick'");
    viewLlShipPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receipt_phone, "method 'onClick'");
    viewLlReceiptPhone = view;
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
    FreightOngoingOrderActivity target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no references to the bound views.
    target.tvTitle = null;
    target.tvOrderDate = null;
    target.tvShipPoint = null;
    target.rlShipPoint = null;
    target.tvReceiptPoint = null;
    target.rlReceiptPoint = null;
    target.tvDesc = null;
    target.tvWaitTime = null;
    target.stepView = null;
    target.tvStatus = null;
    target.tvStatusDesc = null;
    target.tvOrderTypeDesc = null;
    target.llStatus = null;

    // Removing the listeners stops the views from holding the anonymous listeners, each of which
    // keeps a reference to the activity.
    viewRlShipPoint.setOnClickListener(null);
    viewRlShipPoint = null;
    viewRlReceiptPoint.setOnClickListener(null);
    viewRlReceiptPoint = null;
    viewLlStatus.setOnClickListener(null);
    viewLlStatus = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewLlShipPhone.setOnClickListener(null);
    viewLlShipPhone = null;
    viewLlReceiptPhone.setOnClickListener(null);
    viewLlReceiptPhone = null;
  }
}
