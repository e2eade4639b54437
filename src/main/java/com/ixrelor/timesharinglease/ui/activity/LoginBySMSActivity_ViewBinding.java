/*
 * Looks up the SMS login screen's phone and password inputs and three clickable views in a view
 * tree, and stores them in the activity's fields. Clicks on the three views go through debounced
 * listeners to the activity's single onClick. The clickable views are also kept here so unbind can
 * remove their listeners. unbind then clears everything and leaves this object unusable.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

public class LoginBySMSActivity_ViewBinding implements Unbinder {
  private LoginBySMSActivity target;

  private View viewTvSendSms;

  private View viewTvLoginByPwd;

  private View viewBtnLogin;

  @UiThread
  public LoginBySMSActivity_ViewBinding(LoginBySMSActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginBySMSActivity_ViewBinding(final LoginBySMSActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // The required lookup throws with the quoted description if the id is missing from the layout.
    // The same view is then cast, stored in the activity, kept here and given its listener.
    view = Utils.findRequiredView(source, R.id.tv_send_sms, "field 'tvSendSMS' and method 'onClick'");
    target.tvSendSMS = Utils.castView(view, R.id.tv_send_sms, "field 'tvSendSMS'", TextView.class);
    viewTvSendSms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_by_pwd, "field 'tvLoginByPwd' and method 'onClick'");
    target.tvLoginByPwd = Utils.castView(view, R.id.tv_login_by_pwd, "field 'tvLoginByPwd'", TextView.class);
    viewTvLoginByPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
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
    LoginBySMSActivity target = this.target;
    // Clearing target first means a second unbind throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPwd = null;
    target.tvSendSMS = null;
    target.tvLoginByPwd = null;
    target.btnLogin = null;

    // Removing the listeners drops the views' references to the anonymous handlers, which hold the
    // activity.
    viewTvSendSms.setOnClickListener(null);
    viewTvSendSms = null;
    viewTvLoginByPwd.setOnClickListener(null);
    viewTvLoginByPwd = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
  }
}
