/*
 * Contract for reporting a vehicle problem on an order with a type, a description and a list of
 * strings, signalling plain success or a failure message.
 */
package com.ixrelor.timesharinglease.model;

import android.content.Context;

import java.util.List;

public interface IVehicleProblemReportModel {

    void vehicleProblemReport(Context context, String token, long orderId, String problemType, String desc, List<String> list, OnVehicleProblemReportListener listener);

    interface OnVehicleProblemReportListener {

        void onVehicleProblemReportSuccess();

        void onVehicleProblemReportFail(String msgs);
    }
}
