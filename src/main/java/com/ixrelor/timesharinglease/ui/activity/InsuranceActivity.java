/*
 * Collects name, phone and plate number and checks that all three are filled. It then submits
 * them, with the stored login token, through an insurance presenter. Success shows a toast and
 * closes the page, and failure shows the message passed back.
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
import com.ixrelor.timesharinglease.bean.request.InsuranceInsertParams;
import com.ixrelor.timesharinglease.presenter.impl.InsurancePresenter;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.ixrelor.timesharinglease.view.InsuranceInsertView;

/**
 * 护航参保：填写姓名、手机号、车牌号提交
 */
public class InsuranceActivity extends BaseActivity implements InsuranceInsertView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_vehicle_no)
    EditText etVehicleNo;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_insurance);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.txt_insurance);
    }

    @OnClick({R.id.iv_left, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_submit:
                // The params object is filled before validation and the check reads back from it,
                // so what is checked is exactly what is sent, after trimming.
                InsuranceInsertParams params = new InsuranceInsertParams();
                params.setName(etName.getText().toString().trim());
                params.setMobile(etPhone.getText().toString().trim());
                params.setVehicleNo(etVehicleNo.getText().toString().trim());
                // Any one blank field, including one of only spaces, stops the submit. No format
                // check is made on phone or plate.
                if (TextUtils.isEmpty(params.getName()) || TextUtils.isEmpty(params.getMobile())
                        || TextUtils.isEmpty(params.getVehicleNo())) {
                    ToastUtil.showShortToast("请填写完整的参保信息");
                    return;
                }
                // A presenter is made for each submit, and the token is read from the "userInfo"
                // preferences at tap time.
                new InsurancePresenter(this, this)
                        .insert(SPreferencesUtils.getToken(SPreferencesUtils.getSPreference("userInfo")), params);
                break;
        }
    }

    @Override
    public void onInsuranceInsertSuccess() {
        ToastUtil.showShortToast("参保成功");
        // Closing right after the toast returns the user to the previous page.
        finish();
    }

    @Override
    public void onInsuranceInsertFaild(String message) {
        ToastUtil.showShortToast(message);
    }
}
