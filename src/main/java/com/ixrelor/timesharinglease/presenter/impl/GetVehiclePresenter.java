/*
 * Fetches one vehicle by its id through a GetVehicleModel and passes the model's answer to the
 * view, either an error string or the vehicle data bean. The context and view given to the
 * constructor serve every request this presenter instance makes.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.VehicleInfo;
import com.ixrelor.timesharinglease.model.IGetVehicleModel;
import com.ixrelor.timesharinglease.model.impl.GetVehicleModel;
import com.ixrelor.timesharinglease.presenter.IGetVehiclePresenter;
import com.ixrelor.timesharinglease.view.IGetVehicleView;

public class GetVehiclePresenter implements IGetVehiclePresenter {
    private IGetVehicleModel model;
    private IGetVehicleView view;
    private Context context;

    public GetVehiclePresenter(Context context, IGetVehicleView view) {
        this.context = context;
        this.view = view;
        model = new GetVehicleModel();
    }

    @Override
    public void getVehicleById(String token, long id) {
        // The long id is passed through unchanged, and the presenter makes no check on it before
        // asking the model.
        model.getVehicleById(context,token, id, new IGetVehicleModel.OnGetVehicleListener() {
            @Override
            public void onGetVehicleFail(String error) {
                view.onGetVehicleFail(error);
            }

            @Override
            public void onGetVehicleSuccess(VehicleInfo.DataBean vehicleInfo) {
                view.onGetVehicleSuccess(vehicleInfo);
            }
        });
    }
}
