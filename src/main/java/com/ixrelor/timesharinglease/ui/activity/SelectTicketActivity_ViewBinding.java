/*
 * Binds a SelectTicketActivity to its layout by looking up seven views by id and assigning them
 * into the activity's fields, and routes clicks on the back icon to the activity's onClick through
 * a debouncing listener. The retry button gets its click listener from the activity, not here.
 * unbind nulls the fields and detaches the back listener, and can succeed only once per binding.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

public class SelectTicketActivity_ViewBinding implements Unbinder {
    private SelectTicketActivity target;
    /**
     * Only the back icon is kept, because its listener has to be detached in unbind.
     */
    private View viewIvLeft;

    @UiThread
    public SelectTicketActivity_ViewBinding(SelectTicketActivity target) {
        // Uses the decor view, so setContentView must have run; SelectTicketActivity binds right
        // after it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectTicketActivity_ViewBinding(final SelectTicketActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, naming the field
        // in the error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivAbnormal = Utils.findRequiredViewAsType(source, R.id.iv_abnormal, "field 'ivAbnormal'", ImageView.class);
        target.tvAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_abnormal, "field 'tvAbnormal'", TextView.class);
        target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);
        target.rlAbnormal = Utils.findRequiredViewAsType(source, R.id.rl_abnormal, "field 'rlAbnormal'", RelativeLayout.class);
        target.rvTicket = Utils.findRequiredViewAsType(source, R.id.rv_ticket, "field 'rvTicket'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        // iv_left has no field and is bound only so its clicks reach onClick.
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
        SelectTicketActivity target = this.target;
        // A second unbind fails here instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivAbnormal = null;
        target.tvAbnormal = null;
        target.btnRetry = null;
        target.rlAbnormal = null;
        target.rvTicket = null;
        target.refreshLayout = null;

        // Detaching the listener drops its reference to the activity.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
    }
}
