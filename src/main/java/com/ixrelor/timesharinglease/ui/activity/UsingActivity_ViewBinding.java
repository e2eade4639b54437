/*
 * Connects UsingActivity's four display fields and five clickable views to the inflated layout for
 * ButterKnife.bind. Each clickable view gets its own debouncing listener that forwards to the
 * activity's single onClick, which then switches on the view id. Those views are kept in fields
 * only so unbind can detach their listeners. unbind also nulls the display fields, and it can run
 * only once.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

/**
 * Binds UsingActivity's car, network and time in use; the door, search and return buttons call onClick.
 */
public class UsingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private UsingActivity target;

  /**
   * Each of the five view fields is kept only to remove its click listener in unbind.
   */
  private View viewIvLeft;

  private View viewBtnOpenDoor;

  private View viewBtnCloseDoor;

  private View viewBtnSearchCar;

  private View viewBtnReturnCar;

  @UiThread
  public UsingActivity_ViewBinding(UsingActivity target) {
    // Delegates with the window's decor view as the root, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsingActivity_ViewBinding(final UsingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails here at bind time, instead of leaving a null
    // field to fail later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tvCarNo'", TextView.class);
    target.tvTakeCarPoint = Utils.findRequiredViewAsType(source, R.id.tv_take_car_point, "field 'tvTakeCarPoint'", TextView.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    // The back icon is not a field; it is looked up only to route its clicks.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    viewIvLeft = view;
    // The debouncing listener drops a second tap that arrives before the main thread gets back to
    // its queue, so a fast double tap is not delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open_door, "method 'onClick'");
    viewBtnOpenDoor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close_door, "method 'onClick'");
    viewBtnCloseDoor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search_car, "method 'onClick'");
    viewBtnSearchCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Return car goes to the same onClick; the activity, not this class, decides that it opens
    // ReturnCarActivity.
    view = Utils.findRequiredView(source, R.id.btn_return_car, "method 'onClick'");
    viewBtnReturnCar = view;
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
    UsingActivity target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCarNo = null;
    target.tvTakeCarPoint = null;
    target.tvUseTime = null;

    // Detaching the listeners ends the views' reference to the activity through the anonymous
    // classes.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewBtnOpenDoor.setOnClickListener(null);
    viewBtnOpenDoor = null;
    viewBtnCloseDoor.setOnClickListener(null);
    viewBtnCloseDoor = null;
    viewBtnSearchCar.setOnClickListener(null);
    viewBtnSearchCar = null;
    viewBtnReturnCar.setOnClickListener(null);
    viewBtnReturnCar = null;
  }
}
