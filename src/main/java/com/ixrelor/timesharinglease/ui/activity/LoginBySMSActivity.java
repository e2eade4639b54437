/*
 * SMS code login. The send link asks the presenter to text a code to the entered phone and, on
 * success, starts a countdown on that link. The login button sends phone and code to the
 * presenter; on success the token, user id and phone are stored and the page closes. The
 * password-login link swaps to the password page, and any countdown is cancelled in onDestroy.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.content.Intent;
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
import com.ixrelor.timesharinglease.presenter.ILoginBySMSPresenter;
import com.ixrelor.timesharinglease.presenter.impl.LoginBySMSPresenter;
import com.ixrelor.timesharinglease.ui.widdget.CountDownTimerUtils;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.ixrelor.timesharinglease.view.ILoginBySMSView;

/**
 * 短信验证码登录
 */
public class LoginBySMSActivity extends BaseActivity implements ILoginBySMSView {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;//验证码
    @BindView(R.id.tv_send_sms)
    TextView tvSendSMS;
    @BindView(R.id.tv_login_by_pwd)
    TextView tvLoginByPwd;
    @BindView(R.id.btn_login)
    Button btnLogin;

    /**
     * Both are set only in this class: the presenter once on create, and the timer on each
     * successful send.
     */
    private ILoginBySMSPresenter presenter;
    private CountDownTimerUtils countDownTimer;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login_by_sms);
        ButterKnife.bind(this);
        presenter = new LoginBySMSPresenter(this, this);
    }

    @OnClick({R.id.tv_send_sms, R.id.tv_login_by_pwd, R.id.btn_login})
    public void onClick(View view) {
        // Both inputs are read and trimmed on every tap, including the page switch, which ignores
        // them.
        String phone = etPhone.getText().toString().trim();
        String code = etPwd.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_send_sms:
                // Sending needs only the phone; the code field may be empty.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShortToast(ResourceUtil.getString(R.string.txt_please_input_phone));
                } else {
                    presenter.sendSMS(phone);
                }
                break;
            //密码登录
            case R.id.tv_login_by_pwd:
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
            case R.id.btn_login:
                // Login checks phone before code, so with both blank only the phone message shows.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShortToast(ResourceUtil.getString(R.string.txt_please_input_phone));
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtil.showShortToast(ResourceUtil.getString(R.string.txt_please_input_verification_code));
                } else {
                    presenter.loginBySMS(phone, code);
                }
                break;
        }
    }

    @Override
    public void onSendSuccess() {
        // A timer left from an earlier send is cancelled first, so two countdowns never drive the
        // same text view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimerUtils(tvSendSMS, 60000L, 1000L);
        countDownTimer.start();
        ToastUtil.showShortToast(ResourceUtil.getString(R.string.txt_get_verification_code_success));
    }

    @Override
    public void onSendFail(String message) {
        ToastUtil.showShortToast(message);
    }

    @Override
    public void onLoginSuccess(String token, String userId) {
        // As in password login, the phone saved is the field's text when the callback runs.
        SPreferencesUtils.saveLogin(token, userId, etPhone.getText().toString().trim());
        finish();
    }

    @Override
    public void onLoginFail(String message) {
        ToastUtil.showShortToast(message);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops a running countdown from updating a view of a destroyed page.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
