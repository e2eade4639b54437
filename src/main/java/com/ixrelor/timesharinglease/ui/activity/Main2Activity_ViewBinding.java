/*
 * Connects a Main2Activity instance to its inflated layout and later undoes that connection. The
 * constructor looks up each required view under a root view and stores eleven of them in the
 * activity's fields. It attaches a debouncing click listener to sixteen views, sending eight to
 * onViewClicked and eight to onClicked, each with the tapped view as argument. The sixteen
 * clickable views are also kept in this object's own fields because nine of them are never stored
 * on the activity, and unbind needs every one to detach its listener. unbind may run only once per
 * instance: it clears the activity's fields first, then the listeners.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import com.zhouwei.mzbanner.MZBannerView;
import android.widget.TextView;
import com.ixrelor.timesharinglease.ui.widdget.VerticalTextview;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

public class Main2Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private Main2Activity target;

  /**
   * Each view field below holds one click target so unbind can remove its listener, including
   * views that are also activity fields, because unbind nulls the activity's fields before it
   * detaches listeners.
   */
  private View viewIvPerson;

  private View viewIvCallService;

  private View viewLlItem1;

  private View viewLlItem2;

  private View viewLlItem3;

  private View viewLlItem4;

  private View viewLlItem5;

  private View viewLlItem6;

  private View viewLlViolation;

  private View viewLlDeducation;

  private View viewLlDrag;

  private View viewLlCarService;

  private View viewTvMoreNews;

  private View viewTvMoreActivities;

  private View viewTvCity;

  private View viewTvAd;

  /**
   * Uses the window's decor view as the search root, so the activity must already have set its
   * content view; otherwise the first required lookup finds nothing and throws.
   */
  @UiThread
  public Main2Activity_ViewBinding(Main2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is looked up under source in the order written; the first id that is absent or of the
   * wrong type throws an IllegalStateException carrying the description string, and fields
   * assigned before it stay set.
   */
  @UiThread
  public Main2Activity_ViewBinding(final Main2Activity target, View source) {
    this.target = target;

    // Reused for each click target in turn; the per-view fields keep the individual references.
    View view;
    // Field-only bindings are found and cast in one step and get no listener.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", MZBannerView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", VerticalTextview.class);
    target.llActivitiesContainer = Utils.findRequiredViewAsType(source, R.id.ll_activities_container, "field 'llActivitiesContainer'", LinearLayout.class);
    target.llNewsContainer = Utils.findRequiredViewAsType(source, R.id.ll_news_container, "field 'llNewsContainer'", LinearLayout.class);
    // The description string is used only in the exception message when this id is missing.
    view = Utils.findRequiredView(source, R.id.iv_person, "method 'onViewClicked'");
    viewIvPerson = view;
    // A tap is ignored if it arrives before the main thread re-enables debounced clicks after an
    // earlier tap. That gate is shared by ButterKnife's debouncing listeners, so a quick double
    // tap across two different rows also reaches the activity once. The view is passed on so the
    // handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_call_service, "method 'onViewClicked'");
    viewIvCallService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are both a field and a click target are found once and then cast, so the field
    // and the listener refer to the same view instance.
    view = Utils.findRequiredView(source, R.id.ll_item1, "field 'llItem1' and method 'onViewClicked'");
    target.llItem1 = Utils.castView(view, R.id.ll_item1, "field 'llItem1'", LinearLayout.class);
    viewLlItem1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item2, "field 'llItem2' and method 'onViewClicked'");
    target.llItem2 = Utils.castView(view, R.id.ll_item2, "field 'llItem2'", LinearLayout.class);
    viewLlItem2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item3, "field 'llItem3' and method 'onViewClicked'");
    target.llItem3 = Utils.castView(view, R.id.ll_item3, "field 'llItem3'", LinearLayout.class);
    viewLlItem3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item4, "field 'llItem4' and method 'onViewClicked'");
    target.llItem4 = Utils.castView(view, R.id.ll_item4, "field 'llItem4'", LinearLayout.class);
    viewLlItem4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item5, "field 'llItem5' and method 'onViewClicked'");
    target.llItem5 = Utils.castView(view, R.id.ll_item5, "field 'llItem5'", LinearLayout.class);
    viewLlItem5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item6, "field 'llItem6' and method 'onViewClicked'");
    target.llItem6 = Utils.castView(view, R.id.ll_item6, "field 'llItem6'", LinearLayout.class);
    viewLlItem6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, clicks go to onClicked instead of onViewClicked, and the activity tells these
    // eight views apart by id.
    view = Utils.findRequiredView(source, R.id.ll_violation, "method 'onClicked'");
    viewLlViolation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_deducation, "method 'onClicked'");
    viewLlDeducation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drag, "method 'onClicked'");
    viewLlDrag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car_service, "method 'onClicked'");
    viewLlCarService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_news, "method 'onClicked'");
    viewTvMoreNews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_activities, "method 'onClicked'");
    viewTvMoreActivities = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // tv_city is the only onClicked target that is also stored as an activity field.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    viewTvCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ad, "method 'onClicked'");
    viewTvAd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Main2Activity target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the binding counts as released even if a later line
    // throws.
    this.target = null;

    // After this the activity must not use these fields; each one is null.
    target.bannerView = null;
    target.tvMsg = null;
    target.tvCity = null;
    target.llItem1 = null;
    target.llItem2 = null;
    target.llItem3 = null;
    target.llItem4 = null;
    target.llItem5 = null;
    target.llItem6 = null;
    target.llActivitiesContainer = null;
    target.llNewsContainer = null;

    // Removing each listener cuts the link from the view back to the activity, and then the local
    // reference is dropped. All sixteen views are detached, including those never stored on the
    // activity.
    viewIvPerson.setOnClickListener(null);
    viewIvPerson = null;
    viewIvCallService.setOnClickListener(null);
    viewIvCallService = null;
    viewLlItem1.setOnClickListener(null);
    viewLlItem1 = null;
    viewLlItem2.setOnClickListener(null);
    viewLlItem2 = null;
    viewLlItem3.setOnClickListener(null);
    viewLlItem3 = null;
    viewLlItem4.setOnClickListener(null);
    viewLlItem4 = null;
    viewLlItem5.setOnClickListener(null);
    viewLlItem5 = null;
    viewLlItem6.setOnClickListener(null);
    viewLlItem6 = null;
    viewLlViolation.setOnClickListener(null);
    viewLlViolation = null;
    viewLlDeducation.setOnClickListener(null);
    viewLlDeducation = null;
    viewLlDrag.setOnClickListener(null);
    viewLlDrag = null;
    viewLlCarService.setOnClickListener(null);
    viewLlCarService = null;
    viewTvMoreNews.setOnClickListener(null);
    viewTvMoreNews = null;
    viewTvMoreActivities.setOnClickListener(null);
    viewTvMoreActivities = null;
    viewTvCity.setOnClickListener(null);
    viewTvCity = null;
    viewTvAd.setOnClickListener(null);
    viewTvAd = null;
  }
}
