/*
 * Shows one reservable order, passed in as a Serializable Intent extra, and lets the driver grab
 * it. onBaseCreate fills the labels from that row and creates a GrabOrderPresenter with this
 * Activity as both context and view. The grab button sends the saved token and the order id to the
 * presenter, which reports back through onGrabOrderSuccess or onGrabOrderFail.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.ReserveOrderInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.IGrabOrderPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.impl.GrabOrderPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.view.IGrabOrderView;
import com.ixrelor.timesharinglease.ui.activity.BaseActivity;
import com.ixrelor.timesharinglease.util.AppUtils;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.TimeUtil;
import com.ixrelor.timesharinglease.util.UIUtils;

/**
 * 预约单详情：抢单成功后回到预约单列表（列表在 onResume 时刷新）
 */
public class FreightReserveOrderDetailActivity extends BaseActivity implements IGrabOrderView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_vehicle)
    TextView tvVehicle;
    @BindView(R.id.tv_ship_point)
    TextView tvShipPoint;
    @BindView(R.id.tv_receipt_point)
    TextView tvReceiptPoint;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_amount)
    TextView tvAmount;

    /**
     * Set once in onBaseCreate from the Intent; it supplies the order id for the grab request.
     */
    private ReserveOrderInfo.DataBean.ResultListBean orderInfo;
    private IGrabOrderPresenter presenter;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_reserve_order_detail_freight);
        ButterKnife.bind(this);
        tvTitle.setText(ResourceUtil.getString(R.string.text_reserve_order_detail));
        // The extra must be present, since every following line reads orderInfo without a null
        // check.
        orderInfo = (ReserveOrderInfo.DataBean.ResultListBean) getIntent().getSerializableExtra("orderInfo");
        tvTime.setText(TimeUtil.getDateString("MM月dd日 HH:mm", orderInfo.getAppointmentDate()));
        tvVehicle.setText(orderInfo.getVehicleStyleName());
        tvShipPoint.setText(orderInfo.getSenderAddress());
        tvReceiptPoint.setText(orderInfo.getReceiverAddress());
        tvDesc.setText(orderInfo.getRemark());
        tvAmount.setText("¥" + AppUtils.getDoubleString(orderInfo.getOrderAmount()));
        // Created after the labels are filled and before any click can reach onClick, which uses
        // it.
        presenter = new GrabOrderPresenter(this, this);
    }

    @OnClick({R.id.iv_left, R.id.btn_grab_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_grab_order:
                // When no token is saved, the empty default is passed on unchanged.
                String token = getSharedPreferences("userInfo", MODE_PRIVATE).getString("token", "");
                presenter.doGrabOrderModel(token, orderInfo.getOrderId());
                break;
        }
    }

    @Override
    public void onGrabOrderSuccess() {
        UIUtils.showShortToast(ResourceUtil.getString(R.string.text_grab_order_success));
        finish();
    }

    @Override
    public void onGrabOrderFail(String errMsg) {
        // The screen stays open on failure, so the driver can press grab again.
        UIUtils.showShortToast(errMsg);
    }
}
