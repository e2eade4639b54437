/*
 * Attaches PersonCenterActivity to its layout. Three text views are looked up into activity
 * fields, and nine views get debouncing listeners that all call the same onClick with the tapped
 * view. tv_freight_msg is both a field and a click target. The nine clickable views are held in
 * this object so unbind, which may run only once, can clear the activity fields and then remove
 * every listener.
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

public class PersonCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as already cleared.
   */
  private PersonCenterActivity target;

  /**
   * One field per click target, used only by unbind to detach listeners.
   */
  private View viewIvLeft;

  private View viewTvPersonInfo;

  private View viewTvMyOrder;

  private View viewTvTicket;

  private View viewTvDeposit;

  private View viewTvShipperOrder;

  private View viewTvFreightOrder;

  private View viewTvFreightMsg;

  private View viewBtnLogout;

  @UiThread
  public PersonCenterActivity_ViewBinding(PersonCenterActivity target) {
    // Searches the window's decor view, so the layout must be set before binding or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonCenterActivity_ViewBinding(final PersonCenterActivity target, View source) {
    // Lookups run in this order. A missing or wrong-type id throws an IllegalStateException naming
    // the field or method, and fields set before it stay assigned.
    this.target = target;

    View view;
    // tv_title and tv_phone are not clickable, so they are only cast into fields.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    viewIvLeft = view;
    // A second tap that arrives before the main thread re-enables debounced clicks is dropped, so
    // a quick double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person_info, "method 'onClick'");
    viewTvPersonInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_order, "method 'onClick'");
    viewTvMyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ticket, "method 'onClick'");
    viewTvTicket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deposit, "method 'onClick'");
    viewTvDeposit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shipper_order, "method 'onClick'");
    viewTvShipperOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_freight_order, "method 'onClick'");
    viewTvFreightOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Found once and cast, so the label updated by the unread query is the same view that opens
    // the message center.
    view = Utils.findRequiredView(source, R.id.tv_freight_msg, "field 'tvFreightMsg' and method 'onClick'");
    target.tvFreightMsg = Utils.castView(view, R.id.tv_freight_msg, "field 'tvFreightMsg'", TextView.class);
    viewTvFreightMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onClick'");
    viewBtnLogout = view;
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
    PersonCenterActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPhone = null;
    target.tvFreightMsg = null;

    // Listeners are removed from all nine views, including tv_freight_msg even though its activity
    // field was already nulled.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvPersonInfo.setOnClickListener(null);
    viewTvPersonInfo = null;
    viewTvMyOrder.setOnClickListener(null);
    viewTvMyOrder = null;
    viewTvTicket.setOnClickListener(null);
    viewTvTicket = null;
    viewTvDeposit.setOnClickListener(null);
    viewTvDeposit = null;
    viewTvShipperOrder.setOnClickListener(null);
    viewTvShipperOrder = null;
    viewTvFreightOrder.setOnClickListener(null);
    viewTvFreightOrder = null;
    viewTvFreightMsg.setOnClickListener(null);
    viewTvFreightMsg = null;
    viewBtnLogout.setOnClickListener(null);
    viewBtnLogout = null;
  }
}
