/*
 * Connects ApproveSecondActivity's annotated view fields and its onClick handler to the views of
 * its layout, and undoes that in unbind. The constructor looks up each id under the given root and
 * casts the view into the matching field. For the seven clickable ids it attaches a listener that
 * forwards to onClick. Those views are also kept in private fields so unbind can detach their
 * listeners after clearing the activity's fields.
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

public class ApproveSecondActivity_ViewBinding implements Unbinder {
  private ApproveSecondActivity target;

  private View viewTvRight;

  private View viewIvDriverLicense;

  private View viewTvFirstLicenseTime;

  private View viewTvValidityTime;

  private View viewBtnNext;

  private View viewTvContactCustomer;

  private View viewIvLeft;

  @UiThread
  public ApproveSecondActivity_ViewBinding(ApproveSecondActivity target) {
    // Uses the window's decor view as the search root, so every id must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApproveSecondActivity_ViewBinding(final ApproveSecondActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or of another type; the quoted
    // description names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been handled, so a double tap on a button such as next does not submit twice.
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
    // iv_left has no field in the activity and only gets a click listener; the view is still kept
    // so unbind can remove that listener.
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
    ApproveSecondActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, and the local copy is used to null the activity's fields below.
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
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

    // The listeners capture the activity, so detaching them stops the views from keeping it
    // reachable after unbind.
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
