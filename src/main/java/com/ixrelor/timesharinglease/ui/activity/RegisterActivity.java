/*
 * Registers a new account. The user enters a phone number, requests a verification code, types a
 * password twice and must tick the agreement box before the register button responds. Clicks reach
 * onClick through the ButterKnife binding. The code request goes to a lazily created
 * verification-code presenter and the registration to a RegisterPresenter, and both report back
 * through the IVerificationCodeView and IRegisterView callbacks. A successful registration stores
 * the user id, token, login flag and phone in the "userInfo" preferences, asks the presenter to
 * create the user with that token and opens UploadPersonInfoActivity.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.presenter.IRegisterPresenter;
import com.ixrelor.timesharinglease.presenter.IVerificationCodePresenter;
import com.ixrelor.timesharinglease.presenter.impl.RegisterPresenter;
import com.ixrelor.timesharinglease.presenter.impl.RegisterVerificationCodePresenter;
import com.ixrelor.timesharinglease.ui.widdget.CountDownTimerUtils;
import com.ixrelor.timesharinglease.util.AppUtils;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.ixrelor.timesharinglease.view.IRegisterView;
import com.ixrelor.timesharinglease.view.IVerificationCodeView;

public class RegisterActivity extends BaseActivity implements IVerificationCodeView, IRegisterView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.tv_verification_code)
    TextView tvVerificationCode;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPwd;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_policy)
    TextView tvPolicy;
    @BindView(R.id.btn_register)
    Button btnRegister;
    /**
     * Created on the first code request and reused for later ones; it stays null until a non-empty
     * phone number is submitted.
     */
    private IVerificationCodePresenter presenter;
    /**
     * Replaced by a new RegisterPresenter on every register attempt that passes checkParams;
     * onRegisterSuccess calls createUser on it, so register() must have set it first.
     */
    private IRegisterPresenter registerPresenter;
    /**
     * Set only when a code is sent successfully, and cancelled in onDestroy so it stops updating
     * tvVerificationCode once the activity is gone.
     */
    private CountDownTimerUtils countDownTimer;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_register);
        // Binding must come before initView, which reads the bound fields; setClickable(false) in
        // initView also has to run after binding, because attaching a click listener makes an
        // Android view clickable again.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitle.setText(ResourceUtil.getString(R.string.txt_account_register));
        // The checkbox's initial state from the layout decides whether the button starts greyed
        // and inert; if it starts checked, the button keeps its layout look.
        if (!cbAgreement.isChecked()) {
            btnRegister.setBackground(ResourceUtil.getDrawable(R.drawable.shape_grey_small_radius));
            btnRegister.setClickable(false);
        }
        cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    btnRegister.setBackground(ResourceUtil.getDrawable(R.drawable.shape_grey_small_radius));
                } else {
                    btnRegister.setBackground(ResourceUtil.getDrawable(R.drawable.selector_blue2white_small_radius));
                }
                // Clickability follows the checkbox exactly, so unticking after ticking disables
                // registration again.
                btnRegister.setClickable(isChecked);
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.tv_verification_code, R.id.tv_agreement, R.id.tv_policy, R.id.btn_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_verification_code:
                getVerificationCode();
                break;
            case R.id.tv_agreement:
                startActivity(new Intent(this, UserAgreementActivity.class));
                break;
            case R.id.btn_register:
                register();
                break;
            default:
                break;
        }
    }

    private void getVerificationCode() {
        // Only emptiness is checked here; an input of only spaces trims to empty and gets the same
        // prompt as a blank field.
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToast(ResourceUtil.getString(R.string.txt_please_input_phone));
            return;
        }
        if (presenter == null) {
            presenter = new RegisterVerificationCodePresenter(this);
        }
        presenter.getVerificationCode(phone);
    }

    private void register() {
        String phone = etPhone.getText().toString().trim();
        String verificationCode = etVerificationCode.getText().toString().trim();
        String newPwd = etNewPwd.getText().toString().trim();
        String confirmPwd = etConfirmPwd.getText().toString().trim();
        // Nothing is sent unless every check passes; the password sent is the trimmed new password
        // passed through AppUtils.getMD5, and the confirmation is used only for comparison.
        if (checkParams(phone, verificationCode, newPwd, confirmPwd)) {
            registerPresenter = new RegisterPresenter(this, this);
            registerPresenter.register(phone, AppUtils.getMD5(newPwd), verificationCode);
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is toasted: phone "138", code "1234",
     * passwords "abc" and "abd" pass the first four tests and stop at the mismatch with
     * txt_pwd_differnt. Returns true only when all five pass.
     */
    private boolean checkParams(String phone, String verificationCode, String newPwd, String confirmPwd) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToast(ResourceUtil.getString(R.string.txt_please_input_phone));
        } else if (TextUtils.isEmpty(verificationCode)) {
            ToastUtil.showShortToast(ResourceUtil.getString(R.string.txt_please_input_verification_code));
        } else if (TextUtils.isEmpty(newPwd)) {
            ToastUtil.showShortToast(ResourceUtil.getString(R.string.txt_please_input_pwd));
        } else if (TextUtils.isEmpty(confirmPwd)) {
            ToastUtil.showShortToast(ResourceUtil.getString(R.string.txt_please_input_confirm_pwd));
        } else if (!newPwd.equals(confirmPwd)) {
            ToastUtil.showShortToast(ResourceUtil.getString(R.string.txt_pwd_differnt));
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void onVerificationCodeFail(String prompt) {
        ToastUtil.showShortToast(prompt);
    }

    @Override
    public void onVerificationCodeSuccess() {
        // The timer is bound to tvVerificationCode with 60000L and 1000L and started only after
        // the request succeeds; a failure only shows the prompt and leaves the view as it was.
        countDownTimer = new CountDownTimerUtils(tvVerificationCode, 60000L, 1000L);
        countDownTimer.start();
        ToastUtil.showShortToast(ResourceUtil.getString(R.string.txt_get_verification_code_success));
    }

    @Override
    public void onRegisterFail(String prompt) {
        ToastUtil.showShortToast(prompt);
    }

    @Override
    public void onRegisterSuccess(String token, String userId) {
        // commit writes synchronously, so the values are in "userInfo" before the next screen
        // starts; the phone is read again from etPhone now rather than taken from the value sent
        // in register().
        SPreferencesUtils.getSPreference("userInfo")
                .edit()
                .putString("userId", userId)
                .putString("token", token)
                .putBoolean("isLogin", true)
                .putString("userPhone", etPhone.getText().toString().trim())
                .commit();
        // Called with the token just returned; its outcome arrives at onCreateUserFail or
        // onCreateUserSuccess, while UploadPersonInfoActivity starts at once without waiting and
        // this activity stays on the back stack.
        registerPresenter.createUser(token);
        startActivity(new Intent(this, UploadPersonInfoActivity.class));
    }

    @Override
    public void onCreateUserFail(String prompt) {

    }

    @Override
    public void onCreateUserSuccess() {

    }

    @Override
    protected void onDestroy() {
        // Null when no code was ever sent successfully.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
