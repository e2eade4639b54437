/*
 * Password login: validates phone and password, hashes the password with MD5 and hands both to the
 * login presenter. On success it stores the token, the user id and the typed phone, then closes.
 * Other taps open register, password reset or SMS login.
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
import com.ixrelor.timesharinglease.presenter.impl.LoginPresenter;
import com.ixrelor.timesharinglease.util.AppUtils;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.ixrelor.timesharinglease.view.ILoginView;

/**
 * 密码登录：成功后保存 token、userId 和登录状态，关闭页面
 */
public class LoginActivity extends BaseActivity implements ILoginView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.btn_login)
    Button btnLogin;

    /**
     * Made once in onBaseCreate and reused for every login tap.
     */
    private LoginPresenter presenter;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.txt_login);
        presenter = new LoginPresenter(this, this);
    }

    @OnClick({R.id.iv_left, R.id.btn_login, R.id.tv_register, R.id.tv_forget_pwd, R.id.tv_login_by_sms})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_login:
                String phone = etPhone.getText().toString().trim();
                String pwd = etPwd.getText().toString().trim();
                // Phone is checked before password, so with both blank only the phone message
                // shows. Spaces alone count as blank.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShortToast("请输入手机号");
                } else if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.showShortToast("请输入密码");
                } else {
                    // Only the MD5 of the trimmed password is handed on; the plain text is not
                    // passed to the presenter.
                    presenter.login(phone, AppUtils.getMD5(pwd));
                }
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_forget_pwd:
                startActivity(new Intent(this, ResetPasswordActivity.class));
                break;
            //短信登录与密码登录互相切换
            case R.id.tv_login_by_sms:
                startActivity(new Intent(this, LoginBySMSActivity.class));
                // This page closes after the switch, so the two login pages replace each other
                // rather than stacking.
                finish();
                break;
        }
    }

    @Override
    public void onLoginSuccess(String token, String userId) {
        // The phone is read again from the field at callback time, so an edit made while the
        // request was running is what gets saved.
        SPreferencesUtils.saveLogin(token, userId, etPhone.getText().toString().trim());
        finish();
    }

    @Override
    public void onLoginFail(String message) {
        ToastUtil.showShortToast(message);
    }
}
