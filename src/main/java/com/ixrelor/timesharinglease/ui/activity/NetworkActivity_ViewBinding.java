/*
 * Connects NetworkActivity's annotated view fields to the views in its layout and wires two views
 * to its onClick. The constructor looks up each id under the source view and assigns the result to
 * the matching field. The phone number view is both a field and a click target, so one lookup
 * serves both. The left icon has only a click binding. unbind nulls every field and detaches both
 * click listeners, and it may run only once, after which this binding holds no reference to the
 * activity.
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

import com.ixrelor.timesharinglease.R;

public class NetworkActivity_ViewBinding implements Unbinder {

    private NetworkActivity target;

    /**
     * These views are kept only so that unbind can remove their click listeners.
     */
    private View viewTvBranchPhone;
    private View viewIvLeft;

    @UiThread
    public NetworkActivity_ViewBinding(NetworkActivity target) {
        // Lookups start from the window's decor view, so the activity's content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NetworkActivity_ViewBinding(final NetworkActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails when its id is missing or the view is not of the given type,
        // and the quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvLocate = Utils.findRequiredViewAsType(source, R.id.tv_locate, "field 'tvLocate'", TextView.class);
        target.tvLocateDesc = Utils.findRequiredViewAsType(source, R.id.tv_locate_desc, "field 'tvLocateDesc'", TextView.class);
        target.tvCanUseCarNum = Utils.findRequiredViewAsType(source, R.id.tv_can_use_car_num, "field 'tvCanUseCarNum'", TextView.class);
        target.tvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'tvWorkTime'", TextView.class);
        target.tvCanUseChargingPile = Utils.findRequiredViewAsType(source, R.id.tv_can_use_charging_pile, "field 'tvCanUseChargingPile'", TextView.class);
        target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
        target.tvTotalChargingPile = Utils.findRequiredViewAsType(source, R.id.tv_total_charging_pile, "field 'tvTotalChargingPile'", TextView.class);
        // One lookup feeds both the field and the click binding, and castView then checks that the
        // view is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_branch_phone, "field 'tvNetworkPhone' and method 'onClick'");
        target.tvNetworkPhone = Utils.castView(view, R.id.tv_branch_phone, "field 'tvNetworkPhone'", TextView.class);
        viewTvBranchPhone = view;
        // Clicks that come too soon after one already handled are dropped; the rest reach
        // target.onClick, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvPrompt1 = Utils.findRequiredViewAsType(source, R.id.tv_prompt1, "field 'tvPrompt1'", TextView.class);
        target.tvPrompt2 = Utils.findRequiredViewAsType(source, R.id.tv_prompt2, "field 'tvPrompt2'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        // The left icon has no field, only this click binding.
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
        NetworkActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvLocate = null;
        target.tvLocateDesc = null;
        target.tvCanUseCarNum = null;
        target.tvWorkTime = null;
        target.tvCanUseChargingPile = null;
        target.ivCar = null;
        target.tvTotalChargingPile = null;
        target.tvNetworkPhone = null;
        target.tvPrompt1 = null;
        target.tvPrompt2 = null;
        target.tvRemark = null;

        // Both listeners are removed so the views no longer reference the activity.
        viewTvBranchPhone.setOnClickListener(null);
        viewTvBranchPhone = null;
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
    }
}
