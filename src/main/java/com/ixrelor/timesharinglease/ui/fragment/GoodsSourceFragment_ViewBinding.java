/*
 * Connects GoodsSourceFragment to its layout: fifteen views are looked up by id and stored into
 * the fragment's fields, and eight of them also get a click listener that forwards the clicked
 * view to the fragment's single onClick. Every lookup throws if the id is missing or the view has
 * another type, so the layout must contain all of them. The eight clickable views are also kept in
 * this object's own fields, because unbind needs them to remove the listeners after the fragment's
 * fields have been nulled.
 */
package com.ixrelor.timesharinglease.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.ui.widdget.NoScrollViewPager;

/**
 * Binds GoodsSourceFragment's views and routes its eight clickable views to its onClick.
 */
public class GoodsSourceFragment_ViewBinding implements Unbinder {
  private GoodsSourceFragment target;

  /**
   * References to the clickable views, held here so unbind can detach their listeners even though
   * it nulls the fragment's fields first.
   */
  private View ivPreView;
  private View ivNextView;
  private View tvSendAddressView;
  private View tvReceiptAddressView;
  private View tvPriceDetailView;
  private View btnNowUseCarView;
  private View btnReserveCarView;
  private View ivExpandView;

  @UiThread
  public GoodsSourceFragment_ViewBinding(final GoodsSourceFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the fragment field, kept in
    // the matching field here, then given its listener.
    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    // findRequiredView followed by castView lets one lookup serve both the field and the listener;
    // the description string names both so a failure message points at each.
    view = Utils.findRequiredView(source, R.id.iv_pre, "field 'ivPre' and method 'onClick'");
    target.ivPre = Utils.castView(view, R.id.iv_pre, "field 'ivPre'", ImageView.class);
    ivPreView = view;
    // DebouncingOnClickListener filters out repeat clicks that arrive before the first one has
    // been handled, so one quick double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onClick, so the fragment has to tell them apart by the
        // view passed in.
        target.onClick(p0);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onClick'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_address, "field 'tvSendAddress' and method 'onClick'");
    target.tvSendAddress = Utils.castView(view, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
    tvSendAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receipt_address, "field 'tvReceiptAddress' and method 'onClick'");
    target.tvReceiptAddress = Utils.castView(view, R.id.tv_receipt_address, "field 'tvReceiptAddress'", TextView.class);
    tvReceiptAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_detail, "field 'tvPriceDetail' and method 'onClick'");
    target.tvPriceDetail = Utils.castView(view, R.id.tv_price_detail, "field 'tvPriceDetail'", TextView.class);
    tvPriceDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_now_use_car, "field 'btnNowUseCar' and method 'onClick'");
    target.btnNowUseCar = Utils.castView(view, R.id.btn_now_use_car, "field 'btnNowUseCar'", Button.class);
    btnNowUseCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reserve_car, "field 'btnReserveCar' and method 'onClick'");
    target.btnReserveCar = Utils.castView(view, R.id.btn_reserve_car, "field 'btnReserveCar'", Button.class);
    btnReserveCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEstimatedCost = Utils.findRequiredViewAsType(source, R.id.tv_estimated_cost, "field 'tvEstimatedCost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_expand, "field 'ivExpand' and method 'onClick'");
    target.ivExpand = Utils.castView(view, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    ivExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlDesc = Utils.findRequiredViewAsType(source, R.id.rl_desc, "field 'rlDesc'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSourceFragment target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.ivPre = null;
    target.viewpager = null;
    target.ivNext = null;
    target.tvNum = null;
    target.etContent = null;
    target.tvSendAddress = null;
    target.tvReceiptAddress = null;
    target.tvPriceDetail = null;
    target.btnNowUseCar = null;
    target.btnReserveCar = null;
    target.tvEstimatedCost = null;
    target.ivExpand = null;
    target.rlDesc = null;
    target.rlContent = null;

    // Setting each listener to null drops the view's reference to the listener and, through it, to
    // the fragment.
    ivPreView.setOnClickListener(null);
    ivPreView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    tvSendAddressView.setOnClickListener(null);
    tvSendAddressView = null;
    tvReceiptAddressView.setOnClickListener(null);
    tvReceiptAddressView = null;
    tvPriceDetailView.setOnClickListener(null);
    tvPriceDetailView = null;
    btnNowUseCarView.setOnClickListener(null);
    btnNowUseCarView = null;
    btnReserveCarView.setOnClickListener(null);
    btnReserveCarView = null;
    ivExpandView.setOnClickListener(null);
    ivExpandView = null;
  }
}
