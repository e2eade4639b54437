/*
 * Connects CertificationSecondFragment's annotated fields and its onClick handler to the views of
 * an inflated layout, and undoes that on unbind. The constructor finds each view by id, casts it
 * to the field's type and assigns it to the fragment. It gives five clickable views a debouncing
 * listener that forwards to target.onClick, and keeps those views so unbind can detach them.
 * unbind nulls every bound field and may run only once.
 */
package com.ixrelor.timesharinglease.ui.fragment.certification;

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

public class CertificationSecondFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private CertificationSecondFragment target;

  /**
   * These view fields are held only so unbind can remove their click listeners.
   */
  private View viewIvDriverLicense;

  private View viewTvFirstLicenseTime;

  private View viewTvValidityTime;

  private View viewBtnNext;

  private View viewTvContactCustomer;

  @UiThread
  public CertificationSecondFragment_ViewBinding(final CertificationSecondFragment target,
      View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the id is missing from the layout or the view has the
    // wrong type.
    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", StepView.class);
    view = Utils.findRequiredView(source, R.id.iv_driver_license, "field 'ivDriverLicense' and method 'onClick'");
    target.ivDriverLicense = Utils.castView(view, R.id.iv_driver_license, "field 'ivDriverLicense'", ImageView.class);
    viewIvDriverLicense = view;
    // The debouncing listener drops rapid repeat clicks, so one tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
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
    // The spinner gets no click listener here; initView sets its item-selection listener.
    target.spLicense = Utils.findRequiredViewAsType(source, R.id.sp_license, "field 'spLicense'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationSecondFragment target = this.target;
    // A second unbind throws instead of silently touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, and any code that uses them afterwards
    // fails.
    target.stepView = null;
    target.ivDriverLicense = null;
    target.etName = null;
    target.etLicenseNo = null;
    target.etLicenseFileNo = null;
    target.tvFirstLicenseTime = null;
    target.tvValidityTime = null;
    target.btnNext = null;
    target.tvContactCustomer = null;
    target.spLicense = null;

    // Detaching listeners stops the views from keeping a reference to the fragment.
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
  }
}
