/*
 * Looks up the search screen's views under a root view and wires its two icons; a missing id
 * throws during construction. Only the two click targets are remembered here, because unbind must
 * detach their debouncing listeners after clearing the three activity fields. unbind can run once
 * per instance.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

/**
 * Binds MapSearchActivity's search box, tip list and prompt; back and clear call onClick.
 */
public class MapSearchActivity_ViewBinding implements Unbinder {
  private MapSearchActivity target;

  private View viewIvLeft;

  private View viewIvDel;

  @UiThread
  public MapSearchActivity_ViewBinding(MapSearchActivity target) {
    // The decor view is the root here, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapSearchActivity_ViewBinding(final MapSearchActivity target, View source) {
    this.target = target;

    View view;
    // Both icons call the same onClick, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookups run in this order; if any one fails, the views bound before it stay set.
    target.inputText = Utils.findRequiredViewAsType(source, R.id.input_text, "field 'inputText'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onClick'");
    viewIvDel = view;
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
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputText = null;
    target.rvSearch = null;
    target.tvPrompt = null;

    // Removing listeners drops each view's link back to the activity.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvDel.setOnClickListener(null);
    viewIvDel = null;
  }
}
