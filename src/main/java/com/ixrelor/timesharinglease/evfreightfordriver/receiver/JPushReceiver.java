/*
 * Handles push broadcasts. When a notification-received intent arrives, its JSON extra is parsed
 * and the nested extrasParam object is mapped to a RealTimeOrderInfo. The template code in that
 * object's data decides what happens. Code 1001 opens the real-time order screen with the parsed
 * order, and code 1003 only shows a cancellation toast. Any other code, and any other action, is
 * ignored.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.RealTimeOrderInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.ui.activity.FreightRealTimeOrderActivity;
import com.ixrelor.timesharinglease.util.UIUtils;

public class JPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // 收到通知
            if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                // 获取extra字段
                String extras = bundle.getString("cn.jpush.android.EXTRA");
                // The lookups are chained without null checks, so a missing bundle, extra or
                // extrasParam ends up in the catch below.
                JSONObject jsonObject = JSON.parseObject(extras);
                String extrasParam = jsonObject.getJSONObject("extrasParam").toString();
                Gson gson = new Gson();
                RealTimeOrderInfo orderInfo = gson.fromJson(extrasParam, RealTimeOrderInfo.class);
                if(orderInfo != null && orderInfo.getData() != null){
                    String templateCode = orderInfo.getData().getTemplateCode();
                    // 接单提醒
                    if("1001".equals(templateCode)){
                        Intent i = new Intent(context, FreightRealTimeOrderActivity.class);
                        i.putExtra("orderInfo", orderInfo);
                        // NEW_TASK is required to start an activity from a receiver's non-activity
                        // context. CLEAR_TOP reuses an existing order screen and closes the
                        // activities above it.
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK );
                        context.startActivity(i);
                        // 订单取消
                    }else if ("1003".equals(templateCode)){
                        UIUtils.showShortToast("取消订单");

                    }
                }

            }
        } catch (Exception e){
            // Any parse or launch failure is only logged, so that notification gets no reaction.
            e.printStackTrace();
        }

    }
}
