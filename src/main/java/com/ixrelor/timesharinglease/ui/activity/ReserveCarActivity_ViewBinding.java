/*
 * Connects a ReserveCarActivity to the views of its layout. The constructor looks up each required
 * view by id, casts it and stores it in the activity's fields. It also wires three clickable views
 * so their clicks reach the activity's onClick. Those three views are kept in this object's own
 * fields so unbind can detach their listeners later. unbind clears the activity's view fields and
 * the listeners, and works only once; a second call throws.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class ReserveCarActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private ReserveCarActivity target;

  /**
   * Holds the reserve-car button so unbind can remove its click listener.
   */
  private View view7f0900c7;

  private View view7f0903cb;

  private View view7f090045;

  @UiThread
  public ReserveCarActivity_ViewBinding(ReserveCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReserveCarActivity_ViewBinding(final ReserveCarActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.ivRealScene = Utils.findRequiredViewAsType(source, R.id.iv_real_scene, "field 'ivRealScene'", ImageView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tvCarNo'", TextView.class);
    target.tvEndurance = Utils.findRequiredViewAsType(source, R.id.tv_endurance, "field 'tvEndurance'", TextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    target.tvCarAge = Utils.findRequiredViewAsType(source, R.id.tv_car_age, "field 'tvCarAge'", TextView.class);
    target.tvSeatNum = Utils.findRequiredViewAsType(source, R.id.tv_seat_num, "field 'tvSeatNum'", TextView.class);
    target.ivImitateCar = Utils.findRequiredViewAsType(source, R.id.iv_imitate_car, "field 'ivImitateCar'", ImageView.class);
    // The reserve button is both a field and a click target. It is found as a plain View first,
    // cast for the field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.btn_reserve_car, "field 'btnReserveCar' and method 'onClick'");
    target.btnReserveCar = Utils.castView(view, R.id.btn_reserve_car, "field 'btnReserveCar'", Button.class);
    view7f0900c7 = view;
    // DebouncingOnClickListener passes a click on to doClick while suppressing rapid repeats.
    // onClick receives the clicked view and can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'rlMore' and method 'onClick'");
    target.rlMore = Utils.castView(view, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    view7f0903cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPricePrompt = Utils.findRequiredViewAsType(source, R.id.tv_price_prompt, "field 'tvPricePrompt'", TextView.class);
    target.rvPrice = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'rvPrice'", RecyclerView.class);
    // The back icon has no field in the activity. Only its listener is bound, and the view is kept
    // here solely for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view7f090045 = view;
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
    ReserveCarActivity target = this.target;
    // A null target means unbind already ran. Because the field is cleared right after this check,
    // any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCarType = null;
    target.ivRealScene = null;
    target.tvCarNo = null;
    target.tvEndurance = null;
    target.tvVolume = null;
    target.tvCarAge = null;
    target.tvSeatNum = null;
    target.ivImitateCar = null;
    target.btnReserveCar = null;
    target.tvPrice = null;
    target.ivExpand = null;
    target.rlMore = null;
    target.tvPricePrompt = null;
    target.rvPrice = null;

    // Listeners are removed from the kept views so they stop referencing the activity once it is
    // unbound.
    view7f0900c7.setOnClickListener(null);
    view7f0900c7 = null;
    view7f0903cb.setOnClickListener(null);
    view7f0903cb = null;
    view7f090045.setOnClickListener(null);
    view7f090045 = null;
  }
}
