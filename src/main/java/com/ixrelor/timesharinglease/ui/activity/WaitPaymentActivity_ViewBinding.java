/*
 * Connects WaitPaymentActivity's annotated fields and click method to the views in its layout. The
 * constructor finds each view by id under the source view and assigns it to the matching field. It
 * gives the back icon, the pay button and the offer text a debouncing listener that forwards to
 * target.onClick. unbind reverses this only once: it clears the fields and listeners, and a second
 * call throws.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

public class WaitPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks bindings already released.
   */
  private WaitPaymentActivity target;

  /**
   * Clickable views are kept so that unbind can remove their listeners.
   */
  private View viewTvOfferActive;

  private View viewBtnPay;

  private View viewIvLeft;

  @UiThread
  public WaitPaymentActivity_ViewBinding(WaitPaymentActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitPaymentActivity_ViewBinding(final WaitPaymentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field when the id is missing or the view is of
    // another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tvCarNo'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvTakeCarPoint = Utils.findRequiredViewAsType(source, R.id.tv_take_car_point, "field 'tvTakeCarPoint'", TextView.class);
    target.tvEndPoint = Utils.findRequiredViewAsType(source, R.id.tv_end_point, "field 'tvEndPoint'", TextView.class);
    target.tvTakeCarTime = Utils.findRequiredViewAsType(source, R.id.tv_take_car_time, "field 'tvTakeCarTime'", TextView.class);
    target.tvReturnCarTime = Utils.findRequiredViewAsType(source, R.id.tv_return_car_time, "field 'tvReturnCarTime'", TextView.class);
    target.tvUseLength = Utils.findRequiredViewAsType(source, R.id.tv_use_length, "field 'tvUseLength'", TextView.class);
    target.tvVehicleRentAmount = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_rent_amount, "field 'tvVehicleRentAmount'", TextView.class);
    // A view that is both a field and a click target is found untyped, then cast, so the same view
    // gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_offer_active, "field 'tvOfferActive' and method 'onClick'");
    target.tvOfferActive = Utils.castView(view, R.id.tv_offer_active, "field 'tvOfferActive'", TextView.class);
    viewTvOfferActive = view;
    // The debouncing listener drops rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCarMaintain = Utils.findRequiredViewAsType(source, R.id.tv_car_maintain, "field 'tvCarMaintain'", TextView.class);
    target.tvCarMaintainRemark = Utils.findRequiredViewAsType(source, R.id.tv_car_maintain_remark, "field 'tvCarMaintainRemark'", TextView.class);
    target.tvRealAmount = Utils.findRequiredViewAsType(source, R.id.tv_real_amount, "field 'tvRealAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    viewBtnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_left has no field and is found only to attach the listener.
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
    WaitPaymentActivity target = this.target;
    // Unbinding works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCarNo = null;
    target.tvOrderNo = null;
    target.tvTakeCarPoint = null;
    target.tvEndPoint = null;
    target.tvTakeCarTime = null;
    target.tvReturnCarTime = null;
    target.tvUseLength = null;
    target.tvVehicleRentAmount = null;
    target.tvOfferActive = null;
    target.tvCarMaintain = null;
    target.tvCarMaintainRemark = null;
    target.tvRealAmount = null;
    target.btnPay = null;

    // The listeners are removed so the views no longer hold references to the activity.
    viewTvOfferActive.setOnClickListener(null);
    viewTvOfferActive = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
