/*
 * Attaches UploadPersonInfoActivity's three bound fields and its onClick handler to the inflated
 * layout on behalf of ButterKnife.bind. The back icon and the submit button are looked up only as
 * click sources, not as fields, and both call the same onClick. unbind clears the fields, detaches
 * both listeners and refuses a second call.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

public class UploadPersonInfoActivity_ViewBinding implements Unbinder {
  private UploadPersonInfoActivity target;

  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  private View ivLeftView;
  private View btnSubmitView;

  @UiThread
  public UploadPersonInfoActivity_ViewBinding(UploadPersonInfoActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadPersonInfoActivity_ViewBinding(final UploadPersonInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
    // Only the male radio button is bound, because the activity works out gender from it alone.
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A missing id throws at bind time, so the layout must contain every id looked up here.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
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
    UploadPersonInfoActivity target = this.target;
    // Guards against a double unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etNickName = null;
    target.rbMale = null;

    // Clearing the listeners lets the activity be released even if the views outlive it.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
