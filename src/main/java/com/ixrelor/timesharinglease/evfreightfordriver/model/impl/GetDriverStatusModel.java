/*
 * Reads the driver's current work status from the server and reduces it to a boolean for the
 * listener. The request carries only the token and runs without a dialog. The response is checked
 * level by level, for envelope, meta, return code and data, before the status code is read.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.DriverStatusInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.model.IGetDriverStatusModel;
import com.ixrelor.timesharinglease.evfreightfordriver.net.HttpMethods;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.ProgressSubscriber;

public class GetDriverStatusModel implements IGetDriverStatusModel {


    @Override
    public void getDriverStatus(Context context, String token, final OnGetDriverStatusListener listener) {
        HttpMethods.getInstance().getDriverStatus(new ProgressSubscriber<DriverStatusInfo>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onGetDriverStatusError(e.getMessage());
            }


            @Override
            public void onNext(DriverStatusInfo driverStatusInfo) {
                super.onNext(driverStatusInfo);
                if (driverStatusInfo != null) {

                    DriverStatusInfo.MetaBean meta = driverStatusInfo.getMeta();
                    if (meta != null) {

                        String retCode = meta.getRetCode();
                        if ("0".equals(retCode)) {
                            DriverStatusInfo.DataBean data = driverStatusInfo.getData();
                            if (data != null) {
                                String workStatusCode = data.getWorkStatusCode();
                                // Only a status code equal to the string "10" gives true. Any
                                // other code, including null, gives false and is still reported as
                                // success. For example, "10" yields true and "11" yields false.
                                boolean workStatus = "10".equals(workStatusCode);
                                listener.onGetDriverStatusSuccess(workStatus);
                            } else {
                                // A missing data block, meta block or envelope reports the same
                                // fixed literal message, not a string resource.
                                listener.onGetDriverStatusError("获取司机状态失败");
                            }
                        } else {
                            listener.onGetDriverStatusError(meta.getMsgs());
                        }
                    } else {
                        listener.onGetDriverStatusError("获取司机状态失败");
                    }
                } else {
                    listener.onGetDriverStatusError("获取司机状态失败");
                }
            }
        }, token);
    }
}
