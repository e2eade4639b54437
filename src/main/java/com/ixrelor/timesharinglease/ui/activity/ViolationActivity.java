/*
 * Looks up traffic violations for a plate number the user types in. The query button checks that
 * the plate is not blank, wraps it in ViolationQueryParams and sends it with the stored token
 * through ViolationQueryPresenter. The success callback fills the result line with the plate,
 * count, points and fine. The failure callback only shows a toast, so any earlier result stays on
 * screen.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.request.ViolationQueryParams;
import com.ixrelor.timesharinglease.bean.response.PecancyVeicleInfo;
import com.ixrelor.timesharinglease.presenter.impl.ViolationQueryPresenter;
import com.ixrelor.timesharinglease.util.AppUtils;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.ixrelor.timesharinglease.view.ViolationQueryView;

/**
 * 违章查询：按车牌号查询违章次数、扣分和罚款
 */
public class ViolationActivity extends BaseActivity implements ViolationQueryView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_vehicle_no)
    EditText etVehicleNo;
    @BindView(R.id.tv_result)
    TextView tvResult;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_violation);
        ButterKnife.bind(this);
        // The resource id goes straight to setText, which resolves the string itself.
        tvTitle.setText(R.string.txt_violation_query);
    }

    @OnClick({R.id.iv_left, R.id.btn_query})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_query:
                // Trimming means a plate made only of spaces is rejected with a prompt, and no
                // request is sent.
                String vehicleNo = etVehicleNo.getText().toString().trim();
                if (TextUtils.isEmpty(vehicleNo)) {
                    ToastUtil.showShortToast("请输入车牌号");
                    return;
                }
                // Only the plate is set on the params, so every other field keeps its default.
                ViolationQueryParams params = new ViolationQueryParams();
                params.setVehicleNo(vehicleNo);
                // A new presenter is built for each query.
                new ViolationQueryPresenter(this, this)
                        .query(SPreferencesUtils.getToken(SPreferencesUtils.getSPreference("userInfo")), params);
                break;
        }
    }

    @Override
    public void onViolationQuerySuccess(PecancyVeicleInfo.DataBean data) {
        // The fine goes through AppUtils.getDoubleString before it is placed in the format string
        // with the other three values.
        tvResult.setText(getString(R.string.txt_violation_result, data.getVehicleNo(), data.getCount(),
                data.getScore(), AppUtils.getDoubleString(data.getFine())));
    }

    @Override
    public void onViolationQueryFail(String message) {
        ToastUtil.showShortToast(message);
    }
}
