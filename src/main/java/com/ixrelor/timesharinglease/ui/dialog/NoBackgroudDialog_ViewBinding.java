/*
 * Fills and clears the view fields of NoBackgroudDialog. ButterKnife.bind(this, inflate) in
 * onCreate uses the two-argument constructor, so the lookups run inside the inflated content view.
 * The one-argument form searches the window's decor view instead. unbind sets every field to null
 * and may run only once.
 */
package com.ixrelor.timesharinglease.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

public class NoBackgroudDialog_ViewBinding implements Unbinder {
  private NoBackgroudDialog target;

  @UiThread
  public NoBackgroudDialog_ViewBinding(NoBackgroudDialog target) {
    // Delegates to the two-argument form, using the whole window hierarchy as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoBackgroudDialog_ViewBinding(NoBackgroudDialog target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, if the id is missing from source or its view is
    // not of the given class, so layout ids and field types must stay in step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    target.etContactNum = Utils.findRequiredViewAsType(source, R.id.et_contact_num, "field 'etContactNum'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoBackgroudDialog target = this.target;
    // Stops a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.address = null;
    target.tvAddress = null;
    target.etAddressDetail = null;
    target.etContact = null;
    target.etContactNum = null;
    target.llContent = null;
    target.btnSubmit = null;
    target.ivCancel = null;
  }
}
