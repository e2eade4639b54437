/*
 * Shows one freight order's details to the driver. The order id arrives as an intent string extra
 * and the session token comes from the "userInfo" preferences. Every resume hands both to a fresh
 * OrderDetailPresenter, which answers through the IOrderDetailView callbacks. Success fills the
 * text views and hides the error panel; failure shows the panel with a retry button that repeats
 * the same request. ButterKnife.bind has to run before any bound view is touched.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.OrderDetailInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.IOrderDetailPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.impl.OrderDetailPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.view.IOrderDetailView;
import com.ixrelor.timesharinglease.ui.activity.BaseActivity;
import com.ixrelor.timesharinglease.util.AppUtils;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.TimeUtil;

public class FreightOrderDetailActivity extends BaseActivity implements IOrderDetailView
{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_ship_point)
    TextView tvShipPoint;
    @BindView(R.id.tv_receipt_point)
    TextView tvReceiptPoint;
    @BindView(R.id.tv_departure_time)
    TextView tvDepartureTime;
    @BindView(R.id.tv_order_cost)
    TextView tvOrderCost;
    @BindView(R.id.tv_abnormal)
    TextView tvAbnormal;
    @BindView(R.id.btn_retry)
    Button btnRetry;
    @BindView(R.id.rl_abnormal)
    RelativeLayout rlAbnormal;

    /**
     * Replaced on every onResume; the retry listener reads this field at click time, so it uses
     * whichever instance was created last.
     */
    private IOrderDetailPresenter presenter;
    private String token;
    /**
     * Stays 0 when the intent has no orderId extra or an empty one, and that 0 is then sent to the
     * presenter as is.
     */
    private long orderId;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState)
    {
        setContentView(R.layout.activity_order_detail_freight);
        // Wires the @BindView fields and the back-arrow click through
        // FreightOrderDetailActivity_ViewBinding; tvTitle on the next line would still be null
        // without it.
        ButterKnife.bind(this);
        tvTitle.setText(ResourceUtil.getString(R.string.text_order_detail));
        String strOrderId = getIntent().getStringExtra("orderId");
        SharedPreferences sharedPreferences = getSharedPreferences("userInfo", MODE_PRIVATE);
        token = sharedPreferences.getString("token", "");
        if (!TextUtils.isEmpty(strOrderId))
        {
            // Throws NumberFormatException for a non-numeric extra such as "A12"; a numeric one
            // like "1024" becomes 1024L.
            orderId = Long.parseLong(strOrderId);
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // The request is issued here rather than in onBaseCreate, so coming back to this screen
        // reloads the order.
        presenter = new OrderDetailPresenter(this, this);
        presenter.getOrderDetail(token, orderId);
    }

    @OnClick(R.id.iv_left)
    public void onClick(View view)
    {
        // The annotation binds only iv_left, so this check passes for every click the binding
        // routes here.
        if (R.id.iv_left == view.getId())
        {
            finish();
        }
    }

    @Override
    public void onGetOrderDetailFail(String message)
    {
        rlAbnormal.setVisibility(View.VISIBLE);
        tvAbnormal.setText(message);
        // Each failure installs a new listener that replaces the previous one; retry reuses the
        // stored token and orderId.
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                presenter.getOrderDetail(token, orderId);
            }
        });
    }

    @Override
    public void onGetOrderDetailSuccess(OrderDetailInfo.DataBean dataBean)
    {
        // Hides the error panel left by an earlier failed attempt, for example after a successful
        // retry.
        if (rlAbnormal.getVisibility() == View.VISIBLE)
        {
            rlAbnormal.setVisibility(View.GONE);
        }
        tvOrderNo.setText(dataBean.getOrderNo());
        // Both dates use a month-day hour:minute pattern through TimeUtil; the amount below gets
        // the 元 (yuan) suffix after AppUtils.getDoubleString formats it.
        tvOrderTime.setText(TimeUtil.getDateString("MM月dd日 HH:mm", dataBean.getCreateDate()));
        tvOrderStatus.setText(dataBean.getOrderStatusDesc());
        tvShipPoint.setText(dataBean.getSenderAddress());
        tvReceiptPoint.setText(dataBean.getReceiverAddress());
        tvDepartureTime.setText(TimeUtil.getDateString("MM月dd日 HH:mm", dataBean.getSendDate()));
        tvOrderCost.setText(AppUtils.getDoubleString(dataBean.getOrderAmount()) + "元");
    }
}
