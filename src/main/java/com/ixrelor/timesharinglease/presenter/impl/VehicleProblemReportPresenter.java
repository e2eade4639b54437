/*
 * Files a problem report for one vehicle through VehicleProblemReportModel and tells the view
 * whether it went through. The vehicle is identified by both its id and its plate number. The
 * stored context, the token, the report text and the image list go to the model as given. The
 * outcome comes back through an anonymous listener as either an error message or a bare success
 * call.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.model.IVehicleProblemReportModel;
import com.ixrelor.timesharinglease.model.impl.VehicleProblemReportModel;
import com.ixrelor.timesharinglease.presenter.IVehicleProblemReportPresenter;
import com.ixrelor.timesharinglease.view.IVehicleProblemReportView;

import java.util.List;

public class VehicleProblemReportPresenter implements IVehicleProblemReportPresenter {

    private Context context;
    private IVehicleProblemReportView view;
    private IVehicleProblemReportModel model;

    public VehicleProblemReportPresenter(Context context, IVehicleProblemReportView view) {
        this.context = context;
        this.view = view;
        model = new VehicleProblemReportModel();
    }


    @Override
    public void vehicleProblemReport(String token, long vehicleId, String plateNo, String reportContent, List<String> images) {

        model.vehicleProblemReport(context, token, vehicleId, plateNo, reportContent, images, new IVehicleProblemReportModel.OnVehicleProblemReportListener() {
            @Override
            public void onVehicleProblemReportFail(String error) {
                view.onVehicleProblemReportFail(error);
            }

            @Override
            public void onVehicleProblemReportSuccess() {
                // Success carries no payload, so the view gets no record of the filed report.
                view.onVehicleProblemReportSuccess();
            }
        });

    }
}
