/*
 * Shows one freight order that a driver is carrying out and moves it through five delivery steps,
 * from heading to the sender to confirmed receipt. initData reads the order fields from intent
 * extras and maps the order status code to currentIndex, the index of the last completed step (-1
 * for none). Tapping the status bar calls the presenter action for the next step.
 * onDispatchSuccess then advances currentIndex, updates the labels and the wait timer, and reloads
 * the dispatch list. The list's timestamps fill the step view and the wait total in
 * onGetDispatchListSuccess, and while the driver waits at a site a Handler adds one minute to the
 * shown wait every minute.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyachi.stepview.VerticalStepView;
import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.request.DispatchParams;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.DriverDispatchList;
import com.ixrelor.timesharinglease.evfreightfordriver.event.MyOrderRefreshEvent;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.IDriverDispatchPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.impl.DriverDispatchPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.view.IDriverDispatchView;
import com.ixrelor.timesharinglease.evfreightfordriver.view.IGetDriverDispatchListView;
import com.ixrelor.timesharinglease.ui.activity.BaseActivity;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.SystemActivityUtil;
import com.ixrelor.timesharinglease.util.TimeUtil;
import com.ixrelor.timesharinglease.util.UIUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as both presenter callback views: dispatch actions report through onDispatchSuccess or
 * onDispatchFail, and the list query reports through onGetDispatchListSuccess or
 * onGetDispatchListError.
 */
public class FreightOngoingOrderActivity extends BaseActivity implements IDriverDispatchView, IGetDriverDispatchListView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_reserve_order)
    TextView tvOrderDate;
    @BindView(R.id.tv_ship_point)
    TextView tvShipPoint;
    @BindView(R.id.rl_ship_point)
    RelativeLayout rlShipPoint;
    @BindView(R.id.tv_receipt_point)
    TextView tvReceiptPoint;
    @BindView(R.id.rl_receipt_point)
    RelativeLayout rlReceiptPoint;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_wait_time)
    TextView tvWaitTime;
    @BindView(R.id.step_view)
    VerticalStepView stepView;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_status_desc)
    TextView tvStatusDesc;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.reserve_order)
    TextView tvOrderTypeDesc;

    private double senderLatitude;
    private double senderLongitude;
    private double receiverLatitude;
    private double receiverLongitude;
    private String senderMobile;
    private String receiverMobile;
    private String orderId;
    private IDriverDispatchPresenter presenter;
    private String token;
    private SharedPreferences mSp;
    private List<String> stepList;
    /**
     * Index of the last completed step in stepStrings, from -1 (none) to 4 (all five). It chooses
     * both the next presenter call in doDriverDispatch and the labels set in refreshStatusBtn.
     */
    private int currentIndex = -1;
    private String remark;
    private String orderTypeDesc;
    private String payStatusCode;

    /**
     * Labels of the five steps in order; positions 0 to 4 match currentIndex values and the
     * entries of the dispatch list.
     */
    private String[] stepStrings = {
            "前往发货现场",
            "抵达发货现场",
            "装货完成，前往收货现场 ",
            "抵达收货现场",
            "卸货完成，确认签收 "
    };

    /**
     * Filled in parallel from the dispatch list: stepTimes holds each entry's time as HH:mm for
     * the step view, and stepTimesMillis holds the raw epoch milliseconds used to compute wait
     * minutes.
     */
    private List<String> stepTimes = new ArrayList<>();
    private List<Long> stepTimesMillis = new ArrayList<>();

    //计时器
    private TimeRunnable mRunnable;
    /**
     * Tick interval of 60,000 ms, so each TimeRunnable run adds exactly one minute.
     */
    private long delayTime = 1000 * 60;
    private Handler mHandler = new Handler();
    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ongoing_order_freight);
        ButterKnife.bind(this);
        // initData must run before setCompleteStep because it sets currentIndex from the status
        // code, and stepList must exist before the step view reads it.
        initData();
        stepList = Arrays.asList(stepStrings);
        setCompleteStep(currentIndex);
        // onResume and the click handlers call the presenter, so it must be set before either
        // runs.
        presenter = new DriverDispatchPresenter(this, this, this);
    }

    private void initData() {
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        String orderDate = intent.getStringExtra("orderDate");
        String shipPoint = intent.getStringExtra("senderAddress");
        senderLatitude = intent.getDoubleExtra("senderLatitude", 0);
        senderLongitude = intent.getDoubleExtra("senderLongitude", 0);
        String receiptPoint = intent.getStringExtra("receiverAddress");
        receiverLatitude = intent.getDoubleExtra("receiverLatitude", 0);
        receiverLongitude = intent.getDoubleExtra("receiverLongitude", 0);
        senderMobile = intent.getStringExtra("senderMobile");
        receiverMobile = intent.getStringExtra("receiverMobile");
        remark = intent.getStringExtra("remark");
        orderTypeDesc = intent.getStringExtra("orderTypeDesc");
        payStatusCode = intent.getStringExtra("payStatusCode");

        String orderStatusCode = intent.getStringExtra("orderStatusCode");
        // A missing token becomes an empty string and is still sent with each request.
        token = getSharedPreferences("userInfo", MODE_PRIVATE).getString("token", "");

        tvOrderDate.setText(orderDate);
        tvShipPoint.setText(shipPoint);
        tvReceiptPoint.setText(receiptPoint);
        tvDesc.setText(remark);
        tvOrderTypeDesc.setText(orderTypeDesc);

        //判断订单状态
        if (!TextUtils.isEmpty(orderStatusCode)) {
            if ("20".equals(orderStatusCode)) {
                currentIndex = -1;
                tvTitle.setText("未开始订单");
            } else if ("25".equals(orderStatusCode)) {
                currentIndex = 0;
                tvTitle.setText("前往发货点");
            } else if ("30".equals(orderStatusCode)) {
                currentIndex = 1;
                tvTitle.setText("待装货");
            } else if ("35".equals(orderStatusCode)) {
                currentIndex = 2;
                tvTitle.setText("运输中");
            } else if ("40".equals(orderStatusCode)) {
                currentIndex = 3;
                tvTitle.setText("待签收");
            } else if ("80".equals(orderStatusCode)) {
                currentIndex = 4;
                tvTitle.setText("订单完成");
            } else {
                currentIndex = -1;
                tvTitle.setText(ResourceUtil.getString(R.string.txt_title_not_start));
            }

            refreshStatusBtn();
        } else {
            tvTitle.setText(ResourceUtil.getString(R.string.txt_title_not_start));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads the step timestamps on every return to the screen, which also recomputes the
        // wait time after onStop has cancelled the ticker.
        presenter.driverDispatchList(token, orderId);
    }

    /**
     * Derives wait minutes from how many steps have timestamps, truncating each interval to whole
     * minutes separately. Example: arrival at the sender at 10:00 and loading done at 10:25 (size
     * 3) gives 25. With arrival at the receiver at 11:00 and now 11:07 (size 4) it gives 25 + 7 =
     * 32 and keeps ticking. Sizes 0, 1 or above 5 leave the text unchanged.
     */
    private void initWaitTime(){
        if (stepTimesMillis.size() == 2) {
            //抵达发货现场至今的分钟数
            long waitTime = (System.currentTimeMillis() - stepTimesMillis.get(1)) / 1000 / 60;
            tvWaitTime.setText(waitTime + "");
            startTiming();
        } else if (stepTimesMillis.size() == 3) {
            //装货完成时间-抵达发货现场时间
            long waitTime = (stepTimesMillis.get(2) - stepTimesMillis.get(1)) / 1000 / 60;
            tvWaitTime.setText(waitTime + "");
        } else if (stepTimesMillis.size() == 4) {
            //装货等待时长 + 抵达收货现场至今的分钟数
            long waitTime = (stepTimesMillis.get(2) - stepTimesMillis.get(1)) / 1000 / 60 +
                    (System.currentTimeMillis() - stepTimesMillis.get(3)) / 1000 / 60;
            tvWaitTime.setText(waitTime + "");
            startTiming();
        } else if (stepTimesMillis.size() == 5) {
            //装货等待时长 + 卸货等待时长
            long waitTime = (stepTimesMillis.get(2) - stepTimesMillis.get(1)) / 1000 / 60 +
                    (stepTimesMillis.get(4) - stepTimesMillis.get(3)) / 1000 / 60;
            tvWaitTime.setText(waitTime + "");
        }
    }

    private void startTiming(){
        // Schedules only when no runnable exists, so repeated calls never queue a second ticker.
        // The handler is rebuilt here because onStop sets it to null.
        if (mRunnable == null) {
            mRunnable = new TimeRunnable();
            if (mHandler == null) {
                mHandler = new Handler();
            }
            mHandler.postDelayed(mRunnable, delayTime);
        }
    }

    /**
     * Redraws the step view with index as the completed position, using the five labels and
     * whatever times have loaded so far.
     */
    private void setCompleteStep(int index) {
        stepView.setStepsViewIndicatorComplectingPosition(index)
                .reverseDraw(false)
                .setTextSize(14)
                .setStepViewTexts(stepList)//总步骤
                .setStepViewTimes(stepTimes)
                .setStepsViewIndicatorCompletedLineColor(ResourceUtil.getColor(R.color.txt_hint_color_freight))
                .setStepsViewIndicatorUnCompletedLineColor(ResourceUtil.getColor(R.color.txt_hint_color_freight))
                .setStepViewComplectedTextColor(ResourceUtil.getColor(R.color.txt_minor_color_freight))
                .setStepViewUnComplectedTextColor(ResourceUtil.getColor(R.color.txt_main_color_freight));
    }

    /**
     * Adds one to the number shown in tvWaitTime and reposts itself every delayTime, so it relies
     * on initWaitTime having written a whole number there first. It stops only when doTiming or
     * onStop removes it.
     */
    private class TimeRunnable implements Runnable{

        @Override
        public void run() {
            String trim = tvWaitTime.getText().toString().trim();
            int time = Integer.parseInt(trim);
            tvWaitTime.setText(++time +"");

            //每分钟执行一次runnable.
            mHandler.postDelayed(mRunnable, delayTime);
        }
    }

    /**
     * Routes the six bound views: the back arrow, the status bar, two call rows, and two address
     * rows that open navigation.
     */
    @OnClick({R.id.iv_left, R.id.ll_status, R.id.ll_ship_phone, R.id.ll_receipt_phone, R.id.rl_ship_point, R.id.rl_receipt_point})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;

            case R.id.ll_status:
                doDriverDispatch();
                break;

            case R.id.ll_ship_phone:
                toDialActivity(senderMobile, "没有发货人电话信息");
                break;

            case R.id.ll_receipt_phone:
                toDialActivity(receiverMobile, "没有收货人电话信息");
                break;

            case R.id.rl_ship_point:
                toNaviActivity(senderLatitude, senderLongitude, "前往发货点");
                break;

            case R.id.rl_receipt_point:
                toNaviActivity(receiverLatitude, receiverLongitude, "前往收货点");
                break;
        }
    }

    /**
     * 去司机调度
     */
    private void doDriverDispatch() {
        // Sends the request for the step after currentIndex. At 4 nothing is sent, and
        // refreshStatusBtn has already made the bar unclickable by then.
        if (currentIndex == -1) {
            presenter.goDeliveryLocation(token, getRequestBody());
        }else if (currentIndex == 0) {
            presenter.arrivalDeliveryLocation(token, getRequestBody());
        } else if (currentIndex == 1) {
            presenter.goReceivingLocation(token, getRequestBody());
        } else if (currentIndex == 2) {
            presenter.arrivalReceivingLocation(token, getRequestBody());
        } else if (currentIndex == 3) {
            presenter.confirmReceipt(token, getRequestBody());
        }
    }

    /**
     * Passes the destination coordinates and a title to FreightNaviActivity; the coordinates are 0
     * when the intent extras were missing.
     */
    private void toNaviActivity(double latitude, double longitude, String terminalString) {
        Intent intent = new Intent(this, FreightNaviActivity.class);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("terminalString", terminalString);
        startActivity(intent);
    }

    private void toDialActivity(String mobile, String toast) {
        // A null or empty number shows the given toast instead of dialing.
        if (!TextUtils.isEmpty(mobile)) {
            SystemActivityUtil.toCallPhone(mobile);
        } else {
            UIUtils.showShortToast(toast);
        }
    }

    /**
     * 获取请求体
     */
    public RequestBody getRequestBody() {
        DispatchParams params = new DispatchParams();
        // orderId must be a numeric string, because a null or non-digit value makes Long.parseLong
        // throw NumberFormatException. The remark from the intent is sent again with every
        // dispatch step.
        params.setOrderId(Long.parseLong(orderId));
        params.setRemark(remark);
        String jsonStr = JsonUtil.toJson(params, 1);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonStr);
        return body;
    }

    @Override
    public void onDispatchSuccess(String message) {
        // Advances first so that the pay checks and refreshStatusBtn see the new step. Pay code 50
        // prompts at index 1 and pay code 60 at index 3; any other code never shows the dialog.
        currentIndex++;
        if ("50".equals(payStatusCode)  && 1 == currentIndex) {
            showPayDialog("当前订单为发货时付款，请向客户收取运费");
        } else if ("60".equals(payStatusCode) && 3 == currentIndex) {
            showPayDialog("当前订单为收货时付款，请向客户收取运费");
        }

        refreshStatusBtn();
        //根据不同的司机调度状态，执行调整时间
        doTiming();
        //刷新获取调度列表
        presenter.driverDispatchList(token, orderId);
        //刷新我的订单
        if (ResourceUtil.getString(R.string.text_confirm_receipt).equals(message)) {
            EventBus.getDefault().post(new MyOrderRefreshEvent("10"));
        }
        EventBus.getDefault().post(new MyOrderRefreshEvent("20"));
    }

    @Override
    public void onDispatchFail(String code, String error) {
        UIUtils.showShortToast(error);
    }

    @Override
    public void onGetDispatchListSuccess(List<DriverDispatchList.DataBean.ResListBean> list) {
        // Both lists are cleared and rebuilt in the returned order, so their sizes match the
        // number of entries and position i holds step i.
        stepTimes.clear();
        stepTimesMillis.clear();
        for (DriverDispatchList.DataBean.ResListBean data : list) {
            long createDate = data.getCreateDate();
            String timeString = TimeUtil.getDateString("HH:mm", createDate);
            stepTimes.add(timeString);
            stepTimesMillis.add(createDate);
        }
        initWaitTime();
        // Keeps the step view from receiving an index past the last label.
        if (currentIndex < stepStrings.length) {
            setCompleteStep(currentIndex);
        }
    }

    @Override
    public void onGetDispatchListError(String error) {
        UIUtils.showShortToast(error);
    }

    /**
     * Sets the title, button text and prompt for the next action. -1 matches no branch, so the
     * layout defaults stay. At 4 the bar turns grey and stops taking clicks, which ends the flow.
     */
    private void refreshStatusBtn() {
        if(currentIndex == 0) {
            //前往装货点到达装货点
            tvTitle.setText(ResourceUtil.getString(R.string.txt_title_go_start));
            tvStatus.setText(ResourceUtil.getString(R.string.txt_arrival_start_point));
            tvStatusDesc.setText(ResourceUtil.getString(R.string.txt_arrival_start_point_prompt));
        } else if (currentIndex == 1){
            //装货结束
            tvTitle.setText(ResourceUtil.getString(R.string.txt_title_loading));
            tvStatus.setText(ResourceUtil.getString(R.string.txt_loading_completed));
            tvStatusDesc.setText(ResourceUtil.getString(R.string.txt_loading_completed_prompt));
        } else if (currentIndex == 2){
            //前往卸货点到达卸货点
            tvTitle.setText(ResourceUtil.getString(R.string.txt_title_transport));
            tvStatus.setText(ResourceUtil.getString(R.string.txt_arrival_end_point));
            tvStatusDesc.setText(ResourceUtil.getString(R.string.txt_arrival_end_point_prompt));
        } else if (currentIndex == 3){
            //卸货完成
            tvTitle.setText(ResourceUtil.getString(R.string.txt_title_wait_sign));
            tvStatus.setText(ResourceUtil.getString(R.string.txt_unloading_completed));
            tvStatusDesc.setText(ResourceUtil.getString(R.string.txt_unloading_completed_prompt));
        } else if (currentIndex == 4) {
            tvTitle.setText(ResourceUtil.getString(R.string.txt_title_order_completed));
            tvStatus.setText(ResourceUtil.getString(R.string.txt_order_completed));

            tvStatusDesc.setVisibility(View.GONE);
            llStatus.setBackgroundResource(R.drawable.shape_grey_radius_freight);
            llStatus.setClickable(false);
        }
    }

    /**
     * 判断是否开始计时
     */
    private void doTiming() {
        // Runs the ticker while the driver waits at a site: it starts on arrival at the sender (1)
        // and at the receiver (3), and stops when loading (2) or unloading (4) is done. Nulling
        // mRunnable lets startTiming create a new ticker later.
        if (currentIndex == 1) {
            startTiming();
        } else if (currentIndex == 2) {
            if (mHandler != null) {
                mHandler.removeCallbacks(mRunnable);
            }
            mRunnable = null;
        } else if (currentIndex == 3) {
            startTiming();
        } else if (currentIndex == 4) {
            if (mHandler != null) {
                mHandler.removeCallbacks(mRunnable);
            }
            mRunnable = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the pending tick and drops the handler while the screen is hidden. startTiming
        // builds a new handler when the next list load restarts timing.
        if (mHandler != null) {
            if (mRunnable != null) {
                mHandler.removeCallbacks(mRunnable);
                mRunnable = null;
            }
            mHandler = null;
        }
    }

    /**
     * The dialog cannot be cancelled with back or an outside touch, so its confirm button is the
     * only way to close it.
     */
    private void showPayDialog(String message) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_pay_dialog_freight, null);
        TextView tvDesc = view.findViewById(R.id.tv_desc);
        Button btnConfirm = view.findViewById(R.id.btn_confirm);
        tvDesc.setText(message);
        final AlertDialog dialog = new android.support.v7.app.AlertDialog.Builder(this).create();
        dialog.setCancelable(false);
        dialog.setView(view);
        dialog.show();
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
