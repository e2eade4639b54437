/*
 * Shows the stored phone number, opens the account and freight screens, and signs the user out.
 * Each onResume reads the stored token and starts two requests. One fetches the person info that
 * the deposit link forwards, and the other switches the freight message label between its unread
 * and read texts. Logging out sends the token to the server and, only on success, clears the
 * stored user data and closes the screen; a failure shows the server message.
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
import com.ixrelor.timesharinglease.bean.response.PersonInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.impl.QueryIsUnreadMsgPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.ui.activity.FreightMsgCenterActivity;
import com.ixrelor.timesharinglease.evfreightfordriver.ui.activity.FreightMyOrderActivity;
import com.ixrelor.timesharinglease.evfreightfordriver.view.IQueryIsUnreadMsgView;
import com.ixrelor.timesharinglease.evfreightforuser.ui.activity.GoodsOrderActivity;
import com.ixrelor.timesharinglease.presenter.impl.LoginOutPresenter;
import com.ixrelor.timesharinglease.presenter.impl.PersonCenterPresenter;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.ixrelor.timesharinglease.view.ILoginOutView;
import com.ixrelor.timesharinglease.view.IPersonCenterView;

/**
 * 个人中心：个人信息、订单、优惠券、押金、货运订单与消息的入口，以及退出登录
 */
public class PersonCenterActivity extends BaseActivity implements ILoginOutView, IPersonCenterView, IQueryIsUnreadMsgView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_freight_msg)
    TextView tvFreightMsg;

    /**
     * Null until the first person-info request succeeds; a failed request leaves the previous
     * value in place.
     */
    private PersonInfo.DataBean personInfo;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_person_center);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.txt_person_center);
        // Read from the same "userInfo" preferences as the token; an empty string when no phone
        // was saved.
        tvPhone.setText(SPreferencesUtils.getSPreference("userInfo").getString("userPhone", ""));
    }

    @Override
    protected void onResume() {
        super.onResume();
        //押金页要用到认证状态和已交押金
        String token = SPreferencesUtils.getToken(SPreferencesUtils.getSPreference("userInfo"));
        // Runs on every return to this screen, so deposit data and the unread state refresh after
        // the user comes back from another page; new presenters are created on each call.
        new PersonCenterPresenter(this, this).getPersonInfo(token);
        new QueryIsUnreadMsgPresenter(this).queryIsUnreadMsg(token);
    }

    @Override
    public void onQueryIsUnreadSuccess(boolean isUnread) {
        // Both texts are string resources; this same label is the row that opens the message
        // center.
        tvFreightMsg.setText(isUnread ? R.string.txt_freight_msg_unread : R.string.txt_freight_msg);
    }

    /**
     * On failure the label keeps whatever text it last showed.
     */
    @Override
    public void onQueryIsUnreadFail(String msg) {

    }

    @Override
    public void onGetPersonInfoSuccess(PersonInfo.DataBean data) {
        personInfo = data;
    }

    /**
     * A failure leaves personInfo as it was, which is still null if no request has succeeded.
     */
    @Override
    public void onGetPersonInfoFail(String message) {

    }

    @OnClick({R.id.iv_left, R.id.tv_person_info, R.id.tv_my_order, R.id.tv_ticket, R.id.tv_deposit,
            R.id.tv_shipper_order, R.id.tv_freight_order, R.id.tv_freight_msg, R.id.btn_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_freight_order:
                startActivity(new Intent(this, FreightMyOrderActivity.class));
                break;
            case R.id.tv_freight_msg:
                startActivity(new Intent(this, FreightMsgCenterActivity.class));
                break;
            case R.id.tv_person_info:
                startActivity(new Intent(this, PersonInfoActivity.class));
                break;
            case R.id.tv_my_order:
                startActivity(new Intent(this, MyOrderActivity.class));
                break;
            case R.id.tv_ticket:
                startActivity(new Intent(this, TicketActivity.class));
                break;
            case R.id.tv_deposit:
                // If person info has not arrived yet, the deposit page opens without any of the
                // three extras.
                Intent intent = new Intent(this, PayDepositActivity.class);
                if (personInfo != null) {
                    intent.putExtra("bankCertStatusCode", personInfo.getBankCertStatusCode());
                    intent.putExtra("driverCertStatusCode", personInfo.getDriverCertStatusCode());
                    intent.putExtra("depositId", personInfo.getDepositId());
                }
                startActivity(intent);
                break;
            case R.id.tv_shipper_order:
                startActivity(new Intent(this, GoodsOrderActivity.class));
                break;
            case R.id.btn_logout:
                // The token is read again at click time rather than reused from onResume.
                new LoginOutPresenter(this, this)
                        .loginOut(SPreferencesUtils.getToken(SPreferencesUtils.getSPreference("userInfo")));
                break;
        }
    }

    @Override
    public void onLoginOutSuccess() {
        // commit writes synchronously, so the token and phone are gone from the preferences before
        // the screen closes.
        SPreferencesUtils.getSPreference("userInfo").edit().clear().commit();
        finish();
    }

    @Override
    public void onLoginOutFail(String message) {
        ToastUtil.showShortToast(message);
    }
}
