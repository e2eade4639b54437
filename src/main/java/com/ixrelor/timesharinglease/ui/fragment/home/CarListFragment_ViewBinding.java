/*
 * Connects a CarListFragment instance to the views in its layout and sends their clicks to five
 * handler methods on that fragment. The constructor looks up each view by id inside the given root
 * and stores a typed reference in the fragment's field. It also attaches a debouncing click
 * listener to every clickable view and keeps its own untyped copy of each one. unbind must come
 * after construction and may run only once: it nulls the fragment's view fields and then detaches
 * every listener. The four top labels, the search and cancel-keyword views and the blank view go
 * to onViewClicked; the five style labels go to onCarStyleClicked; the three order labels go to
 * onOrderClick; the two network labels go to onFilterClick; the four price labels go to
 * onPriceScopeClick.
 */
package com.ixrelor.timesharinglease.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

/**
 * Implements ButterKnife's Unbinder, so the owner can keep the returned object and release all
 * bindings later through unbind.
 */
public class CarListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set once in the constructor and cleared by unbind, so null
   * here means the bindings have already been released.
   */
  private CarListFragment target;

  /**
   * Each clickable view is kept here as well as in the fragment. unbind clears the fragment's
   * fields before it detaches listeners, and it still needs a reference to each view to do that.
   */
  private View tvNearbyView;
  private View tvCarTypeView;
  private View tvAutoView;
  private View tvFilterView;
  private View ivSearchView;
  private View ivCancelKeywordView;
  private View tvWeimianView;
  private View tvJinbeiView;
  private View tvHaishiView;
  private View tvYiweikeView;
  private View tvQingkaView;
  private View tvByOrderView;
  private View tvByDistanceView;
  private View tvByPriceView;
  private View tvNetworkType1View;
  private View tvNetworkType2View;
  private View tvPriceScope1View;
  private View tvPriceScope2View;
  private View tvPriceScope3View;
  private View tvPriceScope4View;
  /**
   * The blank view has no field on the fragment, so this is the only reference through which its
   * listener can later be removed.
   */
  private View blankView;

  /**
   * Must run on the main thread, because it touches views and sets listeners. source is the root
   * that gets searched, so it must already be inflated and contain every id used below.
   */
  @UiThread
  public CarListFragment_ViewBinding(final CarListFragment target, View source) {
    this.target = target;

    // Reused for every clickable lookup: each block fetches into it, casts it into the fragment's
    // field, copies it into this class's own field and then attaches the listener.
    View view;
    // findRequiredView fails at bind time instead of returning null when the id is absent. The
    // quoted text names the field and handler, so the failure says which binding broke.
    view = Utils.findRequiredView(source, R.id.tv_nearby, "field 'tvNearby' and method 'onViewClicked'");
    // castView checks the found view against the requested class and reports a mismatch with the
    // same kind of description. A layout change that swaps the widget type therefore shows up
    // here, at bind time.
    target.tvNearby = Utils.castView(view, R.id.tv_nearby, "field 'tvNearby'", TextView.class);
    tvNearbyView = view;
    // The debouncing listener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, and in ButterKnife that gate is shared by all such listeners.
    // The handler receives the tapped view, which is the only way it can tell the many sources
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType' and method 'onViewClicked'");
    target.tvCarType = Utils.castView(view, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    tvCarTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auto, "field 'tvAuto' and method 'onViewClicked'");
    target.tvAuto = Utils.castView(view, R.id.tv_auto, "field 'tvAuto'", TextView.class);
    tvAutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'onViewClicked'");
    target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    tvFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a handler are found and typed in one call. They get no listener and no copy in
    // this class, so unbind only nulls their fragment fields.
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", ConstraintLayout.class);
    target.rlKeyword = Utils.findRequiredViewAsType(source, R.id.rl_keyword, "field 'rlKeyword'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    // Bound as TextView despite the iv prefix, so the element behind iv_search must be a TextView
    // or a subclass for the cast to succeed.
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", TextView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel_keyword, "field 'ivCancelKeyword' and method 'onViewClicked'");
    target.ivCancelKeyword = Utils.castView(view, R.id.iv_cancel_keyword, "field 'ivCancelKeyword'", ImageView.class);
    ivCancelKeywordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutSelectorContainer = Utils.findRequiredViewAsType(source, R.id.ll_selector_container, "field 'layoutSelectorContainer'", LinearLayout.class);
    // Typed only as ViewGroup, so any container type in the layout satisfies the cast.
    target.layoutCarType = Utils.findRequiredViewAsType(source, R.id.layout_car_type, "field 'layoutCarType'", ViewGroup.class);
    // The five style labels from here on all call onCarStyleClicked, which gets only the tapped
    // view as its argument to tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_weimian, "field 'tvWeimian' and method 'onCarStyleClicked'");
    target.tvWeimian = Utils.castView(view, R.id.tv_weimian, "field 'tvWeimian'", TextView.class);
    tvWeimianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCarStyleClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jinbei, "field 'tvJinbei' and method 'onCarStyleClicked'");
    target.tvJinbei = Utils.castView(view, R.id.tv_jinbei, "field 'tvJinbei'", TextView.class);
    tvJinbeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCarStyleClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_haishi, "field 'tvHaishi' and method 'onCarStyleClicked'");
    target.tvHaishi = Utils.castView(view, R.id.tv_haishi, "field 'tvHaishi'", TextView.class);
    tvHaishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCarStyleClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yiweike, "field 'tvYiweike' and method 'onCarStyleClicked'");
    target.tvYiweike = Utils.castView(view, R.id.tv_yiweike, "field 'tvYiweike'", TextView.class);
    tvYiweikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCarStyleClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qingka, "field 'tvQingka' and method 'onCarStyleClicked'");
    target.tvQingka = Utils.castView(view, R.id.tv_qingka, "field 'tvQingka'", TextView.class);
    tvQingkaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCarStyleClicked(clicked);
      }
    });
    target.layoutOrderType = Utils.findRequiredViewAsType(source, R.id.layout_order_type, "field 'layoutOrderType'", ViewGroup.class);
    // Here the id and the field name differ (tv_order_by_order versus tvByOrder). The cast's error
    // text and the assignment both use the field name, so renaming the field means editing both
    // places.
    view = Utils.findRequiredView(source, R.id.tv_order_by_order, "field 'tvByOrder' and method 'onOrderClick'");
    target.tvByOrder = Utils.castView(view, R.id.tv_order_by_order, "field 'tvByOrder'", TextView.class);
    tvByOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOrderClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_by_distance, "field 'tvByDistance' and method 'onOrderClick'");
    target.tvByDistance = Utils.castView(view, R.id.tv_order_by_distance, "field 'tvByDistance'", TextView.class);
    tvByDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOrderClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_by_price, "field 'tvByPrice' and method 'onOrderClick'");
    target.tvByPrice = Utils.castView(view, R.id.tv_order_by_price, "field 'tvByPrice'", TextView.class);
    tvByPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOrderClick(clicked);
      }
    });
    target.layoutFilter = Utils.findRequiredViewAsType(source, R.id.layout_filter, "field 'layoutFilter'", ViewGroup.class);
    // The two network labels share onFilterClick, apart from the four price labels that follow,
    // which share onPriceScopeClick. tvFilter above goes to onViewClicked instead.
    view = Utils.findRequiredView(source, R.id.tv_network_type1, "field 'tvNetworkType1' and method 'onFilterClick'");
    target.tvNetworkType1 = Utils.castView(view, R.id.tv_network_type1, "field 'tvNetworkType1'", TextView.class);
    tvNetworkType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFilterClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_network_type2, "field 'tvNetworkType2' and method 'onFilterClick'");
    target.tvNetworkType2 = Utils.castView(view, R.id.tv_network_type2, "field 'tvNetworkType2'", TextView.class);
    tvNetworkType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFilterClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_priceScope1, "field 'tvPriceScope1' and method 'onPriceScopeClick'");
    target.tvPriceScope1 = Utils.castView(view, R.id.tv_priceScope1, "field 'tvPriceScope1'", TextView.class);
    tvPriceScope1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPriceScopeClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_priceScope2, "field 'tvPriceScope2' and method 'onPriceScopeClick'");
    target.tvPriceScope2 = Utils.castView(view, R.id.tv_priceScope2, "field 'tvPriceScope2'", TextView.class);
    tvPriceScope2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPriceScopeClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_priceScope3, "field 'tvPriceScope3' and method 'onPriceScopeClick'");
    target.tvPriceScope3 = Utils.castView(view, R.id.tv_priceScope3, "field 'tvPriceScope3'", TextView.class);
    tvPriceScope3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPriceScopeClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_priceScope4, "field 'tvPriceScope4' and method 'onPriceScopeClick'");
    target.tvPriceScope4 = Utils.castView(view, R.id.tv_priceScope4, "field 'tvPriceScope4'", TextView.class);
    tvPriceScope4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPriceScopeClick(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Only a handler is bound for blank_view. That is why the description names a method and no
    // field, and why there is no castView step.
    view = Utils.findRequiredView(source, R.id.blank_view, "method 'onViewClicked'");
    blankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Releases the bindings. Any subclass that overrides this must call this version, as CallSuper
   * requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared, so the remaining lines can still reach the
    // fragment.
    CarListFragment target = this.target;
    // A second call throws here, because the first call has already nulled target on the next
    // line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to its views. Any later code in the
    // fragment that reads these fields sees null and must allow for it.
    target.tvNearby = null;
    target.tvCarType = null;
    target.tvAuto = null;
    target.tvFilter = null;
    target.layoutTop = null;
    target.rlKeyword = null;
    target.ivSearch = null;
    target.etKeyword = null;
    target.ivCancelKeyword = null;
    target.layoutSelectorContainer = null;
    target.layoutCarType = null;
    target.tvWeimian = null;
    target.tvJinbei = null;
    target.tvHaishi = null;
    target.tvYiweike = null;
    target.tvQingka = null;
    target.layoutOrderType = null;
    target.tvByOrder = null;
    target.tvByDistance = null;
    target.tvByPrice = null;
    target.layoutFilter = null;
    target.tvNetworkType1 = null;
    target.tvNetworkType2 = null;
    target.tvPriceScope1 = null;
    target.tvPriceScope2 = null;
    target.tvPriceScope3 = null;
    target.tvPriceScope4 = null;
    target.recyclerView = null;

    // Each listener is an anonymous class that holds the fragment, so removing it stops further
    // clicks from reaching the handlers and drops the view's reference to the fragment. The
    // constructor set all of these fields, so none is null here.
    tvNearbyView.setOnClickListener(null);
    tvNearbyView = null;
    tvCarTypeView.setOnClickListener(null);
    tvCarTypeView = null;
    tvAutoView.setOnClickListener(null);
    tvAutoView = null;
    tvFilterView.setOnClickListener(null);
    tvFilterView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivCancelKeywordView.setOnClickListener(null);
    ivCancelKeywordView = null;
    tvWeimianView.setOnClickListener(null);
    tvWeimianView = null;
    tvJinbeiView.setOnClickListener(null);
    tvJinbeiView = null;
    tvHaishiView.setOnClickListener(null);
    tvHaishiView = null;
    tvYiweikeView.setOnClickListener(null);
    tvYiweikeView = null;
    tvQingkaView.setOnClickListener(null);
    tvQingkaView = null;
    tvByOrderView.setOnClickListener(null);
    tvByOrderView = null;
    tvByDistanceView.setOnClickListener(null);
    tvByDistanceView = null;
    tvByPriceView.setOnClickListener(null);
    tvByPriceView = null;
    tvNetworkType1View.setOnClickListener(null);
    tvNetworkType1View = null;
    tvNetworkType2View.setOnClickListener(null);
    tvNetworkType2View = null;
    tvPriceScope1View.setOnClickListener(null);
    tvPriceScope1View = null;
    tvPriceScope2View.setOnClickListener(null);
    tvPriceScope2View = null;
    tvPriceScope3View.setOnClickListener(null);
    tvPriceScope3View = null;
    tvPriceScope4View.setOnClickListener(null);
    tvPriceScope4View = null;
    // There is no fragment field to null above for blank_view, so clearing this listener and the
    // copy is all that releasing it takes.
    blankView.setOnClickListener(null);
    blankView = null;
  }
}
