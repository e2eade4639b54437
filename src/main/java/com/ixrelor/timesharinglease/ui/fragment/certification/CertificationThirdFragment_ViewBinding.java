/*
 * Links the fragment's annotated view fields to views in the inflated layout and sends clicks from
 * the three clickable views to the fragment's onClick. The constructor finds each view, casts it
 * to the field's type and keeps a reference so that unbind can later detach its listener. unbind
 * nulls every field and listener and may run only once.
 */
package com.ixrelor.timesharinglease.ui.fragment.certification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.ui.widdget.StepView;

public class CertificationThirdFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which also marks the bindings as cleared.
     */
    private CertificationThirdFragment target;

    /**
     * These references are kept only so that unbind can remove the click listeners.
     */
    private View view7f0900f1;
    private View view7f090042;
    private View view7f090257;

    @UiThread
    public CertificationThirdFragment_ViewBinding(final CertificationThirdFragment target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the id is missing from the layout or the view has the wrong type,
        // and the message names the field.
        target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", StepView.class);
        view = Utils.findRequiredView(source, R.id.iv_driver_license, "field 'ivDriverLicense' and method 'onClick'");
        target.ivDriverLicense = Utils.castView(view, R.id.iv_driver_license, "field 'ivDriverLicense'", ImageView.class);
        view7f0900f1 = view;
        // DebouncingOnClickListener suppresses rapid repeated taps, so one quick double tap
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        view7f090042 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_contact_customer, "field 'tvContactCustomer' and method 'onClick'");
        target.tvContactCustomer = Utils.castView(view, R.id.tv_contact_customer, "field 'tvContactCustomer'", TextView.class);
        view7f090257 = view;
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
        CertificationThirdFragment target = this.target;
        // A second unbind call fails here instead of dereferencing already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stepView = null;
        target.ivDriverLicense = null;
        target.btnNext = null;
        target.tvContactCustomer = null;

        // Removing each listener drops the anonymous class's hold on the fragment, so views that
        // outlive the binding do not keep it reachable.
        view7f0900f1.setOnClickListener(null);
        view7f0900f1 = null;
        view7f090042.setOnClickListener(null);
        view7f090042 = null;
        view7f090257.setOnClickListener(null);
        view7f090257 = null;
    }
}
