/*
 * Butter Knife binding for DriverFragment. The constructor finds the map view and two text views
 * in the inflated layout and writes them into the fragment's fields. It also gives both buttons
 * debouncing click listeners that forward to DriverFragment.onClick. The clicked views are kept so
 * unbind can detach their listeners and clear the injected fields.
 */
package com.ixrelor.timesharinglease.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.ixrelor.timesharinglease.R;

public class DriverFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, so a second unbind finds it null and throws.
     */
    private DriverFragment target;

    private View viewTvSwitchStatus;
    private View viewTvReserveOrder;

    @UiThread
    public DriverFragment_ViewBinding(final DriverFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted description if the id is missing from the
        // layout.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", TextureMapView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        // tv_switch_status is both an injected field and a click source, so it is looked up once
        // and used for both.
        view = Utils.findRequiredView(source, R.id.tv_switch_status, "field 'tvSwitchStatus' and method 'onClick'");
        target.tvSwitchStatus = Utils.castView(view, R.id.tv_switch_status, "field 'tvSwitchStatus'", TextView.class);
        viewTvSwitchStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // tv_reserve_order has no field. This saved reference is what lets unbind remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_reserve_order, "method 'onClick'");
        viewTvReserveOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DriverFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapView = null;
        target.tvStatus = null;
        target.tvSwitchStatus = null;

        viewTvSwitchStatus.setOnClickListener(null);
        viewTvSwitchStatus = null;
        viewTvReserveOrder.setOnClickListener(null);
        viewTvReserveOrder = null;
    }
}
