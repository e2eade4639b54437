/*
 * Declares reporting a vehicle problem with chosen id, vehicle number, message and image list.
 */
package com.ixrelor.timesharinglease.presenter;

import java.util.List;

public interface IVehicleProblemReportPresenter {
    void vehicleProblemReport(String token, long chooseId, String vehicleNo, String message, List<String> imgs);
}
