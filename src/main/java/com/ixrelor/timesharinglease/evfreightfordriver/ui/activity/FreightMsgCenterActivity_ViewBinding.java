/*
 * Connects FreightMsgCenterActivity to its layout. The constructor finds each view by id, casts it
 * into the activity's matching field, and attaches a debouncing click listener to the five views
 * that call the activity's onClick. Those five views are also stored here so unbind can detach
 * their listeners; unbind then clears every field and the target. The lookups throw if an id is
 * missing or the view has the wrong type, so the activity's layout must already be set when this
 * is created.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

public class FreightMsgCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind uses null to detect a second call.
   */
  private FreightMsgCenterActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the same applies to the other View
   * fields.
   */
  private View viewTvRight;

  private View viewIvRight;

  private View viewIvLeft;

  private View viewBtnDelete;

  private View viewBtnReaded;

  @UiThread
  public FreightMsgCenterActivity_ViewBinding(FreightMsgCenterActivity target) {
    // With no source given, lookups search the window's decor view, which contains the content set
    // by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreightMsgCenterActivity_ViewBinding(final FreightMsgCenterActivity target, View source) {
    this.target = target;

    View view;
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlTitleBar'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_right is both a field and a click target, so it is found once, cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    // Each listener forwards to the single onClick, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAbnormal = Utils.findRequiredViewAsType(source, R.id.iv_abnormal, "field 'ivAbnormal'", ImageView.class);
    target.tvAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_abnormal, "field 'tvAbnormal'", TextView.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);
    target.rlAbnormal = Utils.findRequiredViewAsType(source, R.id.rl_abnormal, "field 'rlAbnormal'", RelativeLayout.class);
    target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.llOperating = Utils.findRequiredViewAsType(source, R.id.ll_operating, "field 'llOperating'", LinearLayout.class);
    // iv_left has no field in the activity; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onClick'");
    viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_readed, "method 'onClick'");
    viewBtnReaded = view;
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
    FreightMsgCenterActivity target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleBar = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.ivAbnormal = null;
    target.tvAbnormal = null;
    target.btnRetry = null;
    target.rlAbnormal = null;
    target.rvMsg = null;
    target.refreshLayout = null;
    target.llOperating = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewBtnReaded.setOnClickListener(null);
    viewBtnReaded = null;
  }
}
