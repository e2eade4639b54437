/*
 * Resets a password using a phone number, a requested verification code and a new password entered
 * twice. Clicks reach onClick, which closes the screen, asks IVerificationCodePresenter for a
 * code, or validates the four inputs and sends the reset through IResetPwdPresenter. The new
 * password is passed through AppUtils.getMD5 before it is sent. Both presenters are created lazily
 * on first use and reused after that. When a code request succeeds, a 60-second countdown starts
 * on the code button; when a reset succeeds, the screen closes.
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
import com.ixrelor.timesharinglease.presenter.IResetPwdPresenter;
import com.ixrelor.timesharinglease.presenter.IVerificationCodePresenter;
import com.ixrelor.timesharinglease.presenter.impl.ResetPwdPresenter;
import com.ixrelor.timesharinglease.presenter.impl.ResetPwdVerificationCodePresenter;
import com.ixrelor.timesharinglease.ui.widdget.CountDownTimerUtils;
import com.ixrelor.timesharinglease.util.AppUtils;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.ixrelor.timesharinglease.view.IResetPwdView;
import com.ixrelor.timesharinglease.view.IVerificationCodeView;

public class ResetPasswordActivity extends BaseActivity implements IVerificationCodeView, IResetPwdView {

  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.et_phone)
  EditText etPhone;//手机号码
  @BindView(R.id.et_verification_code)
  EditText etVerificationCode;//验证码
  @BindView(R.id.tv_verification_code)
  TextView tvVerificationCode;//获取验证码
  @BindView(R.id.et_new_pwd)
  EditText etNewPwd;//新密码
  @BindView(R.id.et_confirm_pwd)
  EditText etConfirmPwd;//确认新密码

  /**
   * Created on the first code request and reused by later requests.
   */
  private IVerificationCodePresenter presenter;
  private IResetPwdPresenter resetPwdPresenter;
  /**
   * Countdown shown on the code button. It is replaced on each successful code request and
   * cancelled in onDestroy.
   */
  private CountDownTimerUtils mCountDownTimerUtils;

  @Override
  protected void onBaseCreate(Bundle savedInstanceState) {
    setContentView(R.layout.activity_reset_password);
    // Binding must come after setContentView so the ids resolve in the inflated layout, and before
    // the tvTitle access below.
    ButterKnife.bind(this);

    tvTitle.setText(ResourceUtil.getString(R.string.txt_reset_pwd));
  }

  @OnClick({R.id.iv_left, R.id.tv_verification_code, R.id.btn_reset})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_left:
        finish();
        break;
      case R.id.tv_verification_code:
        getVerificationCode();
        break;
      case R.id.btn_reset:
        resetPwd();
        break;
    }
  }

  private void resetPwd() {
    // All four inputs are trimmed, so input made only of spaces counts as empty in checkParams.
    String phone = etPhone.getText().toString().trim();//手机号码
    String verificationCode = etVerificationCode.getText().toString().trim();//验证码
    String newPwd = etNewPwd.getText().toString().trim();//新密码
    String confirmPwd = etConfirmPwd.getText().toString().trim();
    boolean success = checkParams(phone, verificationCode, newPwd, confirmPwd);
    if (success) {
      if (resetPwdPresenter == null) {
        // Created only once valid input has been seen; later resets reuse it.
        resetPwdPresenter = new ResetPwdPresenter(this, this);
      }
      // Argument order is phone, hashed new password, then code. Phone and code are sent as typed,
      // after trimming.
      resetPwdPresenter.resetPwd(phone, AppUtils.getMD5(newPwd), verificationCode);
    }
  }

  private void getVerificationCode() {
    String phone = etPhone.getText().toString().trim();//手机号码
    // Only the phone is required to request a code; the other fields are not checked yet.
    if (TextUtils.isEmpty(phone)) {
      ToastUtil.showShortToast(ResourceUtil.getString(R.string.txt_please_input_phone));
      return;
    }
    if (presenter == null) {
      presenter = new ResetPwdVerificationCodePresenter(this);
    }
    presenter.getVerificationCode(phone);
  }

  /**
   * Checks run in a fixed order and only the first failing one shows a toast. For example, an
   * empty phone and an empty code together show only the phone message. Returns true only when all
   * four fields are non-empty and the two trimmed passwords are exactly equal, including case.
   */
  private boolean checkParams(String phone, String verificationCode, String newPwd, String confirmPwd) {
    boolean success = false;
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
      success = true;
    }
    return success;
  }

  @Override
  public void onVerificationCodeSuccess() {
    // A previous countdown may still be running if a code was requested again. Cancelling it keeps
    // two timers from updating the same view.
    if (mCountDownTimerUtils != null) {
      mCountDownTimerUtils.cancel();
    }
    // 60000 ms in total with a 1000 ms tick, so tvVerificationCode gets 60 one-second ticks.
    mCountDownTimerUtils = new CountDownTimerUtils(tvVerificationCode, 60000L, 1000L);
    mCountDownTimerUtils.start();
    ToastUtil.showShortToast(ResourceUtil.getString(R.string.txt_get_verification_code_success));
  }

  @Override
  public void onVerificationCodeFail(String msg) {
    ToastUtil.showShortToast(msg);
  }

  @Override
  public void onResetPwdSuccess() {
    ToastUtil.showShortToast(ResourceUtil.getString(R.string.txt_reset_pwd_success));
    // Closes the screen once the presenter reports success.
    finish();
  }

  @Override
  public void onResetPwdFail(String msg) {
    ToastUtil.showShortToast(msg);
  }

  @Override
  protected void onDestroy() {
    // Stops the timer so it does not keep updating a view of a destroyed activity.
    if (mCountDownTimerUtils != null) {
      mCountDownTimerUtils.cancel();
    }
    super.onDestroy();
  }
}
