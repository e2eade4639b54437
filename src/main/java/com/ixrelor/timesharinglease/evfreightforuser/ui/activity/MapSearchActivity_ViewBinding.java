/*
 * Connects MapSearchActivity to its layout. It finds each bound view by id under the source view,
 * assigns it to the activity's field, and sends clicks on the back and clear images to the
 * activity's onClick. unbind clears those fields and listeners, and throws if it runs a second
 * time.
 */
package com.ixrelor.timesharinglease.evfreightforuser.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

public class MapSearchActivity_ViewBinding implements Unbinder {
  private MapSearchActivity target;

  private View ivLeftView;
  private View ivDelView;

  @UiThread
  public MapSearchActivity_ViewBinding(MapSearchActivity target) {
    // The activity's decor view is the root searched, so the content view must already be set.
    // onBaseCreate calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapSearchActivity_ViewBinding(final MapSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // inputText gets no click handler here; the activity adds its own text watcher.
    target.inputText = Utils.findRequiredViewAsType(source, R.id.input_text, "field 'inputText'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onClick'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapSearchActivity target = this.target;
    // A second unbind fails here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.inputText = null;
    target.ivDel = null;
    target.rvSearch = null;
    target.tvPrompt = null;

    // The saved clickable views let the listeners be detached after the fields are nulled, since
    // those listeners hold the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
  }
}
