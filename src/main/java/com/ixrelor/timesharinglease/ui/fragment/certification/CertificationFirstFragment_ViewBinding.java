/*
 * Connects CertificationFirstFragment to its inflated layout. The constructor finds each bound
 * view by id, checks its type and assigns it to the fragment's package-visible field. For the five
 * clickable views it also keeps a reference and sets a debouncing listener that forwards to the
 * fragment's single onClick. unbind clears the fragment's fields, then removes those five
 * listeners, and can run only once.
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

public class CertificationFirstFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, so it also marks whether unbinding has
   * already happened.
   */
  private CertificationFirstFragment target;

  /**
   * These five fields hold the clickable views so unbind can remove their listeners; views with no
   * click handler need no such field.
   */
  private View viewIvDriverLicense;

  private View viewTvFirstLicenseTime;

  private View viewBtnNext;

  private View viewTvValidityTime;

  private View viewTvContactCustomer;

  @UiThread
  public CertificationFirstFragment_ViewBinding(final CertificationFirstFragment target,
      View source) {
    this.target = target;

    // Scratch variable that holds each clickable view between its lookup and its cast.
    View view;
    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", StepView.class);
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.iv_driver_license, "field 'ivDriverLicense' and method 'onClick'");
    target.ivDriverLicense = Utils.castView(view, R.id.iv_driver_license, "field 'ivDriverLicense'", ImageView.class);
    viewIvDriverLicense = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two text fields and the spinner have no click handler, so they are only looked up and
    // type-checked.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etLicenseNo = Utils.findRequiredViewAsType(source, R.id.et_license_no, "field 'etLicenseNo'", EditText.class);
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
    // spLicense is bound last but still before onViewCreated, where initView sets its selection
    // and listener.
    target.spLicense = Utils.findRequiredViewAsType(source, R.id.sp_license, "field 'spLicense'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationFirstFragment target = this.target;
    // Guards against unbinding twice; target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepView = null;
    target.ivDriverLicense = null;
    target.etName = null;
    target.etLicenseNo = null;
    target.tvFirstLicenseTime = null;
    target.tvValidityTime = null;
    target.btnNext = null;
    target.tvContactCustomer = null;
    target.spLicense = null;

    // Each stored clickable view loses its listener, so a late click cannot reach the unbound
    // fragment.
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
