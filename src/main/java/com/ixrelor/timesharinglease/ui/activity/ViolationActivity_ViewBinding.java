/*
 * Assigns ViolationActivity's title, plate input and result views from the layout, and sends
 * back-icon and query-button clicks to its onClick, as ButterKnife.bind expects. The two click
 * views are held in fields so unbind can take their listeners off. unbind also nulls the three
 * view fields and throws if it is called again.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

public class ViolationActivity_ViewBinding implements Unbinder {
  private ViolationActivity target;

  /**
   * Kept only so its listener can be detached in unbind.
   */
  private View viewIvLeft;

  private View viewBtnQuery;

  @UiThread
  public ViolationActivity_ViewBinding(ViolationActivity target) {
    // Uses the decor view so the lookup covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViolationActivity_ViewBinding(final ViolationActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etVehicleNo = Utils.findRequiredViewAsType(source, R.id.et_vehicle_no, "field 'etVehicleNo'", EditText.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_query, "method 'onClick'");
    viewBtnQuery = view;
    // Both listeners call the same onClick, which switches on the view id.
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
    ViolationActivity target = this.target;
    // Rejects a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etVehicleNo = null;
    target.tvResult = null;

    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewBtnQuery.setOnClickListener(null);
    viewBtnQuery = null;
  }
}
