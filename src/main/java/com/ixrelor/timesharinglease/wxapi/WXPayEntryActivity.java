/*
 * Receives the callback Activity for payment results through the WeChat SDK. Both onBaseCreate and
 * onNewIntent pass the current intent to handleIntent, which calls back onReq or onResp on this
 * class. A successful payment shows a toast and posts a PaySuccessEvent on the default EventBus.
 * Every response ends with finish.
 */
package com.ixrelor.timesharinglease.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.ixrelor.timesharinglease.event.PaySuccessEvent;
import com.ixrelor.timesharinglease.ui.activity.BaseActivity;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果页：支付成功时发出 PaySuccessEvent，支付类型为下单时放入 extData 的 "order" 或 "deposit"
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID").handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls see the newest callback.
        setIntent(intent);
        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID").handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other types are not reported and only close the screen.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                ToastUtil.showShortToast("支付成功");
                // The type check above makes resp a PayResp. Its extData is passed on unchanged,
                // for subscribers to tell the payment kinds apart.
                EventBus.getDefault().post(new PaySuccessEvent(((PayResp) resp).extData));
            } else {
                ToastUtil.showShortToast("支付失败");
            }
        }
        // Runs for every response, so this screen never stays open.
        finish();
    }
}
