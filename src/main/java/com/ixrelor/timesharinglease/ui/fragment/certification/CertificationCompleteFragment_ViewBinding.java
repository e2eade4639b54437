/*
 * Wires CertificationCompleteFragment to its inflated layout. The constructor looks up the step
 * bar and the complete button, stores them in the fragment's fields and routes button clicks to
 * its onClick. unbind undoes all of this and can run only once.
 */
package com.ixrelor.timesharinglease.ui.fragment.certification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.ui.widdget.StepView;

public class CertificationCompleteFragment_ViewBinding implements Unbinder {
  private CertificationCompleteFragment target;

  /**
   * Kept so that unbind can still reach the button and detach its listener after the fragment's
   * field is cleared.
   */
  private View viewBtnComplete;

  @UiThread
  public CertificationCompleteFragment_ViewBinding(final CertificationCompleteFragment target,
      View source) {
    this.target = target;

    View view;
    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", StepView.class);
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onClick'");
    target.btnComplete = Utils.castView(view, R.id.btn_complete, "field 'btnComplete'", Button.class);
    viewBtnComplete = view;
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
    CertificationCompleteFragment target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepView = null;
    target.btnComplete = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    viewBtnComplete.setOnClickListener(null);
    viewBtnComplete = null;
  }
}
