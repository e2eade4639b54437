/*
 * Shows the car booked for an order and lets the user cancel the order, send the open-door and
 * search-car commands, or report a problem. On creation it reads the token from the "userInfo"
 * preferences and the orderId from the intent. It then asks OrderCarPresenter for the order's car,
 * and onGetOrderCarSuccess fills the vehicle fields before refreshUI shows them. Taps go to
 * OperateCarPresenter or CancelOrderPresenter, and their replies come back through the view
 * callbacks below. A successful first door opening stores its timestamp and starts UsingActivity
 * with the order's car details.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.OrderCarInfo;
import com.ixrelor.timesharinglease.event.CancelOrderEvent;
import com.ixrelor.timesharinglease.presenter.IOperateCarPresenter;
import com.ixrelor.timesharinglease.presenter.impl.CancelOrderPresenter;
import com.ixrelor.timesharinglease.presenter.impl.OperateCarPresenter;
import com.ixrelor.timesharinglease.presenter.impl.OrderCarPresenter;
import com.ixrelor.timesharinglease.util.AppUtils;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.ixrelor.timesharinglease.view.ICancelOrderView;
import com.ixrelor.timesharinglease.view.IOperateCarView;
import com.ixrelor.timesharinglease.view.IOrderCarView;

import org.greenrobot.eventbus.EventBus;

public class StartUseCarActivity extends BaseActivity implements IOperateCarView, IOrderCarView, ICancelOrderView {

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.iv_real_scene)
    ImageView ivRealScene;
    @BindView(R.id.tv_car_no)
    TextView tvCarNo;
    @BindView(R.id.tv_endurance)
    TextView tvEndurance;
    @BindView(R.id.tv_volume)
    TextView tvVolume;
    @BindView(R.id.tv_car_age)
    TextView tvCarAge;
    @BindView(R.id.tv_seat_num)
    TextView tvSeatNum;
    @BindView(R.id.tv_lock_car)
    TextView tvLockCar;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.take_car_point)
    TextView takeCarPoint;
    @BindView(R.id.tv_take_car_point)
    TextView tvTakeCarPoint;
    @BindView(R.id.btn_open_door)
    Button btnOpenDoor;
    @BindView(R.id.btn_search_car)
    Button btnSearchCar;
    @BindView(R.id.tv_reporting_problem)
    TextView tvReportingProblem;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Created in initData and used by the open-door and search-car taps; it is null until
     * onBaseCreate has run.
     */
    private IOperateCarPresenter presenter;
    private String vehicleName;
    private String vehicleNo;
    private String vehicleEndurance;
    private String vehicleVolume;
    private String vehicleSeatNum;
    private String vehicleAge;
    private String vehiclePrice;
    private String vehicleRealImgUrl;
    private String appointTime;
    private String takeCarNetworkName;
    /**
     * Parsed from the order's short-rent vehicle id in onGetOrderCarSuccess. It stays 0 until that
     * reply arrives, so open-door, search-car and problem-report taps made before then pass 0.
     */
    private long vehicleId;
    private String token;
    /**
     * Read from the "orderId" intent extra, and 0 when that extra is missing.
     */
    private long orderId;
    /**
     * Set from the timestamp given to onFirstOpenDoorSuccess and forwarded to UsingActivity as
     * "takeCarTime".
     */
    private long useCarTime;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_start_use_car);
        // Binding must come after setContentView, because the generated binding looks views up in
        // the window's decor view.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvRight.setTextColor(ResourceUtil.getColor(R.color.color_76));
        tvRight.setText(ResourceUtil.getString(R.string.txt_cancel_order));
        tvRight.setVisibility(View.VISIBLE);
        tvTitle.setText(ResourceUtil.getString(R.string.txt_start_use_car));
    }

    private void initData() {
        token = SPreferencesUtils.getToken(SPreferencesUtils.getSPreference("userInfo"));
        orderId = getIntent().getLongExtra("orderId", 0);
        // The car details come back through onGetOrderCarSuccess or onGetOrderCarFail, and nothing
        // is shown until then.
        new OrderCarPresenter(this, this).getOrderCar(token, orderId);
        presenter = new OperateCarPresenter(this, this);
    }

    private void refreshUI() {
        String prePrompt = ResourceUtil.getString(R.string.txt_take_car_pre_prompt);
        String nextPrompt = ResourceUtil.getString(R.string.txt_take_car_next_prompt);

        // If loading vehicleRealImgUrl fails, the error request shows the bundled car picture in
        // its place.
        Glide.with(this).load(vehicleRealImgUrl)
                .error(Glide.with(this).load(R.mipmap.ic_car_real_scene))
                .into(ivRealScene);
        tvCarType.setText(vehicleName);
        tvCarNo.setText(vehicleNo);
        tvEndurance.setText(vehicleEndurance);
        tvVolume.setText(vehicleVolume);
        tvSeatNum.setText(vehicleSeatNum);
        tvCarAge.setText(vehicleAge);
        // The appointment time is placed between the fixed prompt prefix and suffix.
        tvPrompt.setText(prePrompt + appointTime + nextPrompt);
        tvTakeCarPoint.setText(takeCarNetworkName);
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.btn_open_door, R.id.btn_search_car, R.id.tv_reporting_problem})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // Only the token is sent, and the outcome arrives through onCancelOrderSuccess or
                // onCancelOrderFail.
                new CancelOrderPresenter(this, this).cancelOrder(token);
                break;
            case R.id.btn_open_door://首次开车门
                // Replies arrive through the IOperateCarView callbacks; on success the first-open
                // path ends in onFirstOpenDoorSuccess.
                presenter.firstOpenCarDoor(token, orderId, vehicleId);
                break;
            case R.id.btn_search_car://寻车
                presenter.searchCar(token,orderId,vehicleId);
                break;
            case R.id.tv_reporting_problem://进入问题上报界面
                toProblemReportActivity();
                break;
            default:
                break;
        }
    }
    private void toProblemReportActivity() {
        // The report screen receives only vehicleId and vehicleNo, which are 0 and null if the
        // order details have not loaded yet.
        Intent intent = new Intent(this, ProblemReportingActivity.class);
        intent.putExtra("vehicleId", vehicleId);
        intent.putExtra("vehicleNo", vehicleNo);
        startActivity(intent);
    }

    private void toUsingCarActivity() {
        // This activity is not finished, so it stays on the back stack beneath UsingActivity.
        Intent intent = new Intent(this, UsingActivity.class);
        intent.putExtra("vehicleId", vehicleId);
        intent.putExtra("vehicleNo", vehicleNo);
        intent.putExtra("takeCarTime",useCarTime);
        intent.putExtra("takeCarNetwork",takeCarNetworkName);
        intent.putExtra("orderId",orderId);
        startActivity(intent);
    }

    @Override
    public void onOperateCarFail(String operateName, String reason) {
        // The reason is not shown; the toast is only the operation name plus a fixed failure
        // suffix.
        ToastUtil.showShortToast(operateName + "失败");
    }

    @Override
    public void onOperateCarSuccess(String operateName) {
        ToastUtil.showShortToast(operateName + "成功");
    }

    @Override
    public void onFirstOpenDoorSuccess(long timestamp) {
        useCarTime = timestamp;
        toUsingCarActivity();
    }

    @Override
    public void onCancelOrderFail(String errorMsg) {
        ToastUtil.showShortToast("取消订单失败：" + errorMsg);
    }

    @Override
    public void onCancelOrderSuccess() {
        // Hiding the cancel button stops a second cancel request from being sent. The posted
        // CancelOrderEvent reaches any subscriber on the default EventBus.
        tvRight.setVisibility(View.GONE);
        ToastUtil.showShortToast("订单取消成功");
        EventBus.getDefault().post(new CancelOrderEvent());
    }

    @Override
    public void onGetOrderCarFail(String errorMsg) {
        ToastUtil.showShortToast("获取车辆信息失败：" + errorMsg);
    }

    @Override
    public void onGetOrderCarSuccess(OrderCarInfo.DataBean data) {
        OrderCarInfo.DataBean.VehicleBean vehicleBean = data.getVehicle();
        OrderCarInfo.DataBean.VehicleStyleBean vehicleStyleBean = data.getVehicle_style();
        // Both the vehicle and its style are needed. If either is missing, only a toast appears
        // and the fields and screen keep their previous values.
        if (vehicleBean == null || vehicleStyleBean == null) {
            ToastUtil.showShortToast("获取车辆失败，请联系客服");
        } else {
            vehicleName = vehicleStyleBean.getVehicleStyleName();
            // The id arrives as a string and must parse as a long, or Long.parseLong throws.
            vehicleId = Long.parseLong(vehicleBean.getShortRentVehicleId());
            vehicleRealImgUrl = vehicleStyleBean.getVehicleStyleUrl();
            vehicleNo = vehicleBean.getVehicleNo();
            // For example, an endurance mileage of 150 gives "续航约 150km", and a seat count of 5
            // gives "5个座位".
            vehicleEndurance = "续航约 " + vehicleStyleBean.getEnduranceMileage() + "km";
            // The box-room value goes through AppUtils.getDoubleString before the unit is
            // appended.
            vehicleVolume = AppUtils.getDoubleString(vehicleStyleBean.getBoxRoom()) + "立方米";
            vehicleSeatNum = vehicleStyleBean.getSeatNum() + "个座位";
            vehicleAge = vehicleBean.getVehicleAge() + "年车龄";
            vehiclePrice = vehicleStyleBean.getValuationWay() + "元/天";
            appointTime = data.getRetrive_date();
            takeCarNetworkName = data.getNetwork();
            // refreshUI runs only here, so the screen shows data only after a complete reply.
            refreshUI();
        }
    }
}
