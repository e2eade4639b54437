/*
 * Connects SecondApproveActivity's annotated fields and its onClick method to views in its layout.
 * The constructor finds each required view under source, casts it into the matching target field,
 * and gives the five clickable views listeners that forward to target.onClick. unbind undoes this
 * by nulling the fields and removing the listeners, and it may run only once.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.ui.widdget.StepView;

public class SecondApproveActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private SecondApproveActivity target;

  /**
   * Views are kept here so unbind can remove their listeners after the target's own fields are
   * nulled.
   */
  private View viewTvContactCustomer;

  private View viewBtnNext;

  private View viewIvDriverLicense;

  private View viewTvRight;

  private View viewIvLeft;

  @UiThread
  public SecondApproveActivity_ViewBinding(SecondApproveActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondApproveActivity_ViewBinding(final SecondApproveActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or of the wrong type; the quoted text names the field in the
    // error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    // The debouncing listener ignores further clicks until it re-enables on a later main-thread
    // pass.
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
    // iv_left has no field in the activity, so only its listener is bound.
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
    SecondApproveActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.stepView = null;
    target.ivDriverLicense = null;
    target.btnNext = null;
    target.tvContactCustomer = null;

    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewIvDriverLicense.setOnClickListener(null);
    viewIvDriverLicense = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewTvContactCustomer.setOnClickListener(null);
    viewTvContactCustomer = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
