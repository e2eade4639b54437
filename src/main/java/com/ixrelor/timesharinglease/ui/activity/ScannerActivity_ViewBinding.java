/*
 * Connects a ScannerActivity to its layout: it looks up the scanner view, flash icon and title by
 * id and assigns them into the activity's fields, and routes clicks on the flash and back icons to
 * the activity's onClick through debouncing listeners. unbind reverses this by nulling those
 * fields and detaching the listeners, and can succeed only once per binding.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mylhyl.zxing.scanner.ScannerView;
import com.ixrelor.timesharinglease.R;

public class ScannerActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and used as the marker that the bindings are already cleared.
     */
    private ScannerActivity target;

    /**
     * Both clickable views are kept so unbind can detach their listeners.
     */
    private View viewIvFlash;
    private View viewIvLeft;

    @UiThread
    public ScannerActivity_ViewBinding(ScannerActivity target) {
        // Uses the window's decor view, so setContentView must run first; ScannerActivity binds
        // right after it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScannerActivity_ViewBinding(final ScannerActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has another type; the description string names
        // the field in that error.
        target.mScannerView = Utils.findRequiredViewAsType(source, R.id.scanner_view, "field 'mScannerView'", ScannerView.class);
        view = Utils.findRequiredView(source, R.id.iv_flash, "field 'ivFlash' and method 'onClick'");
        target.ivFlash = Utils.castView(view, R.id.iv_flash, "field 'ivFlash'", ImageView.class);
        viewIvFlash = view;
        // DebouncingOnClickListener ignores a click arriving right after another, so a quick
        // double tap does not toggle the light twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // iv_left has no field and is bound only for its click.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        viewIvLeft = view;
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
        ScannerActivity target = this.target;
        // A second unbind fails here instead of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mScannerView = null;
        target.ivFlash = null;
        target.tvTitle = null;

        // Detaching the listeners drops their references to the activity.
        viewIvFlash.setOnClickListener(null);
        viewIvFlash = null;
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
    }
}
