/*
 * Looks up the four views ProblemReportingActivity uses into its fields and wires three click
 * targets to its onClick through debouncing listeners, keeping those three views here for unbind.
 * Any missing or wrong-type id throws during construction. unbind clears the fields, detaches the
 * listeners, and throws if it is called a second time.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

/**
 * Binds ProblemReportingActivity's car number, description and photo row; back, add photo and submit call onClick.
 */
public class ProblemReportingActivity_ViewBinding implements Unbinder {
  private ProblemReportingActivity target;

  private View viewIvLeft;

  private View viewTvAddPhoto;

  private View viewBtnSubmit;

  @UiThread
  public ProblemReportingActivity_ViewBinding(ProblemReportingActivity target) {
    // The decor-view root requires the activity's content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProblemReportingActivity_ViewBinding(final ProblemReportingActivity target, View source) {
    this.target = target;

    View view;
    // The title view is bound as well; the activity sets its text in onBaseCreate.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tvCarNo'", TextView.class);
    target.etProblem = Utils.findRequiredViewAsType(source, R.id.et_problem, "field 'etProblem'", EditText.class);
    target.llPhotos = Utils.findRequiredViewAsType(source, R.id.ll_photos, "field 'llPhotos'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    viewIvLeft = view;
    // Repeat taps that arrive before the main thread re-enables debounced clicks are ignored,
    // which keeps a burst of taps on submit from starting two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_photo, "method 'onClick'");
    viewTvAddPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    viewBtnSubmit = view;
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
    ProblemReportingActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCarNo = null;
    target.etProblem = null;
    target.llPhotos = null;

    // Removing the listeners drops each view's link back to the activity before the references are
    // cleared.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvAddPhoto.setOnClickListener(null);
    viewTvAddPhoto = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
