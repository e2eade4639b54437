/*
 * Shows a dialog at the bottom of the screen, at full screen width, that offers four tappable
 * views. Callers attach their own click handlers through the getters.
 */
package com.ixrelor.timesharinglease.evfreightforuser.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.util.UIUtils;

public class PayDialog extends Dialog {

  private View wchat;
  private View zhifubao;
  private View sender;
  private View reciver;

  public PayDialog(Context context) {
    super(context, R.style.BottomDialog);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_pay_and_type);

    // These window attributes are set before the content is shown, so the dialog spans the screen
    // width and sits on the bottom edge.
    WindowManager.LayoutParams attributes = getWindow().getAttributes();
    attributes.width = UIUtils.screenWith();
    attributes.gravity = Gravity.BOTTOM;
    wchat = findViewById(R.id.ll_wchat);
    zhifubao = findViewById(R.id.ll_zhifubao);
    sender = findViewById(R.id.ll_sender_pay);
    reciver = findViewById(R.id.ll_reciver_pay);
  }

  /**
   * The getters return null until onCreate has run, which happens when the dialog is first created
   * or shown, so handlers must be attached after that.
   */
  public View getWchat() {
    return wchat;
  }

  public View getZhifubao() {
    return zhifubao;
  }

  public View getSender() {
    return sender;
  }

  public View getReciver() {
    return reciver;
  }
}
