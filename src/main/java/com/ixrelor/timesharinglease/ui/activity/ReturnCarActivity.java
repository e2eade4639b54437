/*
 * Drives the return-car step. It reads the token, the last stored location and the order and
 * vehicle ids, and collects a code from VerificationCodeInputView. On the return button it sends
 * all of these to IOperateCarPresenter.returnCar. The code is known only after the input view
 * reports onSuccess, and the button does nothing until then. On success it shows a toast, clears
 * the code and opens WaitPaymentActivity for the same order; on failure it toasts the operation
 * and the message.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.presenter.IOperateCarPresenter;
import com.ixrelor.timesharinglease.presenter.impl.OperateCarPresenter;
import com.ixrelor.timesharinglease.ui.widdget.VerificationCodeInputView;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.util.SystemActivityUtil;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.ixrelor.timesharinglease.view.IOperateCarView;

public class ReturnCarActivity extends BaseActivity implements IOperateCarView {

  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_step5)
  TextView tvStep5;
  @BindView(R.id.verification_code)
  VerificationCodeInputView verificationCode;//verification code
  @BindView(R.id.btn_return_car)
  Button btnReturnCar;//return car

  private IOperateCarPresenter presenter;

  private String token;
  private long orderId;
  /**
   * These stay 0.0 unless the stored location string splits into exactly two parts.
   */
  private double longitude, latitude;
  /**
   * Set by the input view's onSuccess. Null means no complete code yet, and it is cleared again
   * after a successful return.
   */
  private String returnCode;//验证码
  private long vehicleId;

  @Override
  protected void onBaseCreate(Bundle savedInstanceState) {
    setContentView(R.layout.activity_return_car);
    ButterKnife.bind(this);
    // initData runs before initView, so the presenter exists before any click can reach onClick.
    initData();
    initView();
  }

  private void initView() {
    tvTitle.setText(ResourceUtil.getString(R.string.txt_return_car_inspect));
    verificationCode.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
      @Override
      public void onInput() {

      }

      @Override
      public void onSuccess(String code) {
        returnCode = code;
      }
    });
    // Starts from an empty input each time the screen is created.
    verificationCode.resetCode();
  }

  private void initData() {
    SharedPreferences userInfo = SPreferencesUtils.getSPreference("userInfo");
    token = SPreferencesUtils.getToken(userInfo);
    SharedPreferences appInfo = SPreferencesUtils.getSPreference("appInfo");
    // The expected format is "latitude#longitude" with latitude first. For example, "30.5#114.3"
    // gives latitude 30.5 and longitude 114.3. An empty or missing value leaves both at 0, and a
    // value that does not split into two parts is ignored. A part that is not a number makes
    // Double.parseDouble throw NumberFormatException.
    String latitudeAndlongitude = appInfo.getString("location", "");
    if (!TextUtils.isEmpty(latitudeAndlongitude)) {
      String[] temp = latitudeAndlongitude.split("#");
      if (temp.length == 2) {
        latitude = Double.parseDouble(temp[0]);
        longitude = Double.parseDouble(temp[1]);
      }
    }
    Intent intent = getIntent();
    // Missing extras default to 0.
    orderId = intent.getLongExtra("orderId", 0);
    vehicleId = intent.getLongExtra("vehicleId", 0);
    presenter = new OperateCarPresenter(this, this);
  }

  @OnClick({R.id.iv_left, R.id.btn_return_car, R.id.tv_step5})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_left:
        finish();
        break;
      case R.id.btn_return_car:
        // Without a complete code the click is ignored, with no toast.
        if (!TextUtils.isEmpty(returnCode)) {
          presenter.returnCar(token, orderId, vehicleId, returnCode, latitude, longitude);
        }
        break;
      case R.id.tv_step5:
        // Dials the fixed number through SystemActivityUtil.
        SystemActivityUtil.toCallPhone("4001234567");
        break;
    }
  }

  @Override
  public void onFirstOpenDoorSuccess(long time) {

  }

  @Override
  public void onOperateCarFail(String operation, String msg) {
    ToastUtil.showShortToast(operation + ":" + msg);
  }

  @Override
  public void onOperateCarSuccess(String operation) {
    ToastUtil.showShortToast(operation + "成功");
    // Cleared so further clicks on the return button are ignored until a new code is entered.
    returnCode = null;
    toWaitPayActivity();
  }

  /**
   * 跳转到待支付界面
   */
  private void toWaitPayActivity() {
    Intent intent = new Intent(this, WaitPaymentActivity.class);
    intent.putExtra("orderId", orderId);
    // A flag read by WaitPaymentActivity; its effect is decided there.
    intent.putExtra("toMainActivity", true);
    startActivity(intent);
  }
}
