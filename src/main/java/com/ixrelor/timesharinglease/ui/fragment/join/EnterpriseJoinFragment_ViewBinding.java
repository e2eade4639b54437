/*
 * Connects EnterpriseJoinFragment's annotated fields to the views under a given root. It sends
 * clicks on the licence area and the submit button to the fragment's onViewClicked. The
 * constructor assigns all nine fields and two listeners. unbind nulls them and removes the
 * listeners, and may run only once.
 */
package com.ixrelor.timesharinglease.ui.fragment.join;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

public class EnterpriseJoinFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already released, and a second
   * unbind throws.
   */
  private EnterpriseJoinFragment target;

  /**
   * These two views are kept so unbind can remove their listeners after the fragment's fields have
   * been nulled.
   */
  private View rlBusinessLicenceView;
  private View btnSubmitView;

  @UiThread
  public EnterpriseJoinFragment_ViewBinding(final EnterpriseJoinFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, with a message naming the field, if the id is missing from the layout or
    // the view has another type.
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_companyName, "field 'etCompanyName'", EditText.class);
    target.etContactsName = Utils.findRequiredViewAsType(source, R.id.et_contactsName, "field 'etContactsName'", EditText.class);
    target.etTelephone = Utils.findRequiredViewAsType(source, R.id.et_telephone, "field 'etTelephone'", EditText.class);
    target.etExpectMonthIncome = Utils.findRequiredViewAsType(source, R.id.et_expectMonthIncome, "field 'etExpectMonthIncome'", EditText.class);
    target.rbTakeVehicleJoinOk = Utils.findRequiredViewAsType(source, R.id.rb_takeVehicleJoin_ok, "field 'rbTakeVehicleJoinOk'", RadioButton.class);
    target.rbTakeVehicleJoinNo = Utils.findRequiredViewAsType(source, R.id.rb_takeVehicleJoin_no, "field 'rbTakeVehicleJoinNo'", RadioButton.class);
    // The preview image is bound without a listener; only photoEvent changes it, setting its
    // visibility and content.
    target.ivBusinessLicence = Utils.findRequiredViewAsType(source, R.id.iv_businessLicence, "field 'ivBusinessLicence'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_businessLicence, "field 'rlBusinessLicence' and method 'onViewClicked'");
    target.rlBusinessLicence = Utils.castView(view, R.id.rl_businessLicence, "field 'rlBusinessLicence'", RelativeLayout.class);
    rlBusinessLicenceView = view;
    // The debouncing listener ignores a click that comes right after another debounced click,
    // which keeps a quick double tap from opening two selection dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // A rapid second tap on submit is dropped here as well, so one tap starts one validation and
    // upload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseJoinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the fragment's onUploadFileSuccess skips re-reading the form because
    // etCompanyName is null.
    target.etCompanyName = null;
    target.etContactsName = null;
    target.etTelephone = null;
    target.etExpectMonthIncome = null;
    target.rbTakeVehicleJoinOk = null;
    target.rbTakeVehicleJoinNo = null;
    target.ivBusinessLicence = null;
    target.rlBusinessLicence = null;
    target.btnSubmit = null;

    // Removing the listeners drops the views' references to the fragment held by the anonymous
    // handlers.
    rlBusinessLicenceView.setOnClickListener(null);
    rlBusinessLicenceView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
