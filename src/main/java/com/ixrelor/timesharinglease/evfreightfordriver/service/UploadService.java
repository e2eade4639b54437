/*
 * Keeps the driver's position reported to the server every 30 seconds while preferences mark the
 * driver as working. onCreate starts a location client whose listener keeps overwriting the
 * latitude and longitude fields. Each onStartCommand re-reads the working flag and token, uploads
 * the last fix, and sets a one-shot alarm that starts this service again 30 seconds later. When
 * the flag is false the service stops itself, no alarm is set, and onDestroy releases the location
 * client.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.request.UploadLocationParams;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.ResponseInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.net.HttpMethods;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 司机定时上传定位服务
 */
public class UploadService extends Service {

    /**
     * Created in doLocate and destroyed in onDestroy, which also sets it back to null so the
     * destroy block runs at most once.
     */
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption;
    /**
     * Last good fix as decimal strings, written by the location listener and read by
     * uploadLocation. Both stay null until the first successful fix, and until then uploads are
     * skipped.
     */
    private String latitude;
    private String longitude;

    public UploadService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        doLocate();
    }

    /**
     * Runs again each time the alarm fires, because the PendingIntent targets this same service.
     * Reading "isWorking" on every tick means that setting it to false ends the loop at the next
     * tick. A missing token is passed on as an empty string.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SharedPreferences sharedPreferences = getSharedPreferences("appInfo", Context.MODE_PRIVATE);
        boolean driverIsWorking = sharedPreferences.getBoolean("isWorking", false);
        SharedPreferences preferences = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        String token = preferences.getString("token", "");
        if (driverIsWorking) {
            Log.e("TAG", "driverIsWorking: " + driverIsWorking);
            // Sends whatever fix the listener has stored so far. If no fix has arrived yet,
            // uploadLocation returns without sending, and the next tick tries again.
            uploadLocation(token);

            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            // 30 × 1000 = 30000 ms, counted on the elapsedRealtime clock to match
            // ELAPSED_REALTIME_WAKEUP, so the alarm still fires while the device sleeps and wakes
            // it.
            long halfMinute = 30 * DateUtils.SECOND_IN_MILLIS;
            long triggerAtTime = SystemClock.elapsedRealtime() + halfMinute;
            Intent serviceIntent = new Intent(this, UploadService.class);
            // The same intent and request code 0 yield a matching PendingIntent each time, and
            // AlarmManager.set replaces an existing alarm for that PendingIntent, so at most one
            // pending tick exists.
            PendingIntent pendingIntent = PendingIntent.getService(this, 0, serviceIntent, 0);
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, pendingIntent);
        } else {
            // With no new alarm scheduled, nothing restarts the service after this.
            stopSelf();
        }
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public void onDestroy() {
        //销毁定位客户端，同时销毁本地定位服务。
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
            mLocationClient = null;
            mLocationOption = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Requests continuous fixes every 3000 ms, while uploads happen only every 30 s, so each
     * upload carries only the newest fix. Fixes reach mAMapLocationListener.
     */
    private void doLocate() {
        mLocationClient = new AMapLocationClient(this.getApplicationContext());
        mLocationOption = new AMapLocationClientOption();
        //连续定位间隔时间：3 sec
        mLocationOption.setInterval(3000);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.setLocationListener(mAMapLocationListener);
        //开始定位
        mLocationClient.startLocation();
    }

    //声明AMapLocationListener回调监听器
    AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location != null) {
                // A fix with a non-zero error code leaves the previous coordinates in place, so
                // the next upload re-sends the last good position.
                if (location.getErrorCode() == 0) {
                    // Concatenating with an empty string turns the double into its Double.toString
                    // text.
                    latitude = ("" + location.getLatitude());//纬度
                    longitude = ("" + location.getLongitude());//经度
                    Log.e("TAG", latitude + "===" + longitude);
                }
            }
        }
    };

    /**
     * Needs a stored userId and both coordinates; if any is empty it returns silently. Otherwise
     * it serializes the params to JSON, posts them with the token, and only logs the result. A
     * failed upload is not retried here; the next alarm tick sends a fresh one.
     */
    private void uploadLocation(String token) {
        SharedPreferences preferences = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        String userId = preferences.getString("userId", "");
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            return;
        }
        final String dataSourceCode = "Android";
        final String mapSource = "AMap";

        UploadLocationParams params = new UploadLocationParams();
        params.setDataSourceCode(dataSourceCode);
        params.setMapSource(mapSource);
        params.setDriverId(userId);
        params.setLatitude(latitude);
        params.setLongitude(longitude);
        String json = JsonUtil.toJson(params, 1);

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);

        HttpMethods.getInstance().uploadLocation(new ProgressSubscriber<ResponseInfo>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Log.e("TAG", "位置上传失败" + e.getMessage());
            }

            @Override
            public void onNext(ResponseInfo responseInfo) {
                super.onNext(responseInfo);
                // Counts as success only when the response and its meta are present and retCode is
                // the string "0". A null response or any other code is logged as a failure.
                if (responseInfo != null && responseInfo.getMeta() != null &&
                        "0".equals(responseInfo.getMeta().getRetCode())) {
                    Log.e("TAG", "位置上传成功");
                } else {
                    Log.e("TAG", "位置上传失败");
                }
            }
        }, token, body);
    }
}
