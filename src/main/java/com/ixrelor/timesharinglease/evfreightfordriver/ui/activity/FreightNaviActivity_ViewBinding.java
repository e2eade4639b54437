/*
 * Binds FreightNaviActivity's title, distance and map views to its fields and routes clicks on the
 * back icon to its onClick; unbind undoes both. The one-argument constructor looks the views up in
 * the window's decor view, so the layout must be set before binding.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import com.amap.api.maps.MapView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

public class FreightNaviActivity_ViewBinding implements Unbinder {
  private FreightNaviActivity target;

  private View viewIvLeft;

  @UiThread
  public FreightNaviActivity_ViewBinding(FreightNaviActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreightNaviActivity_ViewBinding(final FreightNaviActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is missing or
    // the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    viewIvLeft = view;
    // The debouncing listener drops further clicks until the main thread runs its re-enable step.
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
    FreightNaviActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDistance = null;
    target.mapView = null;

    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
