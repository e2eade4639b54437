/*
 * Shows one vehicle's details and lets the user reserve it. On creation it reads the token from
 * the "userInfo" preferences, takes vehicleId from the intent and asks GetVehiclePresenter for the
 * vehicle; onGetVehicleSuccess fills the labels, images and price list. Reserving goes through
 * CreateOrderPresenter, whose success stores orderId and opens a dialog offering to pay now, which
 * starts PayActivity, or later, which opens Main2Activity. The activity is subscribed to EventBus
 * from initData until onDestroy, and a PaySuccessEvent with pay type "order" moves on to
 * StartUseCarActivity for the stored orderId and closes this screen.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.PriceBean;
import com.ixrelor.timesharinglease.bean.response.VehicleInfo;
import com.ixrelor.timesharinglease.event.PaySuccessEvent;
import com.ixrelor.timesharinglease.presenter.ICreateOrderPresenter;
import com.ixrelor.timesharinglease.presenter.impl.CreateOrderPresenter;
import com.ixrelor.timesharinglease.presenter.impl.GetVehiclePresenter;
import com.ixrelor.timesharinglease.ui.adapter.UseCarPriceAdapter;
import com.ixrelor.timesharinglease.ui.widdget.decoration.DividerItemDecoration;
import com.ixrelor.timesharinglease.util.AppUtils;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.ixrelor.timesharinglease.view.ICreateOrderView;
import com.ixrelor.timesharinglease.view.IGetVehicleView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReserveCarActivity extends BaseActivity implements ICreateOrderView, IGetVehicleView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_car_no)
    TextView tvCarNo;
    @BindView(R.id.tv_endurance)
    TextView tvEndurance;
    @BindView(R.id.tv_volume)
    TextView tvVolume;
    @BindView(R.id.tv_seat_num)
    TextView tvSeatNum;
    @BindView(R.id.tv_car_age)
    TextView tvCarAge;
    @BindView(R.id.iv_real_scene)
    ImageView ivRealScene;
    @BindView(R.id.iv_imitate_car)
    ImageView ivImitateCar;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_prompt)
    TextView tvPricePrompt;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.rv_price)
    RecyclerView rvPrice;
    @BindView(R.id.btn_reserve_car)
    Button btnReserveCar;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    private ICreateOrderPresenter presenter;
    /**
     * Read once in initData and passed with every presenter call.
     */
    private String token;
    private long vehicleId;// 车辆id
    /**
     * Filled by onGetVehicleSuccess and shown both on the card and in the reservation dialog; it
     * stays null if the lookup failed or returned no vehicle or style.
     */
    private String vehicleNo;
    private long orderId;// 订单id
    private boolean isExpandPrice = false;// 是否展开了价格列表

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_reserve_car);
        ButterKnife.bind(this);
        tvTitle.setText(ResourceUtil.getString(R.string.txt_car_info));
        initData();
    }

    private void initData() {
        token = SPreferencesUtils.getToken(SPreferencesUtils.getSPreference("userInfo"));
        // Created up front so btn_reserve_car always has a presenter to call.
        presenter = new CreateOrderPresenter(this, this);
        // Defaults to 0L when the intent carries no "vehicleId"; the same value is used for both
        // the lookup and the order.
        vehicleId = getIntent().getLongExtra("vehicleId", 0L);
        // 查询车辆详细信息
        GetVehiclePresenter getVehiclePresenter = new GetVehiclePresenter(this, this);
        getVehiclePresenter.getVehicleById(token, vehicleId);
        // Registration here is paired with the unregister in onDestroy; without it the bus would
        // keep a reference to the finished activity.
        EventBus.getDefault().register(this);
    }

    // 预付成功后立即用车
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaySuccessEvent event) {
        // Other pay types are ignored; the orderId handed on is the one stored by
        // onCreateOrderSuccess.
        if (TextUtils.equals("order", event.getPayType())) {
            toStartUseCarActivity();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_left, R.id.btn_reserve_car, R.id.rl_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_reserve_car:
                // Sends the vehicleId from the intent even if the details never loaded.
                presenter.createOrder(token, vehicleId);
                break;
            case R.id.rl_more:
                // When expanded, hide the list and point the arrow right; otherwise show it and
                // point it down. The flag flips afterwards, so consecutive taps alternate.
                if (isExpandPrice) {
                    rvPrice.setVisibility(View.GONE);
                    ivExpand.setImageResource(R.mipmap.ic_black_right);
                } else {
                    rvPrice.setVisibility(View.VISIBLE);
                    ivExpand.setImageResource(R.mipmap.ic_black_bottom);
                }
                isExpandPrice = !isExpandPrice;
                break;
        }
    }

    private void showReserveSuccessDialog(String maxGoodTime, String takePoint) {
        // Inflated without a parent because the AlertDialog supplies the container through
        // setView.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_reserve_prompt, null);
        TextView tvPrompt = view.findViewById(R.id.tv_prompt);
        TextView tvCarNo = view.findViewById(R.id.tv_car_no);
        TextView tvTakePoint = view.findViewById(R.id.tv_take_car_point);
        Button btnNowUse = view.findViewById(R.id.btn_now_use);
        Button btnLaterUse = view.findViewById(R.id.btn_later_use);
        // The prompt is the leading text, maxGoodTime, then the trailing text, joined with no
        // separators.
        tvPrompt.setText(ResourceUtil.getString(R.string.txt_take_car_pre_prompt)
                + maxGoodTime
                + ResourceUtil.getString(R.string.txt_take_car_next_prompt));
        tvCarNo.setText(vehicleNo);
        tvTakePoint.setText(takePoint);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        // Not cancelable, so back presses and outside taps do nothing and the user must pick one
        // of the two buttons.
        dialog.setCancelable(false);
        dialog.setView(view);
        dialog.show();
        btnNowUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 启动支付界面
                startPayActivity();
                dialog.dismiss();
            }
        });
        btnLaterUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Main2Activity is opened without finishing this activity.
                startActivity(new Intent(ReserveCarActivity.this, Main2Activity.class));
                dialog.dismiss();
            }
        });
    }

    private void startPayActivity() {
        Intent intent = new Intent(this, PayActivity.class);
        // orderId is the value set by onCreateOrderSuccess; before any order is created it is
        // still 0.
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }

    // 立即使用
    private void toStartUseCarActivity() {
        Intent intent = new Intent(this, StartUseCarActivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }

    private void refreshUI(String carType,
                           String realUrl,
                           String endurance,
                           String boxSize,
                           String seats,
                           String carAge,
                           String imitateUrl) {
        tvCarType.setText(carType);
        tvCarNo.setText(vehicleNo);
        tvEndurance.setText(endurance);
        tvVolume.setText(boxSize);
        tvSeatNum.setText(seats);
        tvCarAge.setText(carAge);
        // Each image gets a url plus a mipmap resource; realUrl comes from the style's
        // vehicleStyleUrl, not from the vehicle itself.
        UIUtils.withGlide(realUrl, R.mipmap.ic_car_real_scene, ivRealScene);
        UIUtils.withGlide(imitateUrl, R.mipmap.ic_imitate_car, ivImitateCar);
    }

    @Override
    public void onCreateOrderFail(String prompt) {
        ToastUtil.showShortToast(prompt);
    }

    @Override
    public void onCreateOrderSuccess(long orderId, String maxGoodTime, String gainPoint) {
        // Stored before the dialog opens so that both the pay path and the later PaySuccessEvent
        // use this order.
        this.orderId = orderId;
        showReserveSuccessDialog(maxGoodTime, gainPoint);
    }

    @Override
    public void onGetVehicleFail(String prompt) {
        ToastUtil.showShortToast("获取车辆信息失败：" + prompt);
    }

    @Override
    public void onGetVehicleSuccess(VehicleInfo.DataBean data) {
        Log.e("Vehicel", data.toString());
        VehicleInfo.DataBean.VehicleBean vehicle = data.getVehicle();
        VehicleInfo.DataBean.VehicleStyleBean style = data.getVehicleStyle();
        List<PriceBean> priceList = data.getPrices();
        // Both parts are needed for the card; if either is missing nothing is drawn and vehicleNo
        // keeps its previous value.
        if (vehicle == null || style == null) {
            ToastUtil.showShortToast("获取车辆失败，请联系客服");
            return;
        }

        String styleName = style.getVehicleStyleName();
        String styleUrl = style.getVehicleStyleUrl();
        vehicleNo = vehicle.getVehicleNo();
        // Each label joins a raw number with a fixed text, so a seat count of 5 becomes "5"
        // followed by the seat text; boxRoom goes through AppUtils.getDoubleString first.
        String cruisingRange = "续航约 " + style.getEnduranceMileage() + "km";
        String boxSize = AppUtils.getDoubleString(style.getBoxRoom()) + "立方米";
        String seatNum = style.getSeatNum() + "个座位";
        String age = vehicle.getVehicleAge() + "年车龄";
        String imitateUrl = style.getBoxUrl();
        // 刷新界面
        refreshUI(
                styleName,
                styleUrl,
                cruisingRange,
                boxSize,
                seatNum,
                age,
                imitateUrl);
        // 刷新价格列表
        if (priceList != null && priceList.size() > 0) {
            // The first price's description becomes the headline in tvPrice, and the whole list,
            // including that first entry, feeds the expandable RecyclerView; a null or empty list
            // leaves both untouched.
            PriceBean priceBean = priceList.get(0);
            tvPrice.setText(priceBean.getPriceDesc());
            LinearLayoutManager layoutManager = new LinearLayoutManager(ResourceUtil.getContext());
            rvPrice.addItemDecoration(new DividerItemDecoration(this, 1, 1, ResourceUtil.getColor(R.color.color_d8)));
            rvPrice.setLayoutManager(layoutManager);
            UseCarPriceAdapter adapter = new UseCarPriceAdapter(ResourceUtil.getContext(), priceList);
            rvPrice.setAdapter(adapter);
        }
    }
}
