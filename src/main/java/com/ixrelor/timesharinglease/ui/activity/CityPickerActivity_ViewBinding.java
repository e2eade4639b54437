/*
 * Binds the picker's title and list into the activity and sends taps on the left icon to its
 * no-argument onClick. unbind clears those fields and the listener, and throws if called again.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

public class CityPickerActivity_ViewBinding implements Unbinder {
  private CityPickerActivity target;

  private View viewIvLeft;

  @UiThread
  public CityPickerActivity_ViewBinding(CityPickerActivity target) {
    // With only the activity given, the root for all lookups is its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityPickerActivity_ViewBinding(final CityPickerActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on because the activity's handler takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CityPickerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.listView = null;

    // Removing the listener breaks the link from the icon back to the activity it captured.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
