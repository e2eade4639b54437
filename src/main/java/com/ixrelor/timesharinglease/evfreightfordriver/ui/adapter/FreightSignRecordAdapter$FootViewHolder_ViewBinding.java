/*
 * Copies the footer row's progress bar, loading text, end marker and root layout out of the
 * inflated footer view into the FootViewHolder's fields, and clears them again on unbind.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

public class FreightSignRecordAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private FreightSignRecordAdapter.FootViewHolder target;

  @UiThread
  public FreightSignRecordAdapter$FootViewHolder_ViewBinding(FreightSignRecordAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view there is not of the named
    // class, so the footer layout must contain all four ids.
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.llEnd = Utils.findRequiredViewAsType(source, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreightSignRecordAdapter.FootViewHolder target = this.target;
    // Clearing this.target on the next line makes any second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoading = null;
    target.tvLoading = null;
    target.llEnd = null;
    target.llRoot = null;
  }
}
