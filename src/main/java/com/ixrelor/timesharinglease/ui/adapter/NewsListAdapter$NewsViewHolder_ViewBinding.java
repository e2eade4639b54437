/*
 * Binds the title and time TextViews of a news row by id, throwing if either is missing or of
 * another type, and clears both on unbind.
 */
package com.ixrelor.timesharinglease.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

public class NewsListAdapter$NewsViewHolder_ViewBinding implements Unbinder {
  private NewsListAdapter.NewsViewHolder target;

  @UiThread
  public NewsListAdapter$NewsViewHolder_ViewBinding(NewsListAdapter.NewsViewHolder target, View source) {
    this.target = target;

    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'tvNewsTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListAdapter.NewsViewHolder target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewsTitle = null;
    target.tvNewsTime = null;
  }
}
