package com.ixrelor.timesharinglease;

import com.alipay.sdk.app.PayTask;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * For tests only: an Alipay that pays. payV2 tells the stand-in server that the order string's
 * out_trade_no is paid, as the payment service does, and answers paid (9000).
 * Use with @Config(shadows = PaidPayTask.class, instrumentedPackages = "com.alipay.sdk.app").
 */
@Implements(PayTask.class)
public class PaidPayTask {

    @Implementation
    public Map<String, String> payV2(String orderInfo, boolean showLoading) throws IOException {
        notifyPaid(orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("result", "");
        result.put("memo", "");
        return result;
    }

    static void notifyPaid(String orderInfo) throws IOException {
        String tradeNo = orderInfo.replaceAll(".*out_trade_no=([^&]*).*", "$1");
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("timesharinglease.api.rental") + "api/pr/pay/notify").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"out_trade_no\":\"" + tradeNo + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        c.getInputStream().close();
    }
}
