/*
 * Collects the four real-name fields, checks that none is blank, and sends them with the stored
 * login token through RealNameLicensePresenter. The presenter answers through the two
 * IRealNameLicenseView callbacks. On success the new status description is posted on the EventBus
 * and the screen closes. On failure the message is shown as a toast and the input stays for
 * another try. A caller that passes the pass status code in the intent gets a disabled submit
 * button instead.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.RealNameLicenseInfo;
import com.ixrelor.timesharinglease.constant.AppConstant;
import com.ixrelor.timesharinglease.event.RealNameApproveEvent;
import com.ixrelor.timesharinglease.presenter.impl.RealNameLicensePresenter;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.ixrelor.timesharinglease.view.IRealNameLicenseView;

import org.greenrobot.eventbus.EventBus;

/**
 * 实名认证（姓名、身份证号、银行卡号、预留手机号）
 */
public class RealNameApproveActivity extends BaseActivity implements IRealNameLicenseView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_bank_card)
    EditText etBankCard;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Binding must come after setContentView, because ButterKnife looks the views up in the
     * inflated layout; touching tvTitle before bind would hit a null field.
     */
    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_real_name_approve);
        ButterKnife.bind(this);
        tvTitle.setText(ResourceUtil.getString(R.string.txt_real_name_approve));
        //已认证时不再提交
        if (AppConstant.BANK_CERT_PASS.equals(getIntent().getStringExtra("bankCertStatusCode"))) {
            // Calling equals on the constant keeps a missing extra harmless: a null status
            // compares false, so the button stays enabled.
            btnSubmit.setText("已认证");
            btnSubmit.setEnabled(false);
        }
    }

    @OnClick({R.id.iv_left, R.id.btn_submit})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_left) {
            finish();
            return;
        }
        // Every field is trimmed first, so input made only of spaces counts as empty and is
        // rejected like a blank field.
        String name = etName.getText().toString().trim();
        String idCard = etIdCard.getText().toString().trim();
        String bankCard = etBankCard.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        // Checks run top to bottom and only the first blank field is reported; for example, a
        // filled name with blank ID card and bank card gives only the ID card prompt.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShortToast("请输入真实姓名");
        } else if (TextUtils.isEmpty(idCard)) {
            ToastUtil.showShortToast("请输入身份证号");
        } else if (TextUtils.isEmpty(bankCard)) {
            ToastUtil.showShortToast("请输入银行卡号");
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToast(ResourceUtil.getString(R.string.txt_please_input_phone));
        } else {
            //按RealNameLicenseModel的参数顺序：姓名、身份证号、银行卡号、手机号
            String token = SPreferencesUtils.getToken(SPreferencesUtils.getSPreference("userInfo"));
            // The outcome comes back through OnRealNameLicenseSuccess or onRealNameLicenseFail
            // below, not as a return value.
            new RealNameLicensePresenter(this, this).realNameLicense(token, name, idCard, bankCard, phone);
        }
    }

    @Override
    public void OnRealNameLicenseSuccess(RealNameLicenseInfo.DataBean dataBean) {
        // Other screens learn the new status from this event; it is posted before finish so it
        // goes out while this screen still exists.
        EventBus.getDefault().post(new RealNameApproveEvent(dataBean.getBankCertStatusDesc()));
        finish();
    }

    @Override
    public void onRealNameLicenseFail(String message) {
        // The activity stays open with the typed values kept, so the user can correct them and
        // submit again.
        ToastUtil.showShortToast(message);
    }
}
