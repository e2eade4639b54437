/*
 * Shows one incoming real-time freight order passed in the launching Intent, lets the driver
 * accept or refuse it, and auto-accepts it when a countdown tied to the accept button runs out.
 * onBaseCreate fixes the order of setup: initData copies the order, the saved location and the
 * token into fields, getDistance uses those coordinates for an asynchronous driving-distance
 * query, and initView fills the views and starts the countdown. The click handler, the dialog and
 * the timer's finish listener share the isRefuseOrder flag and the countdown's finish text, which
 * keep a refused order from being accepted. Presenter callbacks close the screen, and a successful
 * accept opens the ongoing-order screen with the order's fields.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.RealTimeOrderInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.IRealTimeOrderPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.impl.RealTimeOrderPresenter;
import com.ixrelor.timesharinglease.ui.widdget.CountDownTimerUtils;
import com.ixrelor.timesharinglease.evfreightfordriver.view.IRealTimeOrderView;
import com.ixrelor.timesharinglease.ui.activity.BaseActivity;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.TimeUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.NormalAlertDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements IRealTimeOrderView so the presenter can report accept and refuse results back through
 * the four on... callbacks below.
 */
public class FreightRealTimeOrderActivity extends BaseActivity
        implements IRealTimeOrderView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_ship_point)
    TextView tvShipPoint;
    @BindView(R.id.tv_receipt_point)
    TextView tvReceiptPoint;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_price_detail)
    TextView tvPriceDetail;
    @BindView(R.id.btn_accept_order)
    Button btnAcceptOrder;
    @BindView(R.id.btn_refuse_order)
    Button btnRefuseOrder;
    @BindView(R.id.tv_paid)
    TextView tvPaid;
    @BindView(R.id.paid)
    TextView tvPaidDesc;
    /**
     * Counts down on the accept button; its finish text also marks a refused order, which the back
     * button checks.
     */
    private CountDownTimerUtils mCountDownTimerUtils;
    private RealTimeOrderInfo info;
    private String orderId;
    private String senderAddress;
    private String receiverAddress;
    private int countdown;
    private String orderDate;
    private double orderAmount;
    private String payStatusCode;
    private String payStatusDesc;
    private long pushDate;
    private String remark;
    private String senderMobile;
    private String receiverMobile;
    private String token;
    private String orderTypeDesc;
    private IRealTimeOrderPresenter presenter;
    /**
     * Set once the driver refuses; both the timer's finish listener and the accept button check
     * it, so neither can send an accept after a refusal.
     */
    private boolean isRefuseOrder = false;
    /**
     * Driver's saved position; it stays 0.0 when no location is stored, and the distance query
     * then starts from that point.
     */
    double startLatitude;
    double startLongitude;
    /**
     * Sender and receiver coordinates parsed from the order; any that fail to parse keep 0.0.
     */
    double senderLatitude;
    double senderLongitude;
    double receiverLatitude;
    double receiverLongitude;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_real_time_order_freight);
        ButterKnife.bind(this);

        ivLeft.setImageResource(R.mipmap.ic_back);

        tvTitle.setText(ResourceUtil.getString(R.string.text_real_time_order));

        // initData must run first, because getDistance reads the coordinates it sets and initView
        // reads its text fields.
        initData();
        getDistance();
        initView();
    }

    private void initView() {
        // The countdown is tied to the accept button, whose clickability onClick later tests
        // before a manual accept.
        mCountDownTimerUtils = new CountDownTimerUtils(btnAcceptOrder, 30000, 100);
        mCountDownTimerUtils.setStartText("自动接单");
        mCountDownTimerUtils.setStartClickable(true);
        mCountDownTimerUtils.setStartResId(R.drawable.shape_green_big_radius_freight);
        mCountDownTimerUtils.setFinishText("接单中...");
        mCountDownTimerUtils.setFinishResId(R.drawable.shape_green_big_radius_freight);
        mCountDownTimerUtils.setFinishClickable(false);

        tvReceiptPoint.setText(receiverAddress);
        tvShipPoint.setText(senderAddress);
        tvDesc.setText(remark);
        tvTime.setText(orderDate);
        // orderAmount is a double, so an amount of 35 shows as ¥35.0.
        tvPaid.setText("¥" + orderAmount);
        // Pay status codes 20, 30 and 40 all show the same fixed paid label; any other code shows
        // the server's own description.
        if ("20".equals(payStatusCode) || "30".equals(payStatusCode) || "40".equals(payStatusCode)) {
            tvPaidDesc.setText("已支付");
        } else {
            tvPaidDesc.setText(payStatusDesc);
        }

        mCountDownTimerUtils.start();

        // The finish listener below calls the presenter, so the presenter is created before the
        // listener is attached.
        presenter = new RealTimeOrderPresenter(this, this);

        mCountDownTimerUtils.setOnFinishListener(new CountDownTimerUtils.OnFinishListener() {
            @Override
            public void onFinish() {
                // Auto-accept only when the driver has not refused in the meantime.
                if (!isRefuseOrder) {
                    presenter.doAcceptOrder(token, orderId);
                }
            }
        });
    }

    private void initData() {
        // The saved location is expected as latitude#longitude, e.g. 31.2#121.5 gives
        // startLatitude 31.2 and startLongitude 121.5.
        SharedPreferences appPreferences = getSharedPreferences("appInfo", MODE_PRIVATE);
        String location = appPreferences.getString("location", "");
        SharedPreferences userPreferences = getSharedPreferences("userInfo", MODE_PRIVATE);
        token = userPreferences.getString("token", "");
        // With no saved location the start coordinates stay 0.0.
        if (!TextUtils.isEmpty(location)) {
            String[] split = location.split("#");
            startLatitude = Double.parseDouble(split[0]);
            startLongitude = Double.parseDouble(split[1]);
        }

        // Without the orderInfo extra, or with null data, every order field stays unset, so the
        // views show empty text and the amount shows ¥0.0.
        info = getIntent().getParcelableExtra("orderInfo");
        if (info != null) {
            RealTimeOrderInfo.DataBean data = info.getData();
            if (data != null) {
                // Concatenation turns the order id into the String form that the presenter and the
                // next screens receive.
                orderId = "" + data.getOrderId();
                senderAddress = data.getSenderAddress();
                receiverAddress = data.getReceiverAddress();
                countdown = data.getCountdown();
                // The formatted month, day, hour and minute string is both shown here and passed
                // on after an accept.
                orderDate = TimeUtil.getDateString("MM月dd日 HH:mm", data.getOrderDate());
                orderAmount = data.getOrderAmount();
                payStatusCode = data.getPayStatusCode();
                payStatusDesc = data.getPayStatusDesc();
                pushDate = data.getPushDate();
                remark = data.getRemark();
                senderMobile = data.getSenderMobile();
                receiverMobile = data.getReceiverMobile();
                orderTypeDesc = data.getOrderTypeDesc();
                // The four parses share one try, so a failure stops the rest: if the sender
                // longitude fails, it and both receiver coordinates stay 0.0, yet the distance
                // query and the next screen still use them.
                try {
                    senderLatitude = Double.parseDouble(data.getSenderLatitude());
                    senderLongitude = Double.parseDouble(data.getSenderLongitude());
                    receiverLatitude = Double.parseDouble(data.getReceiverLatitude());
                    receiverLongitude = Double.parseDouble(data.getReceiverLongitude());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_price_detail, R.id.btn_accept_order, R.id.btn_refuse_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // The finish text matches the refusal marker only after a refusal, so back then
                // does nothing; otherwise it asks whether to refuse instead of leaving.
                if (!"接单失败".equals(mCountDownTimerUtils.getFinishText())) {
                    showDialog();
                }
                break;
            case R.id.tv_price_detail://价格明细
                Intent priceDetailIntent = new Intent(FreightRealTimeOrderActivity.this, FreightPriceDetailActivity.class);
                priceDetailIntent.putExtra("orderId", orderId);
                startActivity(priceDetailIntent);
                break;
            case R.id.btn_accept_order:
                // The countdown is stopped before a manual accept; once the button is no longer
                // clickable or the order was refused, only a toast is shown.
                if (btnAcceptOrder.isClickable() && !isRefuseOrder) {
                    mCountDownTimerUtils.cancel();
                    presenter.doAcceptOrder(token, orderId);
                } else {
                    UIUtils.showShortToast("订单超时，无法接单");
                }
                break;
            case R.id.btn_refuse_order:
                // The flag is set before the request so a countdown ending meanwhile does not
                // accept the order, and the finish text turns off the back-button dialog.
                isRefuseOrder = true;
                mCountDownTimerUtils.setFinishText("接单失败");
                presenter.doRefuseOrder(token, orderId);
                break;
        }
    }

    @Override
    public void onAcceptOrderFail(String errorMsg) {
        // Only the button text changes; the screen stays open and the refuse button still works.
        btnAcceptOrder.setText("接单失败");
        UIUtils.showShortToast(errorMsg);
    }

    @Override
    public void onAcceptOrderSuccess() {
        // finish() only schedules the close, so the lines below still run and start the next
        // screen.
        finish();
        btnAcceptOrder.setText("接单成功");
        Intent intent = new Intent(FreightRealTimeOrderActivity.this, FreightOngoingOrderActivity.class);
        intent.putExtra("orderDate", orderDate);
        intent.putExtra("orderId", orderId);
        intent.putExtra("senderAddress", senderAddress);
        intent.putExtra("senderLatitude", senderLatitude);
        intent.putExtra("senderLongitude", senderLongitude);
        intent.putExtra("receiverAddress", receiverAddress);
        intent.putExtra("receiverLatitude", receiverLatitude);
        intent.putExtra("receiverLongitude", receiverLongitude);
        intent.putExtra("senderMobile", senderMobile);
        intent.putExtra("receiverMobile", receiverMobile);
        intent.putExtra("remark", remark);
        intent.putExtra("payStatusCode", payStatusCode);
        intent.putExtra("orderTypeDesc", orderTypeDesc);
        startActivity(intent);
    }

    @Override
    public void onRefuseOrderFail(String errorMsg) {
        UIUtils.showShortToast(errorMsg);
    }

    @Override
    public void onRefuseOrderSuccess() {
        // A failed refusal only shows a toast and leaves isRefuseOrder true, so the order can no
        // longer be accepted from this screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountDownTimerUtils != null) {
            // Stops the countdown so it does not outlive the screen; the null check covers a
            // destroy before initView ran.
            mCountDownTimerUtils.cancel();
        }
    }

    /**
     * 显示Dialog
     */
    private void showDialog() {
        // Confirming refuses exactly as the refuse button does, then closes at once without
        // waiting for the presenter's result; cancelling only dismisses the dialog.
        NormalAlertDialog dialog = new NormalAlertDialog.Builder(this)
                .setTitleVisible(false).setTitleVisible(false).setTitleTextColor(R.color.black_light)
                .setContentText("拒绝订单？").setContentTextColor(R.color.black_light)
                .setLeftButtonText("确认").setLeftButtonTextColor(R.color.gray)
                .setRightButtonText("取消").setRightButtonTextColor(R.color.black_light)
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<NormalAlertDialog>() {
                    @Override
                    public void clickLeftButton(NormalAlertDialog dialog, View view) {
                        dialog.dismiss();
                        isRefuseOrder = true;
                        mCountDownTimerUtils.setFinishText("接单失败");
                        presenter.doRefuseOrder(token, orderId);
                        finish();
                    }

                    @Override
                    public void clickRightButton(NormalAlertDialog dialog, View view) {
                        dialog.dismiss();
                    }
                }).build();

        dialog.show();
    }

    /**
     * 获取距离
     */
    private void getDistance() {
        //构造DistanceSearch对象
        DistanceSearch distanceSearch = new DistanceSearch(this);
        //设置距离查询监听
        distanceSearch.setDistanceSearchListener(new DistanceSearch.OnDistanceSearchListener() {
            @Override
            public void onDistanceSearched(DistanceResult distanceResult, int errorCode) {
                // A null result or an empty item list leaves the distance text as it was; with a
                // single origin only the first item is read.
                if (distanceResult != null) {
                    //如果distanceResult不为null，说明有结果
                    //获取结果组
                    List<DistanceItem> distanceResults = distanceResult.getDistanceResults();
                    if (distanceResults != null && distanceResults.size() > 0) {
                        //结果集 > 0，有结果
                        //取出结果0
                        DistanceItem distanceItem = distanceResults.get(0);
                        //获取距离
                        float distance = distanceItem.getDistance();

                        // Under a kilometre the raw float is shown in metres, e.g. 850 gives
                        // 850.0米; otherwise it is divided by 1000 and kept to two decimals, e.g.
                        // 2340 gives 2.34公里.
                        if (distance < 1000) {
                            tvDistance.setText(distance + "米");
                        } else {
                            DecimalFormat df = new DecimalFormat(".00");
                            distance = distance / 1000;
                            String format = df.format(distance);
                            tvDistance.setText(format + "公里");
                        }
                    }
                }
            }
        });

        //设置距离查询参数
        DistanceSearch.DistanceQuery distanceQuery = new DistanceSearch.DistanceQuery();

        // The origin is the driver's saved position and the destination is the sender's pickup
        // point, not the receiver.
        LatLonPoint start = new LatLonPoint(startLatitude, startLongitude);
        LatLonPoint end = new LatLonPoint(senderLatitude, senderLongitude);
        List<LatLonPoint> latLonPoints = new ArrayList<>();
        latLonPoints.add(start);
        distanceQuery.setOrigins(latLonPoints);
        distanceQuery.setDestination(end);

        //设置测量方式为驾车距离
        distanceQuery.setType(1);
        //发送异步查询请求
        distanceSearch.calculateRouteDistanceAsyn(distanceQuery);
    }
}
