/*
 * Binds the quota, name and expiry TextViews of a coupon row by id and nulls them on unbind. A
 * missing id or a wrong view type in the row layout makes the constructor throw.
 */
package com.ixrelor.timesharinglease.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

/**
 * Binds one coupon row of TicketAdapter.
 */
public class TicketAdapter$TicketViewHolder_ViewBinding implements Unbinder {
  private TicketAdapter.TicketViewHolder target;

  @UiThread
  public TicketAdapter$TicketViewHolder_ViewBinding(TicketAdapter.TicketViewHolder target, View source) {
    this.target = target;

    target.tvQuota = Utils.findRequiredViewAsType(source, R.id.tv_quota, "field 'tvQuota'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvExpire = Utils.findRequiredViewAsType(source, R.id.tv_expire, "field 'tvExpire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketAdapter.TicketViewHolder target = this.target;
    // Nulling target before the fields makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuota = null;
    target.tvName = null;
    target.tvExpire = null;
  }
}
