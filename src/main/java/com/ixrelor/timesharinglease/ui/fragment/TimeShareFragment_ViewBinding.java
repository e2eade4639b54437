/*
 * Connects the fragment's layout to its fields and its click handler. The constructor finds each
 * required view by id and casts it into the matching field. Clicks from five views reach
 * target.onClick through debouncing listeners. unbind clears the fields and detaches the
 * listeners, and it may run only once.
 */
package com.ixrelor.timesharinglease.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.ixrelor.timesharinglease.R;

public class TimeShareFragment_ViewBinding implements Unbinder {
  private TimeShareFragment target;

  /**
   * The clicked views are kept so unbind can detach their listeners after the target's fields are
   * cleared.
   */
  private View viewTvSearch;
  private View viewIvRefreshLocation;
  private View viewBtnScanCode;
  private View viewIvPhone;
  private View viewIvUpdateData;

  @UiThread
  public TimeShareFragment_ViewBinding(final TimeShareFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw, using the quoted description, if the id is missing from the
    // layout.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", TextureMapView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    // The debouncing listener drops rapid repeat clicks before forwarding one to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_refresh_location, "field 'ivRefreshLocation' and method 'onClick'");
    target.ivRefreshLocation = Utils.castView(view, R.id.iv_refresh_location, "field 'ivRefreshLocation'", ImageView.class);
    viewIvRefreshLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scan_code, "field 'btnScanCode' and method 'onClick'");
    target.btnScanCode = Utils.castView(view, R.id.btn_scan_code, "field 'btnScanCode'", Button.class);
    viewBtnScanCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onClick'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    viewIvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has no field, only a click binding.
    view = Utils.findRequiredView(source, R.id.iv_update_data, "method 'onClick'");
    viewIvUpdateData = view;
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
    TimeShareFragment target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.tvSearch = null;
    target.ivRefreshLocation = null;
    target.btnScanCode = null;
    target.ivPhone = null;

    // Removing the listeners means the views no longer hold the fragment through the anonymous
    // classes.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewIvRefreshLocation.setOnClickListener(null);
    viewIvRefreshLocation = null;
    viewBtnScanCode.setOnClickListener(null);
    viewBtnScanCode = null;
    viewIvPhone.setOnClickListener(null);
    viewIvPhone = null;
    viewIvUpdateData.setOnClickListener(null);
    viewIvUpdateData = null;
  }
}
