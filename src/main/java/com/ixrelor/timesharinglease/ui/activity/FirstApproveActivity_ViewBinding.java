/*
 * Connects FirstApproveActivity's views and click handling in the form ButterKnife's binder uses.
 * The constructor finds each required view under a root and casts it into the matching activity
 * field. For the seven clickable views it attaches a debouncing listener that forwards to the
 * activity's onClick. unbind later nulls those fields and detaches the listeners, and works only
 * once per binding.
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

public class FirstApproveActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private FirstApproveActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View viewTvRight;

  private View viewIvDriverLicense;

  private View viewTvContactCustomer;

  private View viewTvFirstLicenseTime;

  private View viewBtnNext;

  private View viewTvValidityTime;

  private View viewIvLeft;

  @UiThread
  public FirstApproveActivity_ViewBinding(FirstApproveActivity target) {
    // Uses the activity's window decor view as the root, so every bound id must be in the layout
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstApproveActivity_ViewBinding(final FirstApproveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Views that also take a click handler are found once and then cast, so one lookup serves both
    // the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    // The debouncing listener drops clicks that arrive before the main thread runs the re-enable
    // step posted after the previous click. All such listeners share this guard, so a fast double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", StepView.class);
    view = Utils.findRequiredView(source, R.id.iv_driver_license, "field 'ivDriverLicense' and method 'onClick'");
    target.ivDriverLicense = Utils.castView(view, R.id.iv_driver_license, "field 'ivDriverLicense'", ImageView.class);
    viewIvDriverLicense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.etLicenseNo = Utils.findRequiredViewAsType(source, R.id.et_license_no, "field 'etLicenseNo'", EditText.class);
    target.etLicenseFileNo = Utils.findRequiredViewAsType(source, R.id.et_license_file_no, "field 'etLicenseFileNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_first_license_time, "field 'tvFirstLicenseTime' and method 'onClick'");
    target.tvFirstLicenseTime = Utils.castView(view, R.id.tv_first_license_time, "field 'tvFirstLicenseTime'", TextView.class);
    viewTvFirstLicenseTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_validity_time, "field 'tvValidityTime' and method 'onClick'");
    target.tvValidityTime = Utils.castView(view, R.id.tv_validity_time, "field 'tvValidityTime'", TextView.class);
    viewTvValidityTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_customer, "field 'tvContactCustomer' and method 'onClick'");
    target.tvContactCustomer = Utils.castView(view, R.id.tv_contact_customer, "field 'tvContactCustomer'", TextView.class);
    viewTvContactCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.spLicense = Utils.findRequiredViewAsType(source, R.id.sp_license, "field 'spLicense'", Spinner.class);
    // iv_left has no field in the activity; it is looked up only to route its clicks to onClick.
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
    FirstApproveActivity target = this.target;
    // A second unbind fails here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tvTitle = null;
    target.tvRight = null;
    target.stepView = null;
    target.ivDriverLicense = null;
    target.etName = null;
    target.line3 = null;
    target.etLicenseNo = null;
    target.etLicenseFileNo = null;
    target.tvFirstLicenseTime = null;
    target.tvValidityTime = null;
    target.btnNext = null;
    target.tvContactCustomer = null;
    target.spLicense = null;

    // Removing each listener before dropping the stored view stops the views from forwarding
    // clicks to the activity.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewIvDriverLicense.setOnClickListener(null);
    viewIvDriverLicense = null;
    viewTvFirstLicenseTime.setOnClickListener(null);
    viewTvFirstLicenseTime = null;
    viewTvValidityTime.setOnClickListener(null);
    viewTvValidityTime = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewTvContactCustomer.setOnClickListener(null);
    viewTvContactCustomer = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
