/*
 * Shows one freight order and lets the user cancel it, open its price breakdown, or settle payment
 * by WeChat Pay, by Alipay, or by picking one of two pay-type options. onBaseCreate reads the
 * order id from a string extra and the token from the "userInfo" preferences, then asks
 * OrderDetailPresenter for the order; refreshUI fills the views from the callback. Pay choices go
 * through PayDialog to PayPresenter, whose signed results start the Alipay SDK on a worker thread
 * (the result returns through mHandler) or send a WeChat PayReq. Completion arrives either through
 * mHandler or as a PaySuccessEvent tagged "order" on EventBus, and every success path ends in
 * paySuccess. The activity stays registered on EventBus from onBaseCreate until onDestroy.
 */
package com.ixrelor.timesharinglease.evfreightforuser.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.event.PaySuccessEvent;
import com.ixrelor.timesharinglease.bean.response.ALiPayResultInfo;
import com.ixrelor.timesharinglease.evfreightforuser.bean.response.OrderDetailInfo;
import com.ixrelor.timesharinglease.evfreightforuser.constant.AppConstant;
import com.ixrelor.timesharinglease.evfreightforuser.event.MyOrderRefreshEvent;
import com.ixrelor.timesharinglease.bean.response.WXPayResultInfo;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.IOrderDetailPresenter;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.IPayPresenter;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.ISetPayTypePresenter;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.impl.CancelOrdeerPresenter;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.impl.OrderDetailPresenter;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.impl.PayPresenter;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.impl.SetPayTypePresenter;
import com.ixrelor.timesharinglease.evfreightforuser.ui.dialog.PayDialog;
import com.ixrelor.timesharinglease.util.AppUtils;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.util.TimeUtil;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.ixrelor.timesharinglease.evfreightforuser.view.ICancelOrderView;
import com.ixrelor.timesharinglease.evfreightforuser.view.IOrderDetailView;
import com.ixrelor.timesharinglease.evfreightforuser.view.IPayView;
import com.ixrelor.timesharinglease.evfreightforuser.view.ISetPayTypeView;
import com.ixrelor.timesharinglease.ui.activity.BaseActivity;
import com.ixrelor.timesharinglease.util.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseActivity implements IOrderDetailView,ICancelOrderView,IPayView,ISetPayTypeView{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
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
    @BindView(R.id.tv_vehicle_type)
    TextView tvVehicleType;
    @BindView(R.id.tv_departure_time)
    TextView tvDepartureTime;
    @BindView(R.id.tv_order_cost)
    TextView tvOrderCost;
    @BindView(R.id.tv_price_detail)
    TextView tvPriceDetail;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.tv_vehicle_loadCapacity)
    TextView tvVehicleLoadCapacity;
    @BindView(R.id.tv_vehicle_volume)
    TextView tvVehicleVolume;
    /**
     * Each presenter is built once in onBaseCreate with this activity as its view, so results come
     * back through the four view interfaces this class implements.
     */
    private IOrderDetailPresenter presenter;
    private CancelOrdeerPresenter cancelOrdeerPresenter;
    private IPayPresenter payPresenter;
    private ISetPayTypePresenter setPayTypePresenter;
    /**
     * Read once at creation and reused unchanged for every request on this screen.
     */
    private String token;
    /**
     * Stays 0 when the extra is missing, empty or not a number, and 0 is then sent in requests as
     * is.
     */
    private long orderId=0;
    /**
     * Tags the message posted from the Alipay thread, so handleMessage knows msg.obj holds the
     * SDK's result map.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by PayTask.payV2; PayResult splits it into
                    // result, status and memo.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showShortToast("支付成功");
                        EventBus.getDefault().post(new PaySuccessEvent("order"));
                        paySuccess();
                    } else {
                        // Any other status shows the SDK's memo and leaves the screen open, so the
                        // pay button can be tried again.
                        ToastUtil.showShortToast(payResult.getMemo());
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_detail_for_pay);
        ButterKnife.bind(this);
        // Must be paired with the unregister in onDestroy; otherwise the bus keeps delivering to,
        // and holding, a destroyed activity.
        EventBus.getDefault().register(this);
        tvTitle.setText(ResourceUtil.getString(R.string.text_order_detail));
        tvRight.setText(ResourceUtil.getString(R.string.txt_cancel_order));
        tvRight.setTextColor(ResourceUtil.getColor(R.color.color_97));
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
        // setFlags replaces the paint's whole flag set with the underline flag alone, rather than
        // adding to it.
        tvPriceDetail.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        Intent intent = getIntent();
        // The id arrives here as a String extra, while this screen passes it on to
        // PriceDetailActivity as a long.
        String oderIdStr = intent.getStringExtra("orderId");
        token= SPreferencesUtils.getToken(SPreferencesUtils.getSPreference("userInfo"));
        if (!TextUtils.isEmpty(oderIdStr)){
            try {
                // A value such as "12a" throws here, the trace is printed, and orderId keeps its
                // default of 0.
                orderId=Long.parseLong(oderIdStr);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        presenter=new OrderDetailPresenter(this,this);
        // The detail request is sent at once; the view fields stay as the layout set them until
        // onGetOrderDetailSuccess or onGetOrderDetailFail arrives.
        presenter.getOrderDetail(token,orderId);
        cancelOrdeerPresenter=new CancelOrdeerPresenter(this,this);
        payPresenter=new PayPresenter(this,this);
        setPayTypePresenter=new SetPayTypePresenter(this,this);
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.tv_price_detail, R.id.btn_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right: {
                // The id is sent as a string; onCancelOrderSuccess then refreshes the order lists
                // and closes this screen.
                cancelOrdeerPresenter.cancelOrder(token,String.valueOf(orderId));
            }
            break;
            case R.id.tv_price_detail: {
                Intent intent = new Intent(this, PriceDetailActivity.class);
                // Sent as a long; PriceDetailActivity reads it with getLongExtra and, because it
                // is non-zero, loads the breakdown for this order from the server.
                intent.putExtra("orderId",orderId);
                startActivity(intent);
            }
            break;
            case R.id.btn_pay: {
                showPayWayDialog();
            }
            break;
        }
    }

    /**
     * A new dialog is built on each pay click. Each of the four options dismisses it first and
     * then starts one request, whose answer comes back later through a presenter callback.
     */
    private void showPayWayDialog() {
        PayDialog dialog = new PayDialog(this);
        dialog.show();
        dialog.getWchat().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // WeChat path: the server signs the order, onWxPaySuccess receives the data, and
                // wxPay sends the request to the WeChat app.
                payPresenter.wxPaySign4Order(token,String.valueOf(orderId));
            }
        });
        dialog.getZhifubao().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Alipay path: the server returns a signed order string, and onALiPaySuccess
                // passes it to aliPay.
                payPresenter.aliPaySign4Order(token,String.valueOf(orderId));
            }
        });
        dialog.getReciver().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
               // "60" is sent for the receiver choice and "50" for the sender choice. Success
               // closes the screen the same way a payment does.
               setPayTypePresenter.setPayType(token,String.valueOf(orderId),"60");
            }
        });
        dialog.getSender().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                setPayTypePresenter.setPayType(token,String.valueOf(orderId),"50");
            }
        });
    }

    @Override
    public void onGetOrderDetailFail(String message) {
        ToastUtil.showShortToast(message);
    }

    @Override
    public void onGetOrderDetailSuccess(OrderDetailInfo.DataBean dataBean) {
        refreshUI(dataBean);

    }
    @SuppressLint("SetTextI18n")
    private void refreshUI(OrderDetailInfo.DataBean dataBean) {
        Log.e("dataBean",dataBean.toString());
        String orderStatus = dataBean.getOrderStatusCode();
        String payStatus=dataBean.getPayStatusCode();
        if (TextUtils.equals("90",orderStatus)||TextUtils.equals("80",orderStatus)){
            btnPay.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
        }else {
            if ("UNPAID".equals(dataBean.getPayStatus())){
              btnPay.setVisibility(View.VISIBLE);
            }else {
                btnPay.setVisibility(View.GONE);
            }
            tvRight.setVisibility(View.VISIBLE);
        }
        tvOrderNo.setText(dataBean.getOrderNo());
        long orderTime=dataBean.getCreateDate() ;
        // A create date of 0 leaves the time text as it was; dates in the current year drop the
        // year from the pattern.
        if (orderTime!=0){
            if (TimeUtil.isThisYear(orderTime)){
                tvOrderTime.setText(TimeUtil.getDateString("MM月dd日 HH:mm",orderTime));
            }else {
                tvOrderTime.setText(TimeUtil.getDateString("yyyy年MM月dd日 HH:mm",orderTime));
            }
        }
        tvOrderStatus.setText(dataBean.getOrderStatusDesc());
        tvShipPoint.setText(dataBean.getSenderAddress());
        tvReceiptPoint.setText(dataBean.getReceiverAddress());
        long departureTime = dataBean.getSendDate();
        // Same rule as the order time: 0 leaves the field unchanged, and the year is shown only
        // for dates outside the current year.
        if (departureTime!=0){
            if (TimeUtil.isThisYear(departureTime)){
                tvDepartureTime.setText(TimeUtil.getDateString("MM月dd日 HH:mm",departureTime));
            }else {
                tvDepartureTime.setText(TimeUtil.getDateString("yyyy年MM月dd日 HH:mm",departureTime));
            }
        }
        OrderDetailInfo.DataBean.VehicleStyleVoBean vehicleStyleVoBean = dataBean.getVehicleStyleVo();
        // Without vehicle data, the type, load and size fields keep their layout text.
        if (vehicleStyleVoBean!=null){
            tvVehicleType.setText(vehicleStyleVoBean.getVehicleStyleName());
            tvVehicleLoadCapacity.setText("载重 "+vehicleStyleVoBean.getLoadCapacity());
            tvVehicleVolume.setText("车内尺寸 "+vehicleStyleVoBean.getBoxLengthWidthHeight());
        }
        tvOrderCost.setText("¥"+AppUtils.getDoubleString(dataBean.getOrderAmount())+"元");
    }

    @Override
    public void onCancelOrderFail(String message) {
      ToastUtil.showShortToast(message);
    }

    @Override
    public void onCancelOrderSuccess() {
       ToastUtil.showLongToast("取消成功");
       // Both the uncompleted and the cancelled list are told to refresh before the screen closes.
       EventBus.getDefault().post(new MyOrderRefreshEvent(AppConstant.ORDER_STATUS_UN_COMPLETE));
       EventBus.getDefault().post(new MyOrderRefreshEvent(AppConstant.ORDER_STATUS_CANCEL));
       finish();
    }






    @Override
    public void onPayFail(String message) {
    ToastUtil.showLongToast(message);
    }

    @Override
    public void onALiPaySuccess(ALiPayResultInfo.DataBean aLiPayResultDataBean) {
         // The server's signed string is passed to the SDK as the whole order info.
         aliPay(aLiPayResultDataBean.getSign());
    }

    @Override
    public void onWxPaySuccess(WXPayResultInfo.DataBean wxPayResultDataBean) {
        Log.e("dataBean",wxPayResultDataBean.toString());
        wxPay(wxPayResultDataBean);
    }
    /**
     * Every completion path ends here: the Alipay result, setting the pay type, and the "order"
     * PaySuccessEvent. An Alipay success comes by both the handler and the event, and only the first
     * call acts.
     */
    private void paySuccess(){
        // Makes repeat calls harmless: once finish() has run, isFinishing is true, so no second
        // refresh event is posted.
        if (isFinishing()) {
            return;
        }
        // Only the uncompleted list is refreshed on payment; the cancel path also refreshes the
        // cancelled list.
        EventBus.getDefault().post(new MyOrderRefreshEvent(AppConstant.ORDER_STATUS_UN_COMPLETE));
        finish();
    }
public void aliPay(final String orderInfo){

        // payV2 blocks until the Alipay flow ends and must not run on the main thread, so it runs
        // on a new thread and hands its result to mHandler.
        Runnable payRunnable = new Runnable() {
        @Override
        public void run() {
        PayTask alipay = new PayTask(OrderDetailActivity.this);
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = SDK_PAY_FLAG;
        msg.obj = result;
        mHandler.sendMessage(msg);
        }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
        }
    private void wxPay(WXPayResultInfo.DataBean wxPayResultDataBean){
        // The same app id must be used to create the API object, to register it and in
        // request.appId.
        IWXAPI iwxapi= WXAPIFactory.createWXAPI(this, "wx_app_id_placeholder");
        iwxapi.registerApp("wx_app_id_placeholder");
        PayReq request = new PayReq();
        request.appId="wx_app_id_placeholder";
        // Merchant id, prepay id, nonce and sign come unchanged from the server's response;
        // timeStamp is turned into a String because PayReq's fields are strings.
        request.partnerId=wxPayResultDataBean.getMchId();
        request.prepayId=wxPayResultDataBean.getPrepayId();
        request.packageValue="Sign=WXPay";
        request.nonceStr=wxPayResultDataBean.getNonceStr();
        request.timeStamp=wxPayResultDataBean.getTimestamp()+"";
        // Carries the tag "order", the same string that onEventMainThread matches in a
        // PaySuccessEvent.
        request.extData="order";
        request.sign=wxPayResultDataBean.getSign();
        iwxapi.sendReq(request);

    }

    @Override
    public void onSetPayTypeFail(String message) {
        ToastUtil.showLongToast(message);
    }

    @Override
    public void onSetPayTypeSuccess() {
      ToastUtil.showShortToast("设置成功");
      // A successful pay-type choice closes the screen exactly as a finished payment does.
      paySuccess();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the bus that onBaseCreate registered it with.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaySuccessEvent event) {
        if (event != null) {
            if (TextUtils.equals("order", event.getPayType())) {
                paySuccess();
            }
        }
    }
}
