/*
 * Connects the activity's annotated fields to views found by id under a root view, and sends
 * clicks on the back, previous and next views to the activity's onClick through debouncing
 * listeners. Each lookup requires the view to exist with the expected type; the description
 * strings appear only in the resulting error. unbind reverses everything: it nulls the fields,
 * detaches the three click listeners, and throws if called a second time.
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
import com.ixrelor.timesharinglease.ui.widdget.NoScrollViewPager;

public class FreightChargesStandardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which later treats null as bindings already cleared.
   */
  private FreightChargesStandardActivity target;

  /**
   * References kept so unbind can detach the click listeners after the target's fields have been
   * nulled.
   */
  private View viewIvLeft;

  private View viewIvPre;

  private View viewIvNext;

  @UiThread
  public FreightChargesStandardActivity_ViewBinding(FreightChargesStandardActivity target) {
    // Searches the whole window from the decor view, so the layout must already be set.
    // onBaseCreate calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreightChargesStandardActivity_ViewBinding(final FreightChargesStandardActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap does not
    // run onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are only looked up and cast into the target's fields.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    target.startPrice = Utils.findRequiredViewAsType(source, R.id.start_price, "field 'startPrice'", TextView.class);
    target.tvOverMileage = Utils.findRequiredViewAsType(source, R.id.tv_over_mileage, "field 'tvOverMileage'", TextView.class);
    target.tvStartPrice = Utils.findRequiredViewAsType(source, R.id.tv_start_price, "field 'tvStartPrice'", TextView.class);
    target.tvTransportFee = Utils.findRequiredViewAsType(source, R.id.tv_transport_fee, "field 'tvTransportFee'", TextView.class);
    target.tvSmallCar = Utils.findRequiredViewAsType(source, R.id.tv_small_car, "field 'tvSmallCar'", TextView.class);
    target.tvBills = Utils.findRequiredViewAsType(source, R.id.tv_bills, "field 'tvBills'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pre, "field 'ivPre' and method 'onClick'");
    target.ivPre = Utils.castView(view, R.id.iv_pre, "field 'ivPre'", ImageView.class);
    viewIvPre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onClick'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    viewIvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPrompt2 = Utils.findRequiredViewAsType(source, R.id.tv_prompt2, "field 'tvPrompt2'", TextView.class);
    target.tvAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_abnormal, "field 'tvAbnormal'", TextView.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);
    target.rlAbnormal = Utils.findRequiredViewAsType(source, R.id.rl_abnormal, "field 'rlAbnormal'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreightChargesStandardActivity target = this.target;
    // Guards against a second unbind, since target was already set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.viewpager = null;
    target.startPrice = null;
    target.tvOverMileage = null;
    target.tvStartPrice = null;
    target.tvTransportFee = null;
    target.tvSmallCar = null;
    target.tvBills = null;
    target.ivPre = null;
    target.ivNext = null;
    target.tvPrompt2 = null;
    target.tvAbnormal = null;
    target.btnRetry = null;
    target.rlAbnormal = null;

    // Clears the listeners through the kept references, because the target's own fields were
    // nulled just above.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvPre.setOnClickListener(null);
    viewIvPre = null;
    viewIvNext.setOnClickListener(null);
    viewIvNext = null;
  }
}
