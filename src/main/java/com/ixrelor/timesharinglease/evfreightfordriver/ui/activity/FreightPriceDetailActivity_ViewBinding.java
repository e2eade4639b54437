/*
 * Binds FreightPriceDetailActivity. On construction it looks up each annotated view under the
 * source view and stores it in the matching activity field, wrapping the two click targets in
 * debounced listeners. unbind undoes this by nulling the fields and removing both listeners, and
 * it throws if called a second time.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

/**
 * Binds the view fields and routes the back arrow and tv_right clicks to onClick.
 */
public class FreightPriceDetailActivity_ViewBinding implements Unbinder
{
    /**
     * Cleared on unbind; a null value marks the bindings as already released.
     */
    private FreightPriceDetailActivity target;

    /**
     * References to the two clickable views are kept so unbind can detach their listeners.
     */
    private View viewIvLeft;

    private View viewTvRight;

    @UiThread
    public FreightPriceDetailActivity_ViewBinding(FreightPriceDetailActivity target)
    {
        // Searches from the window's decor view, the same root that ButterKnife.bind(activity)
        // uses.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FreightPriceDetailActivity_ViewBinding(final FreightPriceDetailActivity target, View source)
    {
        this.target = target;

        View view;
        // Found once as a plain View and then cast, because the same view serves both the ivLeft
        // field and the click listener. The description string appears in the exception if the id
        // is missing.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        viewIvLeft = view;
        // Debounced, so a fast double tap on the arrow reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
        // castView throws IllegalStateException if tv_right is not a TextView in the layout.
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        viewTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        // These views only fill fields; findRequiredViewAsType throws when an id is absent or the
        // type differs.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        target.tvStartPrice = Utils.findRequiredViewAsType(source, R.id.tv_start_price, "field 'tvStartPrice'", TextView.class);
        target.tvMoreMileage = Utils.findRequiredViewAsType(source, R.id.tv_more_mileage, "field 'tvMoreMileage'", TextView.class);
        target.tvAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_abnormal, "field 'tvAbnormal'", TextView.class);
        target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);
        target.rlAbnormal = Utils.findRequiredViewAsType(source, R.id.rl_abnormal, "field 'rlAbnormal'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        FreightPriceDetailActivity target = this.target;
        // Calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.tvPrice = null;
        target.tvDistance = null;
        target.tvStartPrice = null;
        target.tvMoreMileage = null;
        target.tvAbnormal = null;
        target.btnRetry = null;
        target.rlAbnormal = null;

        // Detaching the listeners leaves the views with no reference back to the activity.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
    }
}
