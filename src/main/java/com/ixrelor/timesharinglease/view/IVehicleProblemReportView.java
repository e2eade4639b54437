/*
 * Reports whether a vehicle problem report went through; failure carries a message.
 */
package com.ixrelor.timesharinglease.view;

public interface IVehicleProblemReportView {

    void onVehicleProblemReportSuccess();

    void onVehicleProblemReportFail(String message);
}
