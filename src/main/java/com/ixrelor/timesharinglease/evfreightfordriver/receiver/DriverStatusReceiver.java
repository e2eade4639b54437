/*
 * Starts the upload service each time this receiver gets a broadcast, without checking the
 * intent's action or extras.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ixrelor.timesharinglease.evfreightfordriver.service.UploadService;

public class DriverStatusReceiver extends BroadcastReceiver {
    public DriverStatusReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // 启动上传服务
        Intent serviceIntent = new Intent(context, UploadService.class);
        Log.i("TAG", "onReceive===");
        // Because this runs on every broadcast, a service that is already running is started again
        // rather than duplicated.
        context.startService(serviceIntent);
    }
}
