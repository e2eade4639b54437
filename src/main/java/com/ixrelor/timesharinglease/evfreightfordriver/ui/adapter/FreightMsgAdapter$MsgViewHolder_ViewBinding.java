/*
 * Binds a message row's check box, title, content and time labels and its unread marker to
 * FreightMsgAdapter.MsgViewHolder's fields inside the given row view; unbind clears them. No click
 * listeners are attached here, because the adapter sets row clicks itself.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

public class FreightMsgAdapter$MsgViewHolder_ViewBinding implements Unbinder {
  private FreightMsgAdapter.MsgViewHolder target;

  @UiThread
  public FreightMsgAdapter$MsgViewHolder_ViewBinding(FreightMsgAdapter.MsgViewHolder target, View source) {
    this.target = target;

    target.cbMsg = Utils.findRequiredViewAsType(source, R.id.cb_msg, "field 'cbMsg'", CheckBox.class);
    target.tvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvMsgTitle'", TextView.class);
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvMsgContent'", TextView.class);
    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
    // The unread marker needs no cast, because the adapter only toggles its visibility.
    target.vUnread = Utils.findRequiredView(source, R.id.v_unread, "field 'vUnread'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FreightMsgAdapter.MsgViewHolder target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbMsg = null;
    target.tvMsgTitle = null;
    target.tvMsgContent = null;
    target.tvMsgTime = null;
    target.vUnread = null;
  }
}
