/*
 * Shows a rental order's details and prices and takes payment for it through WeChat Pay or Alipay.
 * onBaseCreate asks OrderDetailPresenter for the order. onGetOrderDetailSuccess stores it, asks
 * GetVehiclePresenter for the vehicle and calls setView, which works out rent, insurance, coupon
 * discount and total. The rent, insurance and coupon fields hold that state, and afterTextChanged
 * and onActivityResult recompute it when the month count or coupon changes. Paying goes
 * showPayDialog, then initPayParam, then a presenter sign request, then onALiPaySuccess or
 * onWxPaySuccess. The Alipay result comes back through mHandler, which posts PaySuccessEvent and
 * closes the screen.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.request.Pay4RentOrderparam;
import com.ixrelor.timesharinglease.bean.response.ALiPayResultInfo;
import com.ixrelor.timesharinglease.bean.response.OrderInfo;
import com.ixrelor.timesharinglease.bean.response.VehicleInfo;
import com.ixrelor.timesharinglease.bean.response.WXPayResultInfo;
import com.ixrelor.timesharinglease.event.PaySuccessEvent;
import com.ixrelor.timesharinglease.presenter.impl.GetVehiclePresenter;
import com.ixrelor.timesharinglease.presenter.impl.OrderDetailPresenter;
import com.ixrelor.timesharinglease.presenter.impl.PayPresenter;
import com.ixrelor.timesharinglease.util.AppUtils;
import com.ixrelor.timesharinglease.util.PayResult;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.util.SystemActivityUtil;
import com.ixrelor.timesharinglease.util.TimeUtil;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.ixrelor.timesharinglease.view.IGetVehicleView;
import com.ixrelor.timesharinglease.view.IOrderDetailView;
import com.ixrelor.timesharinglease.view.IPayView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付页
 */
public class PayActivity extends BaseActivity implements IOrderDetailView, IPayView, IGetVehicleView, TextWatcher {

    @BindView(R.id.tv_car_no)
    TextView tvCarNo;
    @BindView(R.id.tv_take_car_time)
    TextView tvTakeCarTime;
    @BindView(R.id.tv_take_car_point)
    TextView tvTakeCarPoint;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    /**
     * Its checked state is sent as needExcludeInurance, 1 when checked and 0 when not.
     */
    @BindView(R.id.switch_btn)
    Switch switchBtn;
    /**
     * When checked, initPayParam sends needTakeVehicle as 1 and requires both a delivery address
     * and a delivery time.
     */
    @BindView(R.id.switch_take)
    Switch switchTake;
    @BindView(R.id.et_send_time)
    TextView etSendTime;
    @BindView(R.id.et_send_address)
    EditText etSendAddress;
    @BindView(R.id.tv_bottom_desc)
    TextView tvBottomDesc;
    @BindView(R.id.tv_real_amount)
    TextView tvRealAmount;
    @BindView(R.id.tv_vehicle_rent_amount)
    TextView tvVehicleRentAmount;
    //车型信息
    @BindView(R.id.tv_boxLengthWidthHeight)
    TextView tvBoxLengthWidthHeight;
    @BindView(R.id.tv_enduranceMileage)
    TextView tvEnduranceMileage;
    @BindView(R.id.tv_loadCapacity)
    TextView tvLoadCapacity;
    @BindView(R.id.id_chargingStatusCode)
    TextView tvChargingStatusCode;
    //基本保险
    @BindView(R.id.tv_basicInsurance_desc)
    TextView tvBasicInsuranceDesc;
    @BindView(R.id.tv_basicInsurance)
    TextView tvBasicInsurance;
    //不计免赔
    @BindView(R.id.tv_excludingInsurance_desc)
    TextView tvExcludingInsuranceDesc;
    @BindView(R.id.tv_excludingInsurance)
    TextView tvExcludingInsurance;
    @BindView(R.id.takeVehicleFee)
    TextView takeVehicleFee;
    @BindView(R.id.tv_depositAmount)
    TextView tvDepositAmount;
    @BindView(R.id.tv_peccancyAmount)
    TextView tvPeccancyAmount;
    @BindView(R.id.tv_offer_active)
    TextView tvOfferActive;
    /**
     * Payment is refused until this box is checked.
     */
    @BindView(R.id.rb_agree)
    CheckBox rbAgree;
    @BindView(R.id.tv_peccancy)
    TextView tvPeccancy;
    /**
     * Holds the number of months, which is multiplied into rent and insurance and sent as
     * rentMonths; afterTextChanged refills it with 1 when it is emptied after the order has
     * loaded.
     */
    @BindView(R.id.tv_use_length)
    EditText tvUseLength;

    /**
     * Read from the launching intent, and 0 if the intent has no "orderId" extra; used both for
     * the detail request and for the coupon picker.
     */
    private long orderId;
    private String token;
    /**
     * Stays null until onGetOrderDetailSuccess runs; afterTextChanged skips all work and
     * initPayParam refuses payment while it is null.
     */
    private OrderInfo.DataBean orderInfo;
    private PayPresenter payPresenter;
    /**
     * One instance is reused for every payment attempt, and initPayParam overwrites its fields
     * each time.
     */
    private Pay4RentOrderparam params = new Pay4RentOrderparam();
    private GetVehiclePresenter getVehiclePresenter;
    /**
     * Stays 0 until a time is confirmed in the time dialog, so an order without delivery sends "0"
     * as the delivery date.
     */
    private long sendTimeStamp;//送车时间（毫秒）
    /**
     * Rent and both insurance amounts already multiplied by the month count; they are shared by
     * setView, afterTextChanged and onActivityResult to build the total.
     */
    private double vehicleRentAmount, basicInsurance, excludingInsurance;
    /**
     * Set only in setView when the order carries a first-order coupon; while true, the coupon
     * picker cannot be opened.
     */
    private boolean isFirstOrder = false;
    private String couponId;//优惠券id
    /**
     * The discount actually applied, which may be lower than the coupon's value because of the cap
     * that keeps the rent at 1 or more.
     */
    private int couponAmount;//券金额
    /**
     * Keeps the coupon's full value, so afterTextChanged can apply the cap again from scratch
     * whenever the rent changes.
     */
    private int couponFaceAmount;
    /**
     * The coupon picker's answer is used only when this request code comes back together with
     * result code 102.
     */
    private static final int REQUEST_SELECT_OFFER_CODE = 101;
    private static final int RESULT_SELECT_OFFER_CODE = 102;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        // The token comes from the "userInfo" preferences and is passed to every presenter call.
        token = SPreferencesUtils.getToken(SPreferencesUtils.getSPreference("userInfo"));
        orderId = getIntent().getLongExtra("orderId", 0);

        // The detail request is asynchronous, and the price views are filled only when
        // onGetOrderDetailSuccess arrives.
        new OrderDetailPresenter(this, this).getOrderDetail(token, orderId + "");
        payPresenter = new PayPresenter(this, this);
        getVehiclePresenter = new GetVehiclePresenter(this, this);
        initView();
    }


    private void initView() {
        tvTitle.setText("确认订单");
        tvUseLength.addTextChangedListener(this);
    }

    /**
     * Opening the coupon picker is blocked while the first-order coupon applies; the other handled
     * ids close the screen, pick the delivery time or open the payment sheet.
     */
    @OnClick({R.id.et_send_time, R.id.iv_left, R.id.btn_pay, R.id.tv_offer_active, 2131296821})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.et_send_time:
                showDatePicker();
                break;
            case R.id.btn_pay:
                showPayDialog();
                break;
            case R.id.tv_offer_active:
                if (!isFirstOrder) {
                    toSelectTicketActivity();
                } else {
                    ToastUtil.showShortToast("已选择首单优惠");
                }
                break;
        }
    }

    /**
     * Shared by the two pickers: the date dialog creates the calendar, and the time dialog reads
     * it and then writes the chosen date and time into it.
     */
    Calendar calendar;
    int hour, minute;

    private void showDatePicker() {
        // A new calendar at each open sets its starting values, including seconds and
        // milliseconds, to the moment the date dialog appears. The time dialog never resets those
        // seconds, so they stay in sendTimeStamp.
        calendar = Calendar.getInstance();
        AlertDialog.Builder dateBuilder = new AlertDialog.Builder(this);
        final DatePicker datePicker = new DatePicker(this);
        dateBuilder.setView(datePicker);
        dateBuilder.setTitle("选择日期");
        dateBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dateBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int year = datePicker.getYear();
                int month = datePicker.getMonth();
                int day = datePicker.getDayOfMonth();
                // The date picker's month is zero-based, matching Calendar.MONTH, so it goes to
                // the time dialog without conversion.
                showTimePicher(year, month, day);
            }
        });
        dateBuilder.show();
    }

    private void showTimePicher(final int year, final int month, final int day) {
        AlertDialog.Builder timeBuilder = new AlertDialog.Builder(this);
        // These start at the current hour and minute and change only when the listener fires, so
        // confirming an untouched picker keeps the time the date dialog was opened.
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        TimePicker timePicker = new TimePicker(this);
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                hour = hourOfDay;
                PayActivity.this.minute = minute;
            }
        });
        timeBuilder.setView(timePicker);
        timeBuilder.setTitle("选择时间");
        timeBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        timeBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                // Example: picking 5 March at 14:30 sets year, month 2 (zero-based), day 5, hour
                // 14 and minute 30, with seconds still taken from when the dialog opened.
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                Date date = calendar.getTime();
                // This millisecond value goes to the server; the text below is for display only.
                sendTimeStamp = date.getTime();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String mDateTime = format.format(sendTimeStamp);
                etSendTime.setText(mDateTime);
            }
        });
        timeBuilder.show();
    }

    /**
     * 支付选择弹框
     */
    private void showPayDialog() {
        // Builds a full-width sheet pinned to the bottom of the screen, with one row for WeChat
        // and one for Alipay; each row closes the sheet before acting.
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_pay, null);
        LinearLayout llwChat = contentView.findViewById(R.id.ll_wchat);
        LinearLayout llzhifubao = contentView.findViewById(R.id.ll_zhifubao);
        llwChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                // WeChat Pay is tried only when the WeChat app is installed; otherwise the user is
                // offered a store link instead.
                boolean WXInstalled = AppUtils.isWXInstalled(ResourceUtil.getContext());
                if (WXInstalled) {
                    // A true result means validation stopped the payment and a toast has already
                    // been shown.
                    if (initPayParam()) return;
                    payPresenter.wxPaySign4RentOrder(token, params);
                } else {
                    showAppInstallDialog();
                }
            }
        });
        llzhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                if (initPayParam()) return;
                payPresenter.aliPaySign4RentOrder(token, params);
            }
        });
        bottomDialog.setContentView(contentView);
        // The layout params are available only after setContentView, which is why the width is set
        // after it.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        bottomDialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();

    }

    /**
     * Fills params from the form and returns true when payment must stop and false when params are
     * ready. The checks run in this order: delivery address, delivery time, agreement box, then
     * order loaded.
     */
    private boolean initPayParam() {
        // Both switch values go into params before validation, so they are stored even when the
        // method then returns true.
        params.setNeedExcludeInurance(switchBtn.isChecked() ? 1 : 0);
        params.setNeedTakeVehicle(switchTake.isChecked() ? 1 : 0);
        String address = etSendAddress.getText().toString().trim();
        if (switchTake.isChecked() && TextUtils.isEmpty(address)) {
            ToastUtil.showShortToast("请填写送车地址");
            return true;
        }
        String time = etSendTime.getText().toString().trim();
        if (switchTake.isChecked() && TextUtils.isEmpty(time)) {
            ToastUtil.showShortToast("请填写送车时间");
            return true;
        }
        if (!rbAgree.isChecked()) {
            ToastUtil.showShortToast("您尚未同意租车协议");
            return true;
        }
        // Address and date are stored even with delivery off, in which case they hold the typed
        // text and possibly "0".
        params.setTakeVehicleAddress(address);
        params.setTakeVehicleDate(sendTimeStamp + "");
        // Returns true with no toast, because the order details have not loaded yet.
        if (orderInfo == null) {
            return true;
        }
        params.setOutTradeNo(orderInfo.getShortRentOrderId());
        // Reads the month count from the field, which afterTextChanged refills with 1 when emptied
        // once the order has loaded.
        int userNum = Integer.valueOf(tvUseLength.getText().toString().trim());
        params.setRentMonths(userNum);
        // Either the first-order coupon id, the id picked on the coupon screen, or "0" as set in
        // setView when there is no coupon.
        params.setUserCouponId(couponId);
        return false;
    }

    private void showAppInstallDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_app_install_dialog, null);
        TextView tvDesc = dialogView.findViewById(R.id.tv_desc);
        Button btn_left = dialogView.findViewById(R.id.btn_left);
        Button btn_right = dialogView.findViewById(R.id.btn_right);
        tvDesc.setText("您还没有安装微信");
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // The dialog cannot be closed by back or outside taps, only by one of its two buttons.
        dialog.setCancelable(false);
        dialog.setView(dialogView);
        dialog.show();
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Opens the store page for the WeChat package name.
                SystemActivityUtil.goToMarket(ResourceUtil.getContext(), "com.tencent.mm");
            }
        });
    }

    private void toSelectTicketActivity() {
        Intent intent = new Intent(this, SelectTicketActivity.class);
        intent.putExtra("orderId", orderId);
        startActivityForResult(intent, REQUEST_SELECT_OFFER_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code, such as backing out of the picker, leaves the current
        // coupon unchanged.
        if (requestCode == REQUEST_SELECT_OFFER_CODE && resultCode == RESULT_SELECT_OFFER_CODE) {
            if (data != null) {
                couponId = data.getStringExtra("couponId");
                // An amount of 0 shows no discount and the full total.
                couponAmount = data.getIntExtra("couponAmount", 0);
                couponFaceAmount = couponAmount;
                if (couponAmount != 0) {
                    // Same cap as in setView. Example: rent 50, coupon 80 gives 50 − 80 ≤ 0, so
                    // the discount becomes 49 and the total becomes 1 plus both insurance amounts.
                    if (vehicleRentAmount - couponAmount <= 0) {
                        tvOfferActive.setText("￥-" + AppUtils.getDoubleString(vehicleRentAmount - 1));
                        // The int cast drops any fraction, so a rent of 50.5 gives a discount of
                        // 49.
                        couponAmount = (int) (vehicleRentAmount - 1);
                        tvRealAmount.setText("￥" + AppUtils.getDoubleString(1 + basicInsurance + excludingInsurance));
                    } else {
                        tvOfferActive.setText("￥-" + AppUtils.getDoubleString(couponAmount));
                        tvRealAmount.setText("￥" + AppUtils.getDoubleString(vehicleRentAmount - couponAmount + basicInsurance + excludingInsurance));
                    }
                } else {
                    tvOfferActive.setText("￥-" + AppUtils.getDoubleString(couponAmount));
                    tvRealAmount.setText("￥" + AppUtils.getDoubleString(vehicleRentAmount + basicInsurance + excludingInsurance));
                }
            }
        }
    }

    /**
     * 调用支付宝支付
     */

    public void aliPay(final String orderInfo) {

        // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result map
        // is sent back to mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        new Thread(payRunnable).start();
    }

    /**
     * 支付宝支付结果处理
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created as a field while the activity is built on the main thread, so handleMessage runs
     * there and can touch views and finish the activity.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // The message object is the raw result map from payV2, which PayResult reads
                    // for status, result and memo.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showShortToast("支付成功");
                        // The "order" tag matches the extData set on the WeChat request.
                        EventBus.getDefault().post(new PaySuccessEvent("order"));
                        finish();
                    } else {
                        // Any status other than success shows the memo text and keeps the screen
                        // open so the user can try again.
                        ToastUtil.showShortToast(payResult.getMemo());
                    }
                    break;
                default:
                    break;
            }
        }

        ;
    };

    /**
     * Builds a WeChat Pay request from the server's signed prepay data and hands it to the WeChat
     * app. This method does not finish the activity, unlike the Alipay path.
     */
    private void wxPay(WXPayResultInfo.DataBean wxPayInfo) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        PayReq wxReq = new PayReq();
        wxReq.appId = "YOUR_WECHAT_APP_ID";
        wxReq.partnerId = wxPayInfo.getMchId();
        wxReq.prepayId = wxPayInfo.getPrepayId();
        wxReq.packageValue = "Sign=WXPay";
        wxReq.nonceStr = wxPayInfo.getNonceStr();
        // PayReq fields are strings, so the numeric timestamp is converted by concatenation.
        wxReq.timeStamp = wxPayInfo.getTimestamp() + "";
        wxReq.extData = "order";
        wxReq.sign = wxPayInfo.getSign();
        wxapi.sendReq(wxReq);
    }

    @Override
    public void onGetOrderDetailFail(String msg) {
        ToastUtil.showShortToast(msg);
    }

    @Override
    public void onGetOrderDetailSuccess(OrderInfo.DataBean dataBean) {
        orderInfo = dataBean;
        long vehicleId = orderInfo.getShortRentVehicleId();
        // The vehicle request runs on its own; its reply fills only the vehicle fields through
        // onGetVehicleSuccess.
        getVehiclePresenter.getVehicleById(token, vehicleId);
        setView();
    }

    /**
     * Fills the views for a single month and sets the initial coupon state. If the order has a
     * first-order coupon, it is applied with the cap; otherwise couponId becomes "0" and both
     * coupon amounts become 0.
     */
    private void setView() {
        tvCarNo.setText(orderInfo.getVehicleStyleName() + "|" + orderInfo.getVehicleNo());
        // Stays null when the order has no pickup date, so the pickup time shows empty. Dates in
        // the current year omit the year.
        String takeTime = null;
        long getDate = orderInfo.getGetDate();
        if (getDate != 0) {
            boolean thisYear = TimeUtil.isThisYear(getDate);
            if (thisYear) {
                takeTime = TimeUtil.getDateString("MM月dd日 HH:mm", getDate);
            } else {
                takeTime = TimeUtil.getDateString("yyyy年MM月dd日 HH:mm", getDate);
            }
        }
        tvTakeCarTime.setText(takeTime);
        tvTakeCarPoint.setText(orderInfo.getGetNetworkName());
        vehicleRentAmount = orderInfo.getVehicleRentAmount();
        tvVehicleRentAmount.setText(vehicleRentAmount + " 元");
        OrderInfo.DataBean.Price aPrice = null;
        List<OrderInfo.DataBean.Price> prices = orderInfo.getPrices();
        // Keeps the last price entry whose priceSulation equals 30; both insurance amounts and the
        // delivery fee come from it.
        for (OrderInfo.DataBean.Price price : prices) {
            int priceSulation = price.getPriceSulation();
            if (priceSulation == 30) {
                aPrice = price;
            }
        }
        basicInsurance = aPrice.getBasicInsurance();
        excludingInsurance = aPrice.getExcludingInsurance();
        tvBasicInsurance.setText(aPrice.getBasicInsurance() + " 元");
        tvBasicInsuranceDesc.setText(aPrice.getBasicInsurance() + "*1");
        tvExcludingInsurance.setText(aPrice.getExcludingInsurance() + " 元");
        tvExcludingInsuranceDesc.setText(aPrice.getExcludingInsurance() + "*1");
        takeVehicleFee.setText("每次" + aPrice.getTakeVehicleFee() + "元");
        tvDepositAmount.setText(orderInfo.getDepositAmount() + " 元");
        tvPeccancyAmount.setText(orderInfo.getPeccancyAmount() + " 元");
        tvPeccancy.setText(String.format(getResources().getString(R.string.peccancy_desc),
                String.valueOf(orderInfo.getDepositAmount()), String.valueOf(orderInfo.getPeccancyAmount())));
        //优惠券
        OrderInfo.DataBean.FirstOrderCouponInfo firstOrderCouponVO = orderInfo.getFirstOrderCouponVO();
        // The first-order coupon applies only when its code equals "10".
        if (firstOrderCouponVO != null && "10".equals(firstOrderCouponVO.getHasFirstOrderCode())) {
            isFirstOrder = true;
            couponId = firstOrderCouponVO.getUserCouponId();
            couponAmount = firstOrderCouponVO.getCouponQuota();
            couponFaceAmount = couponAmount;
            // The cap keeps at least 1 of rent payable. Example: rent 30, coupon 50 shows a
            // discount of 29, so couponAmount becomes 29.
            if(vehicleRentAmount-couponAmount<=0){
                tvOfferActive.setText("￥-"+AppUtils.getDoubleString(vehicleRentAmount-1));
                couponAmount= (int) (vehicleRentAmount-1);
                tvRealAmount.setText("￥"+AppUtils.getDoubleString(1+basicInsurance + excludingInsurance));
            }else{
                tvOfferActive.setText("￥-" + AppUtils.getDoubleString(couponAmount));
                tvRealAmount.setText("￥" + AppUtils.getDoubleString(vehicleRentAmount- couponAmount +basicInsurance + excludingInsurance));
            }
        } else {
            couponId = "0";
            couponAmount = 0;
            couponFaceAmount = 0;
            tvOfferActive.setText("￥-" + AppUtils.getDoubleString(couponAmount));
            tvRealAmount.setText("￥" + AppUtils.getDoubleString(vehicleRentAmount +basicInsurance + excludingInsurance));
        }
        // The delivery fee is shown only if the delivery switch is checked at the moment this
        // runs.
        tvBottomDesc.setText(String.format(getString(R.string.bottom_desc),
                String.valueOf(vehicleRentAmount), String.valueOf(orderInfo.getDepositAmount()),
                String.valueOf(orderInfo.getPeccancyAmount()), switchTake.isChecked() ? String.valueOf(aPrice.getTakeVehicleFee()) : "0"));
    }

    @Override
    public void onPayFail(String msg) {
        ToastUtil.showShortToast(msg);
    }

    @Override
    public void onALiPaySuccess(ALiPayResultInfo.DataBean data) {
        // The server's signed order string is passed straight to the Alipay SDK.
        aliPay(data.getSign());

    }

    @Override
    public void onWxPaySuccess(WXPayResultInfo.DataBean data) {
        wxPay(data);
    }

    @Override
    public void onGetVehicleSuccess(VehicleInfo.DataBean vehicleInfo) {
        VehicleInfo.DataBean.VehicleStyleBean vehicleStyleBean = vehicleInfo.getVehicleStyle();
        String boxLengthWidthHeight = vehicleStyleBean.getBoxLengthWidthHeight();
        String loadCapacity = vehicleStyleBean.getLoadCapacity();
        int enduranceMileage = vehicleStyleBean.getEnduranceMileage();
        // Charging status comes from the vehicle object, while box size, load and range come from
        // its vehicle style.
        String chargingStatusDesc = vehicleInfo.getVehicle().getChargingStatusDesc();
        tvBoxLengthWidthHeight.setText(boxLengthWidthHeight);
        tvEnduranceMileage.setText("续航里程：" + enduranceMileage + "公里");
        tvLoadCapacity.setText("载重" + loadCapacity + "吨");
        tvChargingStatusCode.setText("充电状态：" + chargingStatusDesc);
    }

    @Override
    public void onGetVehicleFail(String msg) {

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Typing before the order loads changes nothing, because every amount here comes from
        // orderInfo.
        if (orderInfo != null) {
            Integer num = 1;
            String aNum = tvUseLength.getText().toString().trim();
            if (TextUtils.isEmpty(aNum)) {
                // setText makes this watcher run again with "1", so the nested pass recomputes for
                // one month and the outer pass then does the same with num still 1.
                tvUseLength.setText("1");
            } else {
                num = Integer.parseInt(aNum);
            }
            // The rent is recomputed from the single-month amount in orderInfo, not from the
            // current field, so repeated edits never compound.
            vehicleRentAmount = orderInfo.getVehicleRentAmount() * num;
            tvVehicleRentAmount.setText(vehicleRentAmount + " 元");
            OrderInfo.DataBean.Price aPrice = null;
            List<OrderInfo.DataBean.Price> prices = orderInfo.getPrices();
            for (OrderInfo.DataBean.Price price : prices) {
                int priceSulation = price.getPriceSulation();
                if (priceSulation == 30) {
                    aPrice = price;
                }
            }
            // The per-month insurance values stay untouched for the "x*n" labels, while the fields
            // hold the totals for all months.
            double basicInsurance0 = aPrice.getBasicInsurance();
            double excludingInsurance0 = aPrice.getExcludingInsurance();
            basicInsurance = basicInsurance0 * num;
            excludingInsurance = excludingInsurance0 * num;
            tvBasicInsuranceDesc.setText(basicInsurance0 + "*" + num);
            tvBasicInsurance.setText(basicInsurance + "元");
            tvExcludingInsuranceDesc.setText(excludingInsurance0 + "*" + num);
            tvExcludingInsurance.setText(excludingInsurance + "元");
            takeVehicleFee.setText("每次" + aPrice.getTakeVehicleFee() + "元");
            // The coupon amount is recomputed from its face value with the same cap that keeps the
            // rent at least 1. Example: rent 100 × 3 months, basic 10 × 3, excluding 5 × 3, coupon 20
            // gives 300 + 30 + 15 − 20 = 325.
            couponAmount = couponFaceAmount;
            if (couponAmount != 0 && vehicleRentAmount - couponAmount <= 0) {
                couponAmount = (int) (vehicleRentAmount - 1);
            }
            tvOfferActive.setText("￥-" + AppUtils.getDoubleString(couponAmount));
            // The capped coupon is subtracted after rent and insurance are added together; this
            // total is printed with String.valueOf, so it shows the raw double, for example 325.0.
            double realAmount = vehicleRentAmount + basicInsurance + excludingInsurance-couponAmount;
            tvRealAmount.setText("￥" +String.valueOf(realAmount));
            // Rebuilt with the new rent so the bottom summary matches the month count.
            tvBottomDesc.setText(String.format(getString(R.string.bottom_desc),
                    String.valueOf(vehicleRentAmount), String.valueOf(orderInfo.getDepositAmount()),
                    String.valueOf(orderInfo.getPeccancyAmount()), switchTake.isChecked() ? String.valueOf(aPrice.getTakeVehicleFee()) : "0"));
        }
    }
}
