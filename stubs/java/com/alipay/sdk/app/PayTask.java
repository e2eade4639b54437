/*
 * Stand-in for Alipay's PayTask (com.alipay.sdk.app, not served by the registry), a billing stand-in:
 * no payment service here, so every payment ends unpaid, answered as Alipay answers a payment the
 * user did not finish (resultStatus "6001"). It has no way to pay; only a test may make payV2 answer
 * paid, with code among the tests (e.g. a Robolectric shadow of payV2). Written from the app's callers.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付未完成");
        return result;
    }
}
