/*
 * Connects DriverJoinFragment's annotated fields to the views under a given root, and routes
 * clicks on its three buttons to onViewClicked. The constructor looks up each view and assigns it.
 * unbind undoes both steps, nulling the fields and removing the listeners, and may run only once.
 */
package com.ixrelor.timesharinglease.ui.fragment.join;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

public class DriverJoinFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private DriverJoinFragment target;

  /**
   * The clickable views are kept apart from the target's fields so unbind can still remove their
   * listeners after those fields are nulled.
   */
  private View btnApplyJoinView;
  private View btnRentCarView;
  private View btnGrabOrderView;

  @UiThread
  public DriverJoinFragment_ViewBinding(final DriverJoinFragment target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception naming the field if the layout lacks the id or the view
    // has another type.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_apply_join, "field 'btnApplyJoin' and method 'onViewClicked'");
    target.btnApplyJoin = Utils.castView(view, R.id.btn_apply_join, "field 'btnApplyJoin'", Button.class);
    btnApplyJoinView = view;
    // The debouncing listener drops a click that comes right after another debounced click, so
    // rapid double taps do not start an activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rent_car, "field 'btnRentCar' and method 'onViewClicked'");
    target.btnRentCar = Utils.castView(view, R.id.btn_rent_car, "field 'btnRentCar'", Button.class);
    btnRentCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_grab_order, "field 'btnGrabOrder' and method 'onViewClicked'");
    target.btnGrabOrder = Utils.castView(view, R.id.btn_grab_order, "field 'btnGrabOrder'", Button.class);
    btnGrabOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottom bar only has its visibility switched by the fragment, so it gets no listener.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverJoinFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what lets the fragment's null check detect a destroyed view.
    target.iv = null;
    target.tvDesc = null;
    target.btnApplyJoin = null;
    target.btnRentCar = null;
    target.btnGrabOrder = null;
    target.llBottom = null;

    // Removing the listeners drops the views' references to the fragment through the anonymous
    // click handlers.
    btnApplyJoinView.setOnClickListener(null);
    btnApplyJoinView = null;
    btnRentCarView.setOnClickListener(null);
    btnRentCarView = null;
    btnGrabOrderView.setOnClickListener(null);
    btnGrabOrderView = null;
  }
}
