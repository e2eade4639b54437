/*
 * Fills the sign-record row holder's type, time and address text fields from the inflated row
 * view, and nulls them on unbind so the holder keeps no view references.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

public class FreightSignRecordAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private FreightSignRecordAdapter.RecyclerViewHolder target;

  @UiThread
  public FreightSignRecordAdapter$RecyclerViewHolder_ViewBinding(
      FreightSignRecordAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    // The row layout must hold all three ids as TextViews; a missing or differently typed view
    // makes the lookup throw while the holder is being built.
    target.tvSignType = Utils.findRequiredViewAsType(source, R.id.tv_sign_type, "field 'tvSignType'", TextView.class);
    target.tvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'tvSignTime'", TextView.class);
    target.tvSignAddress = Utils.findRequiredViewAsType(source, R.id.tv_sign_address, "field 'tvSignAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreightSignRecordAdapter.RecyclerViewHolder target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSignType = null;
    target.tvSignTime = null;
    target.tvSignAddress = null;
  }
}
