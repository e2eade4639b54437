/*
 * Connects FreightOrderDetailActivity's @BindView fields to views in its layout and routes the
 * back-arrow click to its onClick. ButterKnife.bind(activity) builds this object with the
 * activity's decor view as the search root. Later, unbind clears those fields and the listener,
 * and it may run only once.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

public class FreightOrderDetailActivity_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind; that null is how a second unbind call is detected.
     */
    private FreightOrderDetailActivity target;
    /**
     * Kept only so unbind can detach the click listener, since iv_left has no field in the
     * activity.
     */
    private View viewIvLeft;

    @UiThread
    public FreightOrderDetailActivity_ViewBinding(FreightOrderDetailActivity target)
    {
        // Uses the whole window's decor view, so any id in the content layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FreightOrderDetailActivity_ViewBinding(final FreightOrderDetailActivity target, View source)
    {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the quoted field when the id is missing
        // or the view has the wrong type. A layout change therefore fails here, not later with a
        // NullPointerException.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        target.tvShipPoint = Utils.findRequiredViewAsType(source, R.id.tv_ship_point, "field 'tvShipPoint'", TextView.class);
        target.tvReceiptPoint = Utils.findRequiredViewAsType(source, R.id.tv_receipt_point, "field 'tvReceiptPoint'", TextView.class);
        target.tvDepartureTime = Utils.findRequiredViewAsType(source, R.id.tv_departure_time, "field 'tvDepartureTime'", TextView.class);
        target.tvOrderCost = Utils.findRequiredViewAsType(source, R.id.tv_order_cost, "field 'tvOrderCost'", TextView.class);
        target.tvAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_abnormal, "field 'tvAbnormal'", TextView.class);
        target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);
        target.rlAbnormal = Utils.findRequiredViewAsType(source, R.id.rl_abnormal, "field 'rlAbnormal'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        viewIvLeft = view;
        // The debouncing listener drops a repeat click that arrives before the previous one is
        // reset, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        FreightOrderDetailActivity target = this.target;
        // A second unbind call fails here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvOrderNo = null;
        target.tvOrderTime = null;
        target.tvOrderStatus = null;
        target.tvShipPoint = null;
        target.tvReceiptPoint = null;
        target.tvDepartureTime = null;
        target.tvOrderCost = null;
        target.tvAbnormal = null;
        target.btnRetry = null;
        target.rlAbnormal = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
    }
}
