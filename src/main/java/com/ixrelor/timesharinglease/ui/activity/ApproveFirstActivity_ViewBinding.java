/*
 * Connects ApproveFirstActivity's annotated fields to the views with the matching ids and sends
 * clicks on seven views to its onClick, through one DebouncingOnClickListener each. The
 * one-argument constructor uses the window's decor view as the search root and hands off to the
 * two-argument one. The views that get listeners are also kept here so that unbind can remove the
 * listeners and null every target field, and unbind may run only once.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.ui.widdget.StepView;

public class ApproveFirstActivity_ViewBinding implements Unbinder {
  private ApproveFirstActivity target;

  /**
   * Kept only so unbind can detach the click listeners; ivLeftView has no matching field in the
   * activity.
   */
  private View tvRightView;
  private View ivDriverLicenseView;
  private View tvFirstLicenseTimeView;
  private View tvValidityTimeView;
  private View btnNextView;
  private View tvContactCustomerView;
  private View ivLeftView;

  @UiThread
  public ApproveFirstActivity_ViewBinding(ApproveFirstActivity target) {
    // The decor view is the root of the whole window, so any id set through setContentView can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApproveFirstActivity_ViewBinding(final ApproveFirstActivity target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field when the id is missing or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Found and cast in two steps because the same view serves as the field and carries the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable
    // runs on the main thread, so a quick double tap on Next calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", StepView.class);
    view = Utils.findRequiredView(source, R.id.iv_driver_license, "field 'ivDriverLicense' and method 'onClick'");
    target.ivDriverLicense = Utils.castView(view, R.id.iv_driver_license, "field 'ivDriverLicense'", ImageView.class);
    ivDriverLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etLicenseNo = Utils.findRequiredViewAsType(source, R.id.et_license_no, "field 'etLicenseNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_first_license_time, "field 'tvFirstLicenseTime' and method 'onClick'");
    target.tvFirstLicenseTime = Utils.castView(view, R.id.tv_first_license_time, "field 'tvFirstLicenseTime'", TextView.class);
    tvFirstLicenseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_validity_time, "field 'tvValidityTime' and method 'onClick'");
    target.tvValidityTime = Utils.castView(view, R.id.tv_validity_time, "field 'tvValidityTime'", TextView.class);
    tvValidityTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_customer, "field 'tvContactCustomer' and method 'onClick'");
    target.tvContactCustomer = Utils.castView(view, R.id.tv_contact_customer, "field 'tvContactCustomer'", TextView.class);
    tvContactCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.spLicense = Utils.findRequiredViewAsType(source, R.id.sp_license, "field 'spLicense'", Spinner.class);
    // Bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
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
    ApproveFirstActivity target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.stepView = null;
    target.ivDriverLicense = null;
    target.etName = null;
    target.etLicenseNo = null;
    target.tvFirstLicenseTime = null;
    target.tvValidityTime = null;
    target.btnNext = null;
    target.tvContactCustomer = null;
    target.spLicense = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer keep it reachable.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivDriverLicenseView.setOnClickListener(null);
    ivDriverLicenseView = null;
    tvFirstLicenseTimeView.setOnClickListener(null);
    tvFirstLicenseTimeView = null;
    tvValidityTimeView.setOnClickListener(null);
    tvValidityTimeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvContactCustomerView.setOnClickListener(null);
    tvContactCustomerView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
