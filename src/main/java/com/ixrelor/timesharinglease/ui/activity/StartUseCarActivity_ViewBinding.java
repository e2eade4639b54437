/*
 * ButterKnife view binding for StartUseCarActivity. The constructor finds every annotated view in
 * the given root, casts it into the activity's fields and attaches debounced click listeners that
 * all call the activity's single onClick. unbind reverses this. ButterKnife.bind(this) in the
 * activity creates it with the window's decor view as root, so it must run after setContentView.
 * Each clickable view is also kept in its own field here so that unbind can detach its listener.
 */
package com.ixrelor.timesharinglease.ui.activity;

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

public class StartUseCarActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses null here to detect a second call.
   */
  private StartUseCarActivity target;

  /**
   * Clickable views are held only so that unbind can remove their listeners.
   */
  private View viewTvRight;

  private View viewBtnOpenDoor;

  private View viewBtnSearchCar;

  private View viewTvReportingProblem;

  private View viewIvLeft;

  @UiThread
  public StartUseCarActivity_ViewBinding(StartUseCarActivity target) {
    // The decor view serves as root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartUseCarActivity_ViewBinding(final StartUseCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type. The description string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view is looked up first as a plain View so the same instance can be cast into the field
    // and also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    // The debouncing listener makes repeated taps in quick succession reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share the activity's onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.ivRealScene = Utils.findRequiredViewAsType(source, R.id.iv_real_scene, "field 'ivRealScene'", ImageView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tvCarNo'", TextView.class);
    target.tvEndurance = Utils.findRequiredViewAsType(source, R.id.tv_endurance, "field 'tvEndurance'", TextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    target.tvCarAge = Utils.findRequiredViewAsType(source, R.id.tv_car_age, "field 'tvCarAge'", TextView.class);
    target.tvSeatNum = Utils.findRequiredViewAsType(source, R.id.tv_seat_num, "field 'tvSeatNum'", TextView.class);
    target.tvLockCar = Utils.findRequiredViewAsType(source, R.id.tv_lock_car, "field 'tvLockCar'", TextView.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.takeCarPoint = Utils.findRequiredViewAsType(source, R.id.take_car_point, "field 'takeCarPoint'", TextView.class);
    target.tvTakeCarPoint = Utils.findRequiredViewAsType(source, R.id.tv_take_car_point, "field 'tvTakeCarPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_open_door, "field 'btnOpenDoor' and method 'onClick'");
    target.btnOpenDoor = Utils.castView(view, R.id.btn_open_door, "field 'btnOpenDoor'", Button.class);
    viewBtnOpenDoor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search_car, "field 'btnSearchCar' and method 'onClick'");
    target.btnSearchCar = Utils.castView(view, R.id.btn_search_car, "field 'btnSearchCar'", Button.class);
    viewBtnSearchCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reporting_problem, "field 'tvReportingProblem' and method 'onClick'");
    target.tvReportingProblem = Utils.castView(view, R.id.tv_reporting_problem, "field 'tvReportingProblem'", TextView.class);
    viewTvReportingProblem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_left has no field in the activity; only its click listener is bound.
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
    StartUseCarActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tvTitle = null;
    target.tvRight = null;
    target.tvCarType = null;
    target.ivRealScene = null;
    target.tvCarNo = null;
    target.tvEndurance = null;
    target.tvVolume = null;
    target.tvCarAge = null;
    target.tvSeatNum = null;
    target.tvLockCar = null;
    target.tvPrompt = null;
    target.takeCarPoint = null;
    target.tvTakeCarPoint = null;
    target.btnOpenDoor = null;
    target.btnSearchCar = null;
    target.tvReportingProblem = null;

    // Removing the listeners releases the anonymous classes, which hold the activity as target.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewBtnOpenDoor.setOnClickListener(null);
    viewBtnOpenDoor = null;
    viewBtnSearchCar.setOnClickListener(null);
    viewBtnSearchCar = null;
    viewTvReportingProblem.setOnClickListener(null);
    viewTvReportingProblem = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
