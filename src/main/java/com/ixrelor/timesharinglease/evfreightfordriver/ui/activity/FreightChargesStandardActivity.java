/*
 * Shows freight charges per vehicle type for the city saved in preferences, one carousel page per
 * type. The vehicle type list (page 0, size 10) loads first. Its handler builds the pages and a
 * cache with one null slot per page, then requests the standard for page 0. Standards are fetched
 * one at a time: pendingIndex records which page's request is in flight. Each response is cached
 * at that index and shown if that page is still current; otherwise the current page is requested
 * if it is still unloaded. Page changes show cached data or start a request when none is in
 * flight.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.ChargesStandardInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.VehicleTypeInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.IChargesStandardPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.IVehicleTypePresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.impl.ChargesStandardPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.impl.VehicleTypePresenter;
import com.ixrelor.timesharinglease.evfreightforuser.ui.adapter.CarouselAdapter;
import com.ixrelor.timesharinglease.evfreightfordriver.view.IChargesStandardView;
import com.ixrelor.timesharinglease.evfreightfordriver.view.IVehicleTypeView;
import com.ixrelor.timesharinglease.ui.activity.BaseActivity;
import com.ixrelor.timesharinglease.ui.widdget.NoScrollViewPager;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 货运司机登录-收费标准
 */
public class FreightChargesStandardActivity extends BaseActivity implements IVehicleTypeView, IChargesStandardView {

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
    @BindView(R.id.tv_abnormal)
    TextView tvAbnormal;
    @BindView(R.id.btn_retry)
    Button btnRetry;
    @BindView(R.id.rl_abnormal)
    RelativeLayout rlAbnormal;
    private IVehicleTypePresenter vehicleTypePresenter;
    private IChargesStandardPresenter chargesStandardPresenter;
    private String token;
    private String city;
    /**
     * Changed only by the prev/next buttons, not by PagerChangeListener, so it matches the pager
     * only while those buttons are the only way to change pages.
     */
    private int currentIndex = 0;//viewpager当前页的索引
    /**
     * Null until vehicle types load, which the next-button branch checks. Index i matches carousel
     * page i and cache slot i.
     */
    private List<VehicleTypeInfo.DataBean.ResultListBean> vehicleList;
    /**
     * One inflated page per vehicle type, in vehicleList order, handed to CarouselAdapter.
     */
    private List<View> vehicleViews;//轮播图里所有的View集合

    /**
     * Charge standards by page index, or null until that page's standard has loaded.
     */
    private List<ChargesStandardInfo.DataBean> list = new ArrayList<>();
    /**
     * Page index of the standard request in flight, or -1. Only one request is sent at a time.
     */
    private int pendingIndex = -1;


    /**
     * Defaults are an empty token and "上海" as the city. requestCharges uses
     * chargesStandardPresenter, which is assigned here just after the vehicle type request is
     * issued.
     */
    @Override
    protected void onBaseCreate(Bundle savedSet) {
        setContentView(R.layout.activity_charges_standard_freight);
        ButterKnife.bind(this);

        SharedPreferences spApp = getSharedPreferences("appInfo", Context.MODE_PRIVATE);
        SharedPreferences sharedPreferences = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        token = sharedPreferences.getString("token", "");//token
        city = spApp.getString("currentCity", "上海");
        tvTitle.setText("收费标准-" + city);

        vehicleTypePresenter = new VehicleTypePresenter(this, this);
        //获取车型列表信息
        vehicleTypePresenter.getVehicleType(token, 0, 10);
        //初始化获取收费标准Presenter
        chargesStandardPresenter = new ChargesStandardPresenter(this, this);
    }

    /**
     * Clears pendingIndex so new requests can go out. The failed page's slot stays null, so
     * selecting it again retries. Example: page 0 is in flight, the user moves to page 2 (not
     * requested because pendingIndex is 0), then page 0 fails; since 0 != 2 and slot 2 is null,
     * page 2 is requested now. If the failed page is still current, no automatic retry happens.
     */
    @Override
    public void onGetChargesStandardFail(String msg) {
        int position = pendingIndex;
        pendingIndex = -1;
        UIUtils.showShortToast(msg);
        if (position != viewpager.getCurrentItem() && list.get(viewpager.getCurrentItem()) == null) {
            requestCharges(viewpager.getCurrentItem());
        }
    }

    @Override
    public void onGetChargesStandardSuccess(ChargesStandardInfo.DataBean data) {
        // Cached at the page that was requested and shown if that page is still the current one.
        int position = pendingIndex;
        pendingIndex = -1;
        // position is the index that requestCharges stored before sending, so the data lands in
        // the slot of the page it was requested for.
        list.set(position, data);
        if (position == viewpager.getCurrentItem()) {
            refreshChargesStandardUI(data);
        } else if (list.get(viewpager.getCurrentItem()) == null) {
            requestCharges(viewpager.getCurrentItem());
        }
    }

    /**
     * Records the index before calling the presenter so the callbacks can map the response back to
     * a page. The vehicle style id comes from the same index in vehicleList.
     */
    private void requestCharges(int position) {
        pendingIndex = position;
        chargesStandardPresenter.getChargesStandardInfo(token, vehicleList.get(position).getVehicleStyleId(), city);
    }

    /**
     * Shows the retry layout with the message. A new click listener replaces the old one on each
     * failure, and retrying repeats the same page 0, size 10 request.
     */
    @Override
    public void onGetVehicleTypeFail(String msg) {
        rlAbnormal.setVisibility(View.VISIBLE);//显示异常重试布局
        tvAbnormal.setText(msg);//异常提示信息
        //点击重试
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //重新请求车型列表信息
                vehicleTypePresenter.getVehicleType(token, 0, 10);
            }
        });
    }


    /**
     * The parameter named list shadows the cache field, so the cache is reached as this.list. For
     * each type this builds a page showing name with load capacity, dimensions and an image, and
     * appends a null cache slot so cache indices line up with pages.
     */
    @Override
    public void onGetVehicleTypeSuccess(List<VehicleTypeInfo.DataBean.ResultListBean> list) {
        if (rlAbnormal.getVisibility() == View.VISIBLE) {
            rlAbnormal.setVisibility(View.GONE);//隐藏异常重试布局
        }

        this.vehicleList = list;
        vehicleViews = new ArrayList<>();
        //轮播图每页加载进View集合中
        for (int i = 0; i < this.vehicleList.size(); i++) {
            VehicleTypeInfo.DataBean.ResultListBean dataBean = list.get(i);
            // Inflated without a parent; CarouselAdapter places the views in the pager.
            View inflate = LayoutInflater.from(ResourceUtil.getContext()).inflate(R.layout.item_car_type_freight, null);
            //轮播图每项数据赋值
            TextView tvCarWidth = inflate.findViewById(R.id.tv_car_width);
            TextView tvCarType = inflate.findViewById(R.id.tv_car_type);
            ImageView iv = inflate.findViewById(R.id.iv_car);
            //赋值车型名称和运载能力并拼接
            tvCarType.setText(dataBean.getVehicleStyleName() + "(" + dataBean.getLoadCapacity() + ")");
            //赋值车长加宽加高
            tvCarWidth.setText(dataBean.getLengthWidthHeight());
            //加载图片
            Glide.with(ResourceUtil.getContext()).load(dataBean.getVehicleStyleUrl()).into(iv);
            vehicleViews.add(inflate);
            this.list.add(null);
        }

        viewpager.setAdapter(new CarouselAdapter(vehicleViews));
        viewpager.addOnPageChangeListener(new PagerChangeListener());
        //页面切换事件不会在最初执行,不能触发的，所以，第一次需要手动调用
        if (!vehicleList.isEmpty()) {
            // Guarded because requestCharges(0) reads vehicleList.get(0).
            requestCharges(0);
        }
    }

    /**
     * 刷新页面数据
     */
    private void refreshChargesStandardUI(ChargesStandardInfo.DataBean data) {
        // Writes the four price fields and the waiting-time prompt. The 60 free minutes are fixed
        // text; only overtimeNum (used three times) and overtimePrice come from data. With 30 and
        // 20, the prompt charges 20 per 30-minute block beyond those 60 minutes and counts a
        // partial block as 30 minutes.
        startPrice.setText(ResourceUtil.getString(R.string.text_start_price) + "(" + data.getStartMileage() + "公里)");
        tvStartPrice.setText(data.getStartPrice() + "元");
        tvOverMileage.setText(data.getOverstepMileagePrice() + "/公里");
        tvTransportFee.setText(data.getHandlingFeePrice() + "小时/人");

        int overtimeNum = data.getOvertimeNum();
        int overtimePrice = data.getOvertimePrice();
        tvPrompt2.setText("* 装货、卸货免费等候时长总共为60分钟，过后没" + overtimeNum + "分\n钟加收" + overtimePrice + "元，不足" + overtimeNum + "分钟按" + overtimeNum + "分钟计算");
    }


    /**
     * A cached page is rendered immediately. An unloaded page is requested only when nothing is in
     * flight; otherwise the success or failure handler requests the current page once the
     * in-flight request returns.
     */
    class PagerChangeListener extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            if (list.get(position) == null) {
                // Requests the standard for the selected page's vehicle, once the one in flight
                // has returned.
                if (pendingIndex < 0) {
                    requestCharges(position);
                }
            } else {
                ChargesStandardInfo.DataBean data = list.get(position);

                refreshChargesStandardUI(data);
            }
        }
    }

    /**
     * 返回键事件和上一页、下一页点击事件
     */
    @OnClick({R.id.iv_left, R.id.iv_pre, R.id.iv_next})
    public void onClick(View view) {
        // setCurrentItem fires onPageSelected, which loads or shows that page's standard. Example
        // with 3 types: at currentIndex 2, size − 1 = 2, so next only shows the last-page toast.
        // Next is ignored before vehicle types have loaded.
        switch (view.getId()) {
            case R.id.iv_left:
                //结束当前页
                finish();
                break;
            case R.id.iv_pre:
                //对viewpager进行页面切换
                if (currentIndex == 0) {
                    UIUtils.showShortToast("当前是第一页了");
                } else {
                    --currentIndex;
                    viewpager.setCurrentItem(currentIndex);
                }
                break;
            case R.id.iv_next:
                //对viewpager进行页面切换
                if (vehicleList == null) {
                    break;
                }
                if (currentIndex == vehicleList.size() - 1) {
                    UIUtils.showShortToast("当前是最后一页了");
                } else {
                    ++currentIndex;
                    viewpager.setCurrentItem(currentIndex);
                }
                break;
        }
    }

}
