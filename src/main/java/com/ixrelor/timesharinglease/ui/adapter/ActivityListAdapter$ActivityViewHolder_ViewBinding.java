/*
 * Fills an ActivityViewHolder's description and date fields from its row view when the holder
 * calls ButterKnife.bind(this, view), and sets them back to null on unbind.
 */
package com.ixrelor.timesharinglease.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

public class ActivityListAdapter$ActivityViewHolder_ViewBinding implements Unbinder {
  private ActivityListAdapter.ActivityViewHolder target;

  /**
   * The row view itself is the search root; both lookups throw if its layout lacks the id.
   */
  @UiThread
  public ActivityListAdapter$ActivityViewHolder_ViewBinding(final ActivityListAdapter.ActivityViewHolder target, View source) {
    this.target = target;

    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityListAdapter.ActivityViewHolder target = this.target;
    // unbind runs only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.tvDate = null;
  }
}
