/*
 * Shows one network's details: its name, addresses, phone number, car and charging-pile counts,
 * working hours, an image, and either a remark or two fixed prompt lines. All values come from
 * string extras of the starting intent and are applied once in init. Tapping the phone number
 * dials it, and the left icon closes the screen.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.SystemActivityUtil;
import com.ixrelor.timesharinglease.util.UIUtils;

public class NetworkActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_locate)
    TextView tvLocate;
    @BindView(R.id.tv_locate_desc)
    TextView tvLocateDesc;
    @BindView(R.id.tv_can_use_car_num)
    TextView tvCanUseCarNum;
    @BindView(R.id.tv_work_time)
    TextView tvWorkTime;
    @BindView(R.id.tv_can_use_charging_pile)
    TextView tvCanUseChargingPile;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.tv_total_charging_pile)
    TextView tvTotalChargingPile;
    @BindView(R.id.tv_branch_phone)
    TextView tvNetworkPhone;
    @BindView(R.id.tv_prompt1)
    TextView tvPrompt1;
    @BindView(R.id.tv_prompt2)
    TextView tvPrompt2;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    /**
     * Kept as a field because onClick dials it after init has returned.
     */
    private String networkPhone;
    private String remark;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_network);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        Intent intent = getIntent();
        // Every value is read as a string extra; a missing extra gives null, which setText shows
        // as empty text.
        String networkName = intent.getStringExtra("networkName");
        String networkAddress = intent.getStringExtra("networkAddress");
        String networkDetailAddress = intent.getStringExtra("networkDetailAddress");
        String canUseCarNum = intent.getStringExtra("canUseCarNum");
        String canUseChargeNum = intent.getStringExtra("canUseChargeNum");
        String totalChargeNum = intent.getStringExtra("totalChargeNum");
        String workTime = intent.getStringExtra("workTime");
        networkPhone = intent.getStringExtra("networkPhone");
        String networkImgUrl = intent.getStringExtra("networkImgUrl");
        remark = intent.getStringExtra("remark");

        tvTitle.setText(networkName);
        tvLocate.setText(networkAddress);
        tvLocateDesc.setText(networkDetailAddress);
        tvNetworkPhone.setText(networkPhone);
        tvCanUseCarNum.setText(canUseCarNum);
        tvCanUseChargingPile.setText(canUseChargeNum);
        tvTotalChargingPile.setText(totalChargeNum);
        tvWorkTime.setText(workTime);
        UIUtils.withGlide(networkImgUrl, R.mipmap.ic_network_car, ivCar);
        String prompt1 = ResourceUtil.getString(R.string.txt_branch_prompt1);
        String prompt2 = ResourceUtil.getString(R.string.txt_branch_prompt2);
        // When the remark is null or empty, the two prompt lines are shown and the remark is
        // hidden; for any other remark, only the remark is shown, with its text.
        if (TextUtils.isEmpty(remark)) {
            tvPrompt1.setVisibility(View.VISIBLE);
            tvPrompt2.setVisibility(View.VISIBLE);
            tvRemark.setVisibility(View.GONE);
        } else {
            tvPrompt1.setVisibility(View.GONE);
            tvPrompt2.setVisibility(View.GONE);
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(remark);
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_branch_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_branch_phone:
                // Dials the number that init stored from the intent.
                SystemActivityUtil.toCallPhone(networkPhone);
                break;
        }
    }
}
