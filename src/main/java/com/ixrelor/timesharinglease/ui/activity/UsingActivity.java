/*
 * Drives a car during a running order. It reads the order, vehicle and pickup details passed in
 * the intent and shows them. It sends open-door, close-door and find-car commands through
 * OperateCarPresenter with the stored token. Each command reports back through onOperateCarSuccess
 * or onOperateCarFail with an operation label that is shown as a toast. The return button hands
 * orderId and vehicleId to ReturnCarActivity.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.presenter.IOperateCarPresenter;
import com.ixrelor.timesharinglease.presenter.impl.OperateCarPresenter;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.ixrelor.timesharinglease.view.IOperateCarView;

/**
 * 用车中：开关车门、寻车、已用车时长，还车进入还车验车
 */
public class UsingActivity extends BaseActivity implements IOperateCarView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_car_no)
    TextView tvCarNo;
    @BindView(R.id.tv_take_car_point)
    TextView tvTakeCarPoint;
    @BindView(R.id.tv_use_time)
    TextView tvUseTime;

    /**
     * Created once in onBaseCreate and reused for every door and find-car command.
     */
    private IOperateCarPresenter presenter;
    private String token;
    private long orderId;
    private long vehicleId;
    /**
     * Pickup time in epoch milliseconds, read from the intent; onResume compares it with the clock
     * to show how long the car has been in use.
     */
    private long takeCarTime;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_using);
        ButterKnife.bind(this);
        tvTitle.setText(ResourceUtil.getString(R.string.txt_using_car));
        token = SPreferencesUtils.getToken(SPreferencesUtils.getSPreference("userInfo"));
        Intent intent = getIntent();
        // Missing extras default to 0, and that 0 is then sent as the order or vehicle id in every
        // command.
        orderId = intent.getLongExtra("orderId", 0);
        vehicleId = intent.getLongExtra("vehicleId", 0);
        takeCarTime = intent.getLongExtra("takeCarTime", 0);
        tvCarNo.setText(intent.getStringExtra("vehicleNo"));
        tvTakeCarPoint.setText(intent.getStringExtra("takeCarNetwork"));
        presenter = new OperateCarPresenter(this, this);
    }

    @Override
    protected void onResume() {
        // The duration is worked out only here, so it refreshes each time the screen comes back to
        // the front, not while it stays visible.
        super.onResume();
        // Elapsed time is held at zero or more, so a pickup time ahead of the device clock shows
        // 0; for example, 7,500,000 ms elapsed gives 125 minutes, passed on as 2 hours and 5
        // minutes.
        long minutes = Math.max(0, System.currentTimeMillis() - takeCarTime) / 60000;
        tvUseTime.setText(ResourceUtil.getResources().getString(R.string.txt_use_time, minutes / 60, minutes % 60));
    }

    @OnClick({R.id.iv_left, R.id.btn_open_door, R.id.btn_close_door, R.id.btn_search_car, R.id.btn_return_car})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_open_door:
                presenter.openDoor(token, orderId, vehicleId);
                break;
            case R.id.btn_close_door:
                presenter.closeDoor(token, orderId, vehicleId);
                break;
            case R.id.btn_search_car:
                presenter.searchCar(token, orderId, vehicleId);
                break;
            case R.id.btn_return_car:
                // This screen is not finished here, so it stays beneath the return-car screen.
                Intent intent = new Intent(this, ReturnCarActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("vehicleId", vehicleId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onFirstOpenDoorSuccess(long time) {

    }

    @Override
    public void onOperateCarFail(String operation, String msg) {
        // The label from the presenter starts the toast, so one handler serves all three commands.
        ToastUtil.showShortToast(operation + "失败：" + msg);
    }

    @Override
    public void onOperateCarSuccess(String operation) {
        ToastUtil.showShortToast(operation + "成功");
    }
}
