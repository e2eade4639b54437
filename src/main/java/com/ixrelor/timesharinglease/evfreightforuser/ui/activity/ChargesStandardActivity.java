/*
 * Shows the fare table for each vehicle type in the city stored in app preferences, with one
 * vehicle image per pager page. Vehicle types are fetched once on create. Their arrival builds the
 * pages, fills the fare cache with one null slot per vehicle and requests the first fare. Fares
 * come back through the presenter callbacks one request at a time, tracked by pendingIndex, and
 * each is cached by position, so revisiting a page redraws it without a new request. The previous
 * and next buttons move currentIndex and the pager together, and the page listener then loads or
 * redraws the fare for that page.
 */
package com.ixrelor.timesharinglease.evfreightforuser.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightforuser.bean.response.ChargesStandardInfo;
import com.ixrelor.timesharinglease.evfreightforuser.bean.response.VehicleTypeInfo;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.IChargesStandardPresenter;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.IVehicleTypePresenter;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.impl.ChargesStandardPresenter;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.impl.VehicleTypePresenter;
import com.ixrelor.timesharinglease.evfreightforuser.ui.adapter.CarouselAdapter;
import com.ixrelor.timesharinglease.util.AppUtils;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.ixrelor.timesharinglease.evfreightforuser.view.IChargesStandardView;
import com.ixrelor.timesharinglease.evfreightforuser.view.IVehicleTypeView;
import com.ixrelor.timesharinglease.ui.activity.BaseActivity;
import com.ixrelor.timesharinglease.ui.widdget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class ChargesStandardActivity extends BaseActivity implements IVehicleTypeView,IChargesStandardView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.start_price)
    TextView startPrice;
    @BindView(R.id.tv_over_mileage)
    TextView tvOverMileage;
    @BindView(R.id.tv_start_price)
    TextView tvStartPrice;
    @BindView(R.id.tv_transport_fee)
    TextView tvTransportFee;
    @BindView(R.id.tv_small_car)
    TextView tvSmallCar;
    @BindView(R.id.tv_bills)
    TextView tvBills;
    @BindView(R.id.iv_pre)
    ImageView ivPre;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.tv_prompt2)
    TextView tvPrompt2;

    private IVehicleTypePresenter vehicleTypePresenter;
    /**
     * Vehicle types in pager order. It stays null until the vehicle-type request succeeds, which
     * is why the next button checks for null.
     */
    private List<VehicleTypeInfo.DataBean.ResultListBean> vehicleList;
    private List<View> vehicleViews;
    private String city;
    private String token;
    private IChargesStandardPresenter chargesStandardPresenter;
    /**
     * Page the arrow buttons last moved to. The fare callbacks compare against it to decide
     * whether to draw a result or to fetch the current page instead. It starts at 0, the page
     * whose fare is requested first.
     */
    private int currentIndex=0;
    /**
     * Fares by vehicle position. Entry i is the fare of vehicle i, or null until it has loaded.
     */
    private List<ChargesStandardInfo.DataBean> list = new ArrayList<>();
    /**
     * Position of the fare request in flight, or -1. Only one request is sent at a time.
     */
    private int pendingIndex = -1;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_charges_standard);
        ButterKnife.bind(this);
        viewpager.setNoScroll(true);
        initData();
    }

    private void initData() {
        // Token and city are read once here and reused for every fare request. The city falls back
        // to a fixed default when none is stored.
        token = SPreferencesUtils.getToken(SPreferencesUtils.getSPreference("userInfo"));
        city = SPreferencesUtils.getSPreference("appInfo").getString("currentCity", "上海市");
        vehicleTypePresenter = new VehicleTypePresenter(this, this);
        // The result arrives in onGetVehicleTypeSuccess or onGetVehicleTypeFail.
        vehicleTypePresenter.getVehicleType(token, city, 1);
        //获取计价标准
        chargesStandardPresenter=new ChargesStandardPresenter(this,this);
        tvTitle.setText("收费标准"+"-"+city);
    }

    @Override
    public void onGetChargesStandardFail(String message) {
        // The in-flight marker is cleared before any retry, so a later page change can start a
        // request. If the failed request was for another page and the current page still has no
        // fare, the current page is requested next. A failure on the current page is not retried
        // here; selecting that page again requests it.
        int position = pendingIndex;
        pendingIndex = -1;
        UIUtils.showShortToast(message);
        if (position != currentIndex && list.get(currentIndex) == null) {
            requestCharges(currentIndex);
        }
    }

    @Override
    public void onGetChargesStandardSuccess(ChargesStandardInfo.DataBean info) {
        // Stored at the position that was requested; see the note on the list field.
        int position = pendingIndex;
        pendingIndex = -1;
        // Example: the user is on page 0 with page 0's request in flight and moves to page 2. No
        // request is sent then, because one is pending. When page 0's fare arrives it is cached at
        // slot 0, and since currentIndex is 2 and slot 2 is empty, page 2 is requested.
        list.set(position, info);
        if (position == currentIndex) {
            refreshChargesStandardUI(info);
        } else if (list.get(currentIndex) == null) {
            requestCharges(currentIndex);
        }
    }

    private void requestCharges(int position) {
        // The position is recorded before the call, so the callback can store the result at the
        // right slot even if the page has changed meanwhile. Callers pass only indexes inside
        // vehicleList.
        pendingIndex = position;
        chargesStandardPresenter.getChargesStandardInfo(token, vehicleList.get(position).getVehicleStyleId(), city);
    }

    @Override
    public void onGetVehicleTypeFail(String msg) {
        Log.e("TAG", msg);
        ToastUtil.showShortToast(msg);
    }

    @Override
    public void onGetVehicleTypeSuccess(List<VehicleTypeInfo.DataBean.ResultListBean> data) {
        // Pages, images and null fare slots are built in one loop, so vehicleList, vehicleViews
        // and list share indexes.
        vehicleList = data;
        vehicleViews = new ArrayList<>();
        for (int i = 0; i < vehicleList.size(); i++) {
            VehicleTypeInfo.DataBean.ResultListBean bean = data.get(i);
            View view = LayoutInflater.from(ResourceUtil.getContext()).inflate(R.layout.item_car_type, null);
            ImageView carImage = view.findViewById(R.id.iv_car);
            // Glide loads the image asynchronously, so a page can appear before its picture.
            Glide.with(ResourceUtil.getContext()).load(bean.getVehicleStyleDetailUrl()).into(carImage);
            vehicleViews.add(view);
            list.add(null);
        }
        viewpager.setAdapter(new CarouselAdapter(vehicleViews));
        // The first page's fare is requested directly below, not through this listener.
        viewpager.addOnPageChangeListener(new ChargesStandardActivity.PagerChangeListener());
        // With no vehicles, no request is sent and the fare fields keep their layout values.
        if (!data.isEmpty()) {
            requestCharges(0);
        }
    }

    class PagerChangeListener extends ViewPager.SimpleOnPageChangeListener {

        /**
         * Fetches the fare when none is cached for this position, otherwise redraws from the
         * cache. While a request is in flight, the fetch waits until that request returns.
         */
        @Override
        public void onPageSelected(int position) {
            if (list.get(position) == null){
                if (pendingIndex < 0) {
                    requestCharges(position);
                }
            }else{
                ChargesStandardInfo.DataBean dataBean = list.get(position);
                refreshChargesStandardUI(dataBean);
            }
        }
    }

    /**
     * Writes every fare field on screen from one DataBean. Each number goes through
     * AppUtils.getDoubleString before its unit text is appended, and the waiting-time notice is
     * rebuilt from the overtime step and price.
     */
    @SuppressLint("SetTextI18n")
    private void refreshChargesStandardUI(ChargesStandardInfo.DataBean info) {
        //修改起步价/公里
        startPrice.setText(ResourceUtil.getString(R.string.text_start_price)+"(" + AppUtils.getDoubleString(info.getStartMileage()) + "公里)");
        //起步价
        tvStartPrice.setText(AppUtils.getDoubleString(info.getStartPrice())+"元");
        //超过起步价千米单价
        tvOverMileage.setText(AppUtils.getDoubleString(info.getOverstepMileagePrice())+"/公里");
        //搬运费
        tvTransportFee.setText(AppUtils.getDoubleString(info.getHandlingFeePrice())+"小时/人");
        //等候时长/分钟
        String overtimeNum = AppUtils.getDoubleString(info.getOvertimeNum());
        //超时收费价格
        String overtimePrice = AppUtils.getDoubleString(info.getOvertimePrice());
        tvPrompt2.setText("* 装货、卸货免费等候时长总共为60分钟，过后每"+overtimeNum+"分\n钟加收"+overtimePrice+"元，不足"+overtimeNum+"分钟按"+overtimeNum+"分钟计算");
    }

    @OnClick({R.id.iv_left, R.id.iv_pre, R.id.iv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_pre:
                // currentIndex is moved before setCurrentItem, so a fare arriving afterwards is
                // compared against the new page.
                if (currentIndex == 0) {
                    ToastUtil.showShortToast("当前是第一页了");
                    return;
                }
                currentIndex--;
                viewpager.setCurrentItem(currentIndex);
                break;
            case R.id.iv_next:
                // A null vehicleList means the types have not loaded yet, which is handled like
                // being on the last page.
                if (vehicleList == null || currentIndex >= vehicleList.size() - 1) {
                    ToastUtil.showShortToast("当前是最后一页了");
                    return;
                }
                currentIndex++;
                viewpager.setCurrentItem(currentIndex);
                break;
        }
    }
}
