/*
 * Binds the title view into ApproveCompleteActivity and sends back-icon taps, with the tapped
 * view, to its onClick. unbind clears both, once.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

public class ApproveCompleteActivity_ViewBinding implements Unbinder {
  private ApproveCompleteActivity target;

  /**
   * Kept only so unbind can remove the listener.
   */
  private View ivLeftView;

  @UiThread
  public ApproveCompleteActivity_ViewBinding(ApproveCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApproveCompleteActivity_ViewBinding(final ApproveCompleteActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout has no tv_title TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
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
    ApproveCompleteActivity target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
