/*
 * Shows an unpaid rental order and takes payment for it. On create it reads the saved token and
 * the intent's order id, then asks the order-detail presenter for the order. It fills the screen
 * from the reply, working out the discount and the payable total from the rent, the deducted
 * amount and any first-order or chosen coupon. Pressing pay opens a bottom sheet that sends the
 * order id and the current couponId to the pay presenter, whose success callbacks pass the
 * returned sign data to the Alipay or WeChat SDK. A payment success, from the Alipay handler or
 * from a PaySuccessEvent of type "order", closes the screen, first opening Main2Activity when
 * asked to.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.ALiPayResultInfo;
import com.ixrelor.timesharinglease.bean.response.OrderInfo;
import com.ixrelor.timesharinglease.bean.response.WXPayResultInfo;
import com.ixrelor.timesharinglease.event.PaySuccessEvent;
import com.ixrelor.timesharinglease.presenter.IPayPresenter;
import com.ixrelor.timesharinglease.presenter.impl.OrderDetailPresenter;
import com.ixrelor.timesharinglease.presenter.impl.PayPresenter;
import com.ixrelor.timesharinglease.util.AppUtils;
import com.ixrelor.timesharinglease.util.PayResult;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.util.SystemActivityUtil;
import com.ixrelor.timesharinglease.util.TimeUtil;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.ixrelor.timesharinglease.view.IOrderDetailView;
import com.ixrelor.timesharinglease.view.IPayView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:待支付
 */

public class WaitPaymentActivity extends BaseActivity implements IOrderDetailView, IPayView {
    /**
     * The what value that tags Alipay results sent to mHandler; handleMessage ignores any other
     * value.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * One id serves to create the WeChat API, to register it, and as the request's appId in wxPay.
     */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_car_no)
    TextView tvCarNo;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_take_car_point)
    TextView tvTakeCarPoint;
    @BindView(R.id.tv_end_point)
    TextView tvEndPoint;
    @BindView(R.id.tv_take_car_time)
    TextView tvTakeCarTime;
    @BindView(R.id.tv_return_car_time)
    TextView tvReturnCarTime;
    @BindView(R.id.tv_use_length)
    TextView tvUseLength;
    @BindView(R.id.tv_vehicle_rent_amount)
    TextView tvVehicleRentAmount;
    @BindView(R.id.tv_offer_active)
    TextView tvOfferActive;
    @BindView(R.id.tv_car_maintain)
    TextView tvCarMaintain;
    @BindView(R.id.tv_car_maintain_remark)
    TextView tvCarMaintainRemark;
    @BindView(R.id.tv_real_amount)
    TextView tvRealAmount;
    @BindView(R.id.btn_pay)
    Button btnPay;

    /**
     * Read once from the "toMainActivity" extra, defaulting to false; when true, paySuccess opens
     * Main2Activity before finishing.
     */
    private boolean isToMainActivity;//是否返回到首页
    /**
     * Taken from the "orderId" extra, 0 when absent, and sent as a decimal string to both the
     * detail request and the sign requests.
     */
    private long orderId;
    private IPayPresenter payPresenter;
    /**
     * Read from the "userInfo" preferences in initData and passed to every presenter request.
     */
    private String token;
    /**
     * Formatted pickup and return times; each keeps its earlier value (null on first load) when
     * the order's date is 0.
     */
    private String takeCarTime;
    private String returnCarTime;
    /**
     * Sent with each sign request; it is replaced by the first-order coupon's id or by the id that
     * SelectTicketActivity returns.
     */
    private String couponId = "0";  //优惠卷id,0代表不使用优惠卷
    private static final int REQUEST_SELECT_OFFER_CODE = 101;  //请求选择优惠码
    /**
     * The result code onActivityResult expects; any other code, such as a cancelled pick, leaves
     * the coupon unchanged.
     */
    private static final int RESULT_SELECT_OFFER_CODE = 102;  //选择优惠码返回
    /**
     * Added on top of the rent, after any discount, in every total shown.
     */
    private double deductedAmount; //出保险金额
    private double vehicleRentAmount;//租车费用
    /**
     * Set when the order detail reports a first-order coupon, and from then on it blocks choosing
     * another coupon.
     */
    private boolean isFirstOrder = false;  //是否是首次下单

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wait_payment);
        // Binding has to follow setContentView so the views exist, and it has to precede the first
        // use of tvTitle.
        ButterKnife.bind(this);
        tvTitle.setText(ResourceUtil.getString(R.string.txt_wait_payment_order));
        initData();
    }

    private void initData() {
        SharedPreferences sp = SPreferencesUtils.getSPreference("userInfo");
        token = SPreferencesUtils.getToken(sp);
        Intent intent = getIntent();
        isToMainActivity = intent.getBooleanExtra("toMainActivity", false);
        orderId = intent.getLongExtra("orderId", 0);
        // The reply arrives later through onGetOrderDetailSuccess or onGetOrderDetailFail; until
        // then the amounts that onActivityResult uses stay 0.
        new OrderDetailPresenter(this, this).getOrderDetail(token, orderId + "");
        payPresenter = new PayPresenter(this, this);
        // Paired with the unregister in onDestroy; without it onEventMainThread receives no
        // PaySuccessEvent.
        EventBus.getDefault().register(this);
    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // msg.obj is the map that payV2 returned, wrapped so its status, result and
                    // memo can be read.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showShortToast("支付成功");
                        // Posting from the main thread to a MAIN-mode subscriber delivers at once,
                        // so this activity's own onEventMainThread runs paySuccess before the next
                        // line.
                        EventBus.getDefault().post(new PaySuccessEvent("order"));
                        paySuccess();
                    } else {
                        // On any other status the memo from the result is shown and the screen
                        // stays open for another try.
                        ToastUtil.showShortToast(payResult.getMemo());
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @OnClick({R.id.iv_left, R.id.btn_pay, R.id.tv_offer_active})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_offer_active:
                // A first-order coupon is fixed, so the picker is not opened.
                if (!isFirstOrder) {
                    toSelectTicketActivity();
                } else {
                    ToastUtil.showShortToast("已选择首单优惠");
                }
                break;
            case R.id.btn_pay:
                showPayDialog();
                break;
        }
    }

    private void toSelectTicketActivity() {
        Intent intent = new Intent(this, SelectTicketActivity.class);
        intent.putExtra("orderId", orderId);
        // The chosen coupon comes back through onActivityResult with REQUEST_SELECT_OFFER_CODE.
        startActivityForResult(intent, REQUEST_SELECT_OFFER_CODE);
    }

    private void showPayDialog() {
        // A new sheet is built on each press, and each option dismisses it before starting its
        // sign request.
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_pay, null);
        LinearLayout layoutWechat = contentView.findViewById(R.id.ll_wchat);
        LinearLayout layoutAliPay = contentView.findViewById(R.id.ll_zhifubao);
        layoutWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
                //检查是否安装微信
                if (AppUtils.isWXInstalled(ResourceUtil.getContext())) {
                    payPresenter.wxPaySign4Order(token, orderId + "", couponId);
                } else {
                    showAppInstallDialog();
                }
            }
        });
        layoutAliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
                // Alipay needs no install check here; the sign reply arrives in onALiPaySuccess.
                payPresenter.aliPaySign4Order(token, orderId + "", couponId);
            }
        });
        bottomDialog.setContentView(contentView);
        // This has to come after setContentView: the view was inflated without a parent, so it has
        // no layout params until the dialog adds it.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        // Anchored to the bottom at full screen width; tapping outside dismisses it without
        // starting a payment.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * 显示应用安装对话框
     */
    private void showAppInstallDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_app_install_dialog, null);
        TextView tvDesc = view.findViewById(R.id.tv_desc);
        Button btnLeft = view.findViewById(R.id.btn_left);
        Button btnRight = view.findViewById(R.id.btn_right);
        tvDesc.setText("您还没有安装微信");
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // Not cancelable, so only the two buttons can close it.
        dialog.setCancelable(false);
        dialog.setView(view);
        dialog.show();
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Opens the store page for the WeChat package.
                SystemActivityUtil.goToMarket(ResourceUtil.getContext(), "com.tencent.mm");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold; a cancelled pick or missing data keeps the current
        // coupon and totals.
        if (requestCode == REQUEST_SELECT_OFFER_CODE && resultCode == RESULT_SELECT_OFFER_CODE && data != null) {
            couponId = data.getStringExtra("couponId");
            int couponAmount = data.getIntExtra("couponAmount", 0);
            // A zero amount shows no discount and the full total.
            if (couponAmount != 0) {
                // The discount is capped so that 1 of rent is always charged, e.g. rent 50, coupon
                // 60 and deducted 20 show ¥-49 and ¥21; rent 100, coupon 30 and deducted 20 show
                // ¥-30 and ¥90.
                if (vehicleRentAmount - couponAmount <= 0) {
                    tvOfferActive.setText("￥-" + AppUtils.getDoubleString(vehicleRentAmount - 1));
                    tvRealAmount.setText("￥" + AppUtils.getDoubleString(deductedAmount + 1));
                } else {
                    tvOfferActive.setText("￥-" + AppUtils.getDoubleString(couponAmount));
                    tvRealAmount.setText("￥" + AppUtils.getDoubleString(vehicleRentAmount - couponAmount + deductedAmount));
                }
            } else {
                tvOfferActive.setText("￥-" + AppUtils.getDoubleString(couponAmount));
                tvRealAmount.setText("￥" + AppUtils.getDoubleString(vehicleRentAmount + deductedAmount));
            }
        }
    }

    /**
     * Reached twice on an Alipay success (the posted event and the handler), so only the first
     * call acts.
     */
    private void paySuccess() {
        if (isFinishing()) {
            return;
        }
        if (isToMainActivity) {
            startActivity(new Intent(this, Main2Activity.class));
        }
        finish();
    }

    @Override
    public void onPayFail(String msg) {
        // Shown for a failed sign request; nothing else changes, so the user can press pay again.
        ToastUtil.showShortToast(msg);
    }

    @Override
    public void onALiPaySuccess(ALiPayResultInfo.DataBean data) {
        // The server's sign string is passed unchanged to the Alipay SDK as its order info.
        aliPay(data.getSign());
    }

    //调用支付宝
    public void aliPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the user completes or leaves the payment, which is why it
                // runs on this worker thread.
                PayTask alipay = new PayTask(WaitPaymentActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result is sent to mHandler rather than handled here, because views may only
                // be changed on the main thread.
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onWxPaySuccess(WXPayResultInfo.DataBean data) {
        wxPay(data);
    }

    //调用微信支付
    private void wxPay(WXPayResultInfo.DataBean payResultInfo) {
        // The request is built from the server's sign reply; sendReq only hands it to WeChat, and
        // no result comes back to this method.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, WX_APP_ID);
        msgApi.registerApp(WX_APP_ID);
        PayReq request = new PayReq();
        request.appId = WX_APP_ID;
        request.partnerId = payResultInfo.getMchId();
        request.prepayId = payResultInfo.getPrepayId();
        // A fixed package value that the WeChat request carries along with the server's sign.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = payResultInfo.getNonceStr();
        request.timeStamp = payResultInfo.getTimestamp() + "";
        // "order" matches the pay type that onEventMainThread accepts.
        request.extData = "order";
        request.sign = payResultInfo.getSign();
        msgApi.sendReq(request);
    }


    @Override
    public void onGetOrderDetailFail(String msg) {
        ToastUtil.showShortToast(msg);
    }

    @Override
    public void onGetOrderDetailSuccess(OrderInfo.DataBean data) {
        String vehicleStyleName = data.getVehicleStyleName();
        String vehicleNo = data.getVehicleNo();
        String shortRentOrderNo = data.getShortRentOrderNo();
        String getNetworkName = data.getGetNetworkName();
        deductedAmount = data.getDeductedAmount();   //车辆保险
        String deductedRemark = data.getDeductedRemark();
        long getDate = data.getGetDate();
        // A date of 0 means none, and the time field then keeps its earlier value.
        if (getDate != 0) {
            if (TimeUtil.isThisYear(getDate)) {
                //本年  "MM月dd日 HH:mm"
                takeCarTime = TimeUtil.getDateString("MM月dd日 HH:mm", getDate);
            } else {
                //跨年  "yyyy年MM月dd日 HH:mm"
                takeCarTime = TimeUtil.getDateString("yyyy年MM月dd日 HH:mm", getDate);
            }
        }

        String returnNetworkName = data.getReturnNetworkName();
        long returnDate = data.getReturnDate();
        if (returnDate != 0) {
            if (TimeUtil.isThisYear(returnDate)) {
                //本年  "MM月dd日 HH:mm"
                returnCarTime = TimeUtil.getDateString("MM月dd日 HH:mm", returnDate);
            } else {
                //跨年  "yyyy年MM月dd日 HH:mm"
                returnCarTime = TimeUtil.getDateString("yyyy年MM月dd日 HH:mm", returnDate);
            }
        }

        int useDays = data.getUseDays();
        // For example, 3 days shows as "3天".
        String useDaysText = useDays + "天";
        vehicleRentAmount = data.getVehicleRentAmount();  //车辆租繁
        OrderInfo.DataBean.FirstOrderCouponInfo firstOrderCouponVO = data.getFirstOrderCouponVO();
        tvCarNo.setText(vehicleStyleName + "|" + vehicleNo);
        tvOrderNo.setText(shortRentOrderNo);
        tvTakeCarPoint.setText(getNetworkName);
        tvTakeCarTime.setText(takeCarTime);
        tvEndPoint.setText(returnNetworkName);
        tvReturnCarTime.setText(returnCarTime);
        tvUseLength.setText(useDaysText);
        tvVehicleRentAmount.setText("￥" + AppUtils.getDoubleString(vehicleRentAmount));
        // Unlike the other amounts, this one is shown without a currency sign.
        tvCarMaintain.setText(AppUtils.getDoubleString(deductedAmount));
        tvCarMaintainRemark.setText(deductedRemark);
        //有首次优惠券
        if (firstOrderCouponVO != null) {
            String hasFirstOrderCode = firstOrderCouponVO.getHasFirstOrderCode();
            // Only the code "10" applies the first-order coupon; any other code, or no coupon
            // info, shows rent plus deductedAmount with no discount.
            if ("10".equals(hasFirstOrderCode)) {
                isFirstOrder = true;
                couponId = firstOrderCouponVO.getUserCouponId();
                int couponQuota = firstOrderCouponVO.getCouponQuota();
                // The same cap as in onActivityResult: a quota at or above the rent leaves 1 of
                // rent charged, so rent 80, quota 100 and deducted 20 show ¥-79 and ¥21.
                if (vehicleRentAmount - couponQuota <= 0) {
                    tvOfferActive.setText("￥-" + AppUtils.getDoubleString(vehicleRentAmount - 1));
                    tvRealAmount.setText("￥" + AppUtils.getDoubleString(deductedAmount + 1));
                } else {
                    tvOfferActive.setText("￥-" + AppUtils.getDoubleString(couponQuota));
                    tvRealAmount.setText("￥" + AppUtils.getDoubleString(vehicleRentAmount - couponQuota + deductedAmount));
                }
            } else {
                tvRealAmount.setText("￥" + AppUtils.getDoubleString(vehicleRentAmount + deductedAmount));
            }
        } else {
            tvRealAmount.setText("￥" + AppUtils.getDoubleString(vehicleRentAmount + deductedAmount));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaySuccessEvent event) {
        // Only "order" events act here; other pay types on the bus are ignored.
        if (event != null) {
            String payType = event.getPayType();
            if (TextUtils.equals("order", payType)) {
                paySuccess();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in initData, so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
