/*
 * Connects PayDepositActivity's annotated fields to views from its layout and sends taps on the
 * rows, pay button, refund link and back icon to the activity's single onClick. The constructors
 * look up each view by id, cast it to the field's type and attach a DebouncingOnClickListener,
 * which drops repeated clicks that come too close together. unbind reverses this by clearing the
 * fields and listeners, and it can run only once per binding.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

public class PayDepositActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear its fields; set to null by unbind and used to detect a second call.
     */
    private PayDepositActivity target;

    /**
     * Kept only so unbind can detach the click listener from the view.
     */
    private View viewRlTop;

    private View viewRlBottom;

    private View viewBtnPay;

    private View viewTvRight;

    private View viewIvLeft;

    @UiThread
    public PayDepositActivity_ViewBinding(PayDepositActivity target) {
        // Uses the window's decor view as the root for every lookup, so it must run after
        // setContentView has installed the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayDepositActivity_ViewBinding(final PayDepositActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails at bind time if the id is missing or the view has a
        // different type, so layout and field types must stay in step.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.cbTop = Utils.findRequiredViewAsType(source, R.id.cb_top, "field 'cbTop'", CheckBox.class);
        // The same view is both stored in a field and wired to onClick, so it is looked up once
        // and cast separately.
        view = Utils.findRequiredView(source, R.id.rl_top, "field 'rlTop' and method 'onClick'");
        target.rlTop = Utils.castView(view, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        viewRlTop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvMoneyBottom = Utils.findRequiredViewAsType(source, R.id.tv_money_bottom, "field 'tvMoneyBottom'", TextView.class);
        target.cbBottom = Utils.findRequiredViewAsType(source, R.id.cb_bottom, "field 'cbBottom'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom' and method 'onClick'");
        target.rlBottom = Utils.castView(view, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        viewRlBottom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
        target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
        viewBtnPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        viewTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvDepositDesc = Utils.findRequiredViewAsType(source, R.id.tv_deposit_desc, "field 'tvDepositDesc'", TextView.class);
        target.tvDepositTopDesc = Utils.findRequiredViewAsType(source, R.id.tv_deposit_top_desc, "field 'tvDepositTopDesc'", TextView.class);
        target.tvDepositBottomDesc = Utils.findRequiredViewAsType(source, R.id.tv_deposit_bottom_desc, "field 'tvDepositBottomDesc'", TextView.class);
        // The back icon only gets a click handler; the activity has no field for it.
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
        PayDepositActivity target = this.target;
        // A second unbind throws rather than failing on the already-cleared view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvMoney = null;
        target.cbTop = null;
        target.rlTop = null;
        target.tvMoneyBottom = null;
        target.cbBottom = null;
        target.rlBottom = null;
        target.btnPay = null;
        target.tvRight = null;
        target.tvDepositDesc = null;
        target.tvDepositTopDesc = null;
        target.tvDepositBottomDesc = null;

        // Listeners are removed so the views no longer keep references to the activity.
        viewRlTop.setOnClickListener(null);
        viewRlTop = null;
        viewRlBottom.setOnClickListener(null);
        viewRlBottom = null;
        viewBtnPay.setOnClickListener(null);
        viewBtnPay = null;
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
    }
}
