/*
 * Shows the two deposit options for the lease (a top option for users without a passed bank check
 * and a bottom option for users with one), lets the user choose one and pay it through Alipay or
 * WeChat, and can request a deposit refund. Startup reads the login token and certificate status
 * codes from preferences and the Intent, then asks DepositPresenter for the deposit list, which
 * comes back through onGetDepositSuccess and fills prices, ids and descriptions. Paying goes
 * through payCheck, then the method dialog, then PayPresenter for a signed order, then aliPay or
 * wxPay. A PaySuccessEvent of type "deposit" on EventBus closes the screen, so registration in
 * initData must be matched by the unregister in onDestroy.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.ALiPayResultInfo;
import com.ixrelor.timesharinglease.bean.response.DepositInfo;
import com.ixrelor.timesharinglease.bean.response.WXPayResultInfo;
import com.ixrelor.timesharinglease.event.PaySuccessEvent;
import com.ixrelor.timesharinglease.presenter.IPayPresenter;
import com.ixrelor.timesharinglease.presenter.impl.DepositPresenter;
import com.ixrelor.timesharinglease.presenter.impl.PayPresenter;
import com.ixrelor.timesharinglease.util.AppUtils;
import com.ixrelor.timesharinglease.util.PayResult;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.ixrelor.timesharinglease.view.IDepositView;
import com.ixrelor.timesharinglease.view.IPayView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayDepositActivity extends BaseActivity implements IPayView , IDepositView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.cb_top)
    CheckBox cbTop;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_money_bottom)
    TextView tvMoneyBottom;
    @BindView(R.id.cb_bottom)
    CheckBox cbBottom;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_deposit_desc)
    TextView tvDepositDesc;
    @BindView(R.id.tv_deposit_top_desc)
    TextView tvDepositTopDesc;
    @BindView(R.id.tv_deposit_bottom_desc)
    TextView tvDepositBottomDesc;

    /**
     * Read once in initData and passed to every presenter call in this class.
     */
    private String token;//用户登录令牌

    /**
     * Tags the Message that aliPay's worker thread sends, so mHandler's switch can recognise the
     * Alipay result.
     */
    private static final int SDK_PAY_FLAG = 1;//支付宝支付结果消息标识

    private IPayPresenter payPresenter;//支付

    private DepositPresenter presenter;//获得押金认证信息
    /**
     * Filled by onGetDepositSuccess from the list entry whose bank status is "PASS"; belongs to
     * the bottom option.
     */
    private String bankCertPassDepositId,bankCertPassDeposit;//银行实名认证流程押金ID、押金
    /**
     * Filled from any list entry whose bank status is not "PASS"; belongs to the top option.
     */
    private String bankCertNoPassDepositId,bankCertNoPassDeposit;//银行未实名认证流程押金ID、押金

    private String bankCertStatusCode;//实名认证状态 00：待认证；10：认证成功；20：认证失败；30：认证审核中
    private String driverCertStatusCode;//驾照认证状态 00：待认证；10：认证成功；20：认证失败；30：认证审核中

    /**
     * Only used to find the already-paid entry in the deposit list; payments send
     * bankCertPassDepositId or bankCertNoPassDepositId instead.
     */
    private String depositId;//押金ID

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay_deposit);
        // Must run before initView, which dereferences the bound views.
        ButterKnife.bind(this);
        initData();
        initView();

    }

    private void initView() {
        tvTitle.setText(ResourceUtil.getString(R.string.txt_deposit));
        tvRight.setTextColor(ResourceUtil.getColor(R.color.color_76));
        tvRight.setText("申请退押金");
        tvRight.setVisibility(View.VISIBLE);

        // A CheckBox toggles before onClick runs, so tapping an already-checked box leaves it
        // unchecked here; this puts it back, making the two boxes behave like radio buttons that
        // can't both be cleared.
        cbBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!cbBottom.isChecked()) {
                    cbTop.setChecked(false);
                    cbBottom.setChecked(true);
                }
            }
        });

        cbTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!cbTop.isChecked()) {
                    cbBottom.setChecked(false);
                    cbTop.setChecked(true);
                }
            }
        });

        // Keeps the two boxes opposite. setChecked with an unchanged value fires no listener, so
        // the chain between the two listeners stops after one hop: setting bottom to true sets top
        // to false, and top's listener then sets bottom to true again, which changes nothing.
        cbBottom.setOnCheckedChangeListener(new CompoundButton
                .OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                cbTop.setChecked(!isChecked);
            }
        });

        cbTop.setOnCheckedChangeListener(new CompoundButton
                .OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                cbBottom.setChecked(!isChecked);
            }
        });

    }

    private void initData() {
        token = SPreferencesUtils.getToken(SPreferencesUtils.getSPreference("userInfo"));
        Intent intent = getIntent();
        bankCertStatusCode = intent.getStringExtra("bankCertStatusCode");//实名认证状态
        driverCertStatusCode = intent.getStringExtra("driverCertStatusCode");//驾驶认证状态
        depositId = intent.getStringExtra("depositId");//押金ID

        payPresenter = new PayPresenter(this,this);

        presenter = new DepositPresenter(this,this);
        // Result arrives in onGetDepositSuccess or onGetDepositFail.
        presenter.getDepositInfo(token);

        // Needed so onEventMainThread receives PaySuccessEvent; undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.iv_left, R.id.btn_pay, R.id.tv_right, R.id.rl_top, R.id.rl_bottom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left://返回
                finish();
                break;
            case R.id.btn_pay://支付
                payCheck();
                break;
            case R.id.tv_right://申请退押金
                // Outcome shown by onReturnDepositSuccess or onReturnDepositFail.
                presenter.returnDepositInfo(token);
                break;
            // Tapping a whole row selects its option, by the same rule as the checkbox click
            // listeners.
            case R.id.rl_top://顶部
                if (!cbTop.isChecked()){
                    cbBottom.setChecked(false);
                    cbTop.setChecked(true);
                }
                break;
            case R.id.rl_bottom://底部
                if(!cbBottom.isChecked()) {
                    cbTop.setChecked(false);
                    cbBottom.setChecked(true);
                }
                break;
        }
    }

    /**
     * 点击支付
     */
    private void payCheck() {
        // The driver's licence check comes first: "00" or "20" opens the prompt dialog and "30"
        // shows a toast. Any other value, including a missing extra, moves on to the deposit
        // choice. For example, a licence status of "10" with the bottom option chosen and a bank
        // status of "30" ends in the real-name prompt.
        if ("00".equals(driverCertStatusCode)|| "20".equals(driverCertStatusCode)) {
            showDepositPromptDialog("驾照未认证/认证未通过");
        }else if ("30".equals(driverCertStatusCode)){
            ToastUtil.showShortToast("驾照正在审核中，请稍后再试！");
        }else {
            // Only the bottom option needs the bank check to be "10"; the top option goes straight
            // to the method dialog.
            if (cbBottom.isChecked()) {
                if ("10".equals(bankCertStatusCode)) {
                    showPayDialog();
                } else {
                    showDepositPromptDialog("实名未认证/认证未通过");
                }
            } else {
                showPayDialog();
            }
        }

    }

    //显示支付方式选择窗
    private void showPayDialog() {
        // Bottom sheet for choosing WeChat or Alipay; each row dismisses it and asks PayPresenter
        // for a signed order.
        final Dialog bottomDialog = new Dialog(PayDepositActivity.this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(PayDepositActivity.this).inflate(R.layout.dialog_pay, null);
        LinearLayout llWchat = contentView.findViewById(R.id.ll_wchat);
        LinearLayout llZhifubao = contentView.findViewById(R.id.ll_zhifubao);
        llWchat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();

                // The deposit id is chosen by the checkbox state at tap time: top uses the no-pass
                // id and bottom uses the pass id.
                String depositId = "";
                if (cbTop.isChecked()) {
                    depositId = bankCertNoPassDepositId;
                } else {
                    depositId = bankCertPassDepositId;
                }
                payPresenter.wxPaySign4Deposit(token, depositId);
            }

        });
        llZhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                String depositId = "";
                if (cbTop.isChecked()) {
                    depositId = bankCertNoPassDepositId;
                } else {
                    depositId = bankCertPassDepositId;
                }
                payPresenter.aliPaySign4Deposit(token, depositId);
            }
        });


        bottomDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Stretches the sheet to the full screen width.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);

        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    //显示押金提示框
    private void showDepositPromptDialog(final String mesg) {
        // Non-cancelable prompt: the left button only closes it, and the right button opens
        // PersonInfoActivity and finishes this screen.
        View view = LayoutInflater.from(PayDepositActivity.this).inflate(R.layout.layout_deposit_prompt_dialog, null);
        TextView tvDesc = view.findViewById(R.id.tv_desc);
        Button btnLeft = view.findViewById(R.id.btn_left);
        Button btnRight = view.findViewById(R.id.btn_right);
        tvDesc.setText(mesg);

        final AlertDialog alertDialog = new AlertDialog.Builder(PayDepositActivity.this).create();
        alertDialog.setCancelable(false);
        alertDialog.setView(view);
        alertDialog.show();

        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Intent intent = new Intent(PayDepositActivity.this, PersonInfoActivity.class);
                startActivity(intent);
                PayDepositActivity.this.finish();
            }
        });
    }

    //显示退押金结果框
    private void showReturnDepositDialog(final String mesg1, final String mesg2) {
        // Non-cancelable dialog showing the refund result as a title and a message, with one
        // button that closes it.
        View view = LayoutInflater.from(PayDepositActivity.this).inflate(R.layout.layout_msg_dialog_freight, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvDesc = view.findViewById(R.id.tv_desc);
        Button btn = view.findViewById(R.id.btn_confirm);
        tvTitle.setText(mesg1);
        tvDesc.setText(mesg2);

        final AlertDialog alertDialog = new AlertDialog.Builder(PayDepositActivity.this).create();
        alertDialog.setCancelable(false);
        alertDialog.setView(view);
        alertDialog.show();

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    @Override
    public void onPayFail(String msg) {
        // Failures are logged only; the user sees no message.
        Log.e("TAG_支付",msg);
    }

    @Override
    public void onALiPaySuccess(ALiPayResultInfo.DataBean data) {
        // The signed string from the server is passed on as the Alipay order info.
        aliPay(data.getSign());
    }

    @Override
    public void onWxPaySuccess(WXPayResultInfo.DataBean data) {
        wxPay(data);
    }

    @Override
    public void onGetDepositFail(String error) {
        Log.e("TAG",error);
        ToastUtil.showShortToast(error);
    }

    @Override
    public void onGetDepositSuccess(List<DepositInfo.DataBean.DepositsBean > listData,String rules) {

        // Every entry is sorted by its bank status, and when several entries share a status the
        // later one overwrites the fields. depositFinish ends as the last index whose id equals
        // the Intent's depositId. For example, with [A(PASS), B(other)] and depositId B, the
        // bottom option shows A, the top option shows B, and depositFinish is 1.
        int depositFinish = -1;//已缴纳押金在列表中的位置
        //获取银行认证和非银行认证押金/ID----------------------------------------------------
        for (int i = 0 ; i < listData.size() ;i++){
            DepositInfo.DataBean.DepositsBean info = listData.get(i);
            if (TextUtils.equals(depositId,info.getDepositId())){
                depositFinish = i;
            }
            if ("PASS".equals(info.getBankCertStatus())){
                bankCertPassDeposit = "¥"+ AppUtils.getDoubleString(info.getDeposit());
                bankCertPassDepositId = info.getDepositId();
                tvDepositBottomDesc.setText("违章押金" + AppUtils.getDoubleString(info.getPeccancyDeposit()) + "元+" +"车辆押金" + AppUtils.getDoubleString(info.getVehicleDeposit()) + "元");
            }else{
                bankCertNoPassDeposit =  "¥"+AppUtils.getDoubleString(info.getDeposit());
                bankCertNoPassDepositId = info.getDepositId();
                tvDepositTopDesc.setText("违章押金" + AppUtils.getDoubleString(info.getPeccancyDeposit()) + "元+" +"车辆押金" + AppUtils.getDoubleString(info.getVehicleDeposit()) + "元");
            }
        }

        tvMoney.setText(bankCertNoPassDeposit);
        tvMoneyBottom.setText(bankCertPassDeposit);

        // The refund link stays visible only when a paid deposit was found in the list.
        if (depositFinish == -1) {
            tvRight.setVisibility(View.INVISIBLE);
        }else{
            tvRight.setVisibility(View.VISIBLE);
            doPayDepositFinish(depositFinish);
        }

        //获取违章押金和车辆押金的信息----------------------------------------------------
        if (!TextUtils.isEmpty(rules)){
            // Needs at least two parts; only the first two are shown, on separate lines. For
            // example, "A#B#C" shows "A\nB", and text without '#' leaves the description
            // unchanged.
            String[] arrValue = rules.split("#");
            if (arrValue.length > 1) {
                tvDepositDesc.setText(arrValue[0] + "\n" + arrValue[1]);
            }
        }
    }

    @Override
    public void onReturnDepositFail(String error) {
        showReturnDepositDialog("申请失败",error);
    }

    @Override
    public void onReturnDepositSuccess() {
        showReturnDepositDialog("申请成功","你的车辆押金将于48小时内退还，\n具体到账时间以银行或金融机构的\n规定为准；您的违章押金15个工作\n日内退还");
    }

    /**
     * Takes the list position found in onGetDepositSuccess: position 1 locks the top option and
     * position 0 locks the bottom option. Any other position changes nothing. Locking hides the
     * pay button and makes both rows and both boxes unclickable.
     */
    private void doPayDepositFinish(int type) {
        if (type == 1) {
            cbTop.setChecked(true);
            cbBottom.setChecked(false);

            btnPay.setVisibility(View.INVISIBLE);

            rlTop.setClickable(false);
            rlBottom.setClickable(false);
            cbBottom.setClickable(false);
            cbTop.setClickable(false);
        }else if (type == 0) {
            cbTop.setChecked(false);
            cbBottom.setChecked(true);

            btnPay.setVisibility(View.INVISIBLE);

            rlTop.setClickable(false);
            rlBottom.setClickable(false);
            cbBottom.setClickable(false);
            cbTop.setClickable(false);
        }
    }

    /**
     * 接收支付宝支付结果
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();// 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showShortToast("支付成功");
                        // The event comes back to onEventMainThread, which finishes this screen.
                        EventBus.getDefault().post(new PaySuccessEvent("deposit"));
                    } else {
                        // On any other status the memo text from the Alipay result is shown.
                        ToastUtil.showShortToast(payResult.getMemo());
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 支付宝支付业务
     **/
    public void aliPay(final String payInfo) {
        final String orderInfo = payInfo;   // 订单信息

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // The PayTask call runs on a new thread rather than the main thread; its result
                // map is handed to mHandler with SDK_PAY_FLAG.
                PayTask alipay = new PayTask(PayDepositActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付业务
     **/
    private void wxPay(WXPayResultInfo.DataBean wxPayInfo) {
        String wxAppId = "YOUR_WX_APP_ID";//应用唯一标识
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, wxAppId);
        // 将该app注册到微信
        msgApi.registerApp(wxAppId);
        PayReq request = new PayReq();
        request.appId = wxAppId;
        request.partnerId = wxPayInfo.getMchId();
        request.prepayId = wxPayInfo.getPrepayId();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPayInfo.getNonceStr();
        // Concatenating with an empty string turns the timestamp into a String for the request
        // field.
        request.timeStamp = "" + wxPayInfo.getTimestamp();
        // The "deposit" tag marks this request as a deposit payment in WeChat's response.
        request.extData = "deposit";//用extData标记支付类型
        request.sign = wxPayInfo.getSign();
        msgApi.sendReq(request);
    }

    /**
     * Delivered on the main thread; events of any other pay type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaySuccessEvent event) {
        if (event != null && TextUtils.equals("deposit", event.getPayType())) {
            finish();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData so the bus no longer holds this finished Activity.
        EventBus.getDefault().unregister(this);
    }

}
