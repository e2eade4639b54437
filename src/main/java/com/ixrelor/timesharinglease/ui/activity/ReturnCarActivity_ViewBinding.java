/*
 * Binds ReturnCarActivity's title, help text, code input and return button fields. It also sends
 * clicks on the help text, the return button and the back icon to the activity's onClick. unbind
 * clears those fields and listeners and may run only once; a repeated call throws
 * IllegalStateException.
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
import com.ixrelor.timesharinglease.ui.widdget.VerificationCodeInputView;

public class ReturnCarActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is what the guard in unbind checks.
   */
  private ReturnCarActivity target;

  private View view7f0903a1;

  private View view7f0900c1;

  private View view7f090045;

  @UiThread
  public ReturnCarActivity_ViewBinding(ReturnCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnCarActivity_ViewBinding(final ReturnCarActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Found as a View first because tvStep5 is both a field and a click target. It is kept in
    // view7f0903a1 for unbind.
    view = Utils.findRequiredView(source, R.id.tv_step5, "field 'tvStep5' and method 'onClick'");
    target.tvStep5 = Utils.castView(view, R.id.tv_step5, "field 'tvStep5'", TextView.class);
    view7f0903a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cast to VerificationCodeInputView; if the view at this id is of another type,
    // findRequiredViewAsType throws.
    target.verificationCode = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'verificationCode'", VerificationCodeInputView.class);
    view = Utils.findRequiredView(source, R.id.btn_return_car, "field 'btnReturnCar' and method 'onClick'");
    target.btnReturnCar = Utils.castView(view, R.id.btn_return_car, "field 'btnReturnCar'", Button.class);
    view7f0900c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon is bound only for clicks; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view7f090045 = view;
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
    ReturnCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStep5 = null;
    target.verificationCode = null;
    target.btnReturnCar = null;

    // Each kept view loses its listener so the listener no longer references the activity.
    view7f0903a1.setOnClickListener(null);
    view7f0903a1 = null;
    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
    view7f090045.setOnClickListener(null);
    view7f090045 = null;
  }
}
