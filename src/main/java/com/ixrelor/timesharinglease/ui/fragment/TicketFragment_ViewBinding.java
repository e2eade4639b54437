/*
 * Looks up the six views of TicketFragment's layout by id, namely the coupon list, the refresh
 * layout and the abnormal panel with its image, text and retry button, and writes them into the
 * fragment's fields. Any missing id or wrong type throws in the constructor. unbind nulls the same
 * six fields so the fragment holds no views afterwards.
 */
package com.ixrelor.timesharinglease.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

/**
 * Binds TicketFragment's coupon list, refresh layout and the no-data panel.
 */
public class TicketFragment_ViewBinding implements Unbinder {
  private TicketFragment target;

  @UiThread
  public TicketFragment_ViewBinding(TicketFragment target, View source) {
    this.target = target;

    target.rvTicket = Utils.findRequiredViewAsType(source, R.id.rv_ticket, "field 'rvTicket'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.ivAbnormal = Utils.findRequiredViewAsType(source, R.id.iv_abnormal, "field 'ivAbnormal'", ImageView.class);
    target.tvAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_abnormal, "field 'tvAbnormal'", TextView.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);
    target.rlAbnormal = Utils.findRequiredViewAsType(source, R.id.rl_abnormal, "field 'rlAbnormal'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketFragment target = this.target;
    // A second unbind throws, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTicket = null;
    target.refreshLayout = null;
    target.ivAbnormal = null;
    target.tvAbnormal = null;
    target.btnRetry = null;
    target.rlAbnormal = null;
  }
}
