/*
 * Connects NewcomerOfferActivity's title, WebView and progress bar fields, plus its back-button
 * click, to views under a root view, and reverses this in unbind. The one-argument constructor
 * uses the activity's decor view as the root. Each lookup requires the id to be present with the
 * declared type.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

public class NewcomerOfferActivity_ViewBinding implements Unbinder {
  private NewcomerOfferActivity target;

  private View viewIvLeft;

  @UiThread
  public NewcomerOfferActivity_ViewBinding(NewcomerOfferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewcomerOfferActivity_ViewBinding(final NewcomerOfferActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    viewIvLeft = view;
    // The debouncing listener drops a click that arrives immediately after another, so finish is
    // not triggered twice by one double tap.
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
    NewcomerOfferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.webView = null;
    target.progressBar = null;

    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
