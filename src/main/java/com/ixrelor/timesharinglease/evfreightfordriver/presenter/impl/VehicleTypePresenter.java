/*
 * Requests the list of vehicle types for a token and two integer parameters, through a model built
 * in the constructor. It hands the view either the list of result beans or the error text. The two
 * integers are passed through untouched; nothing here gives them meaning or checks their range.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.VehicleTypeInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.model.IVehicleTypeModel;
import com.ixrelor.timesharinglease.evfreightfordriver.model.impl.VehicleTypeModel;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.IVehicleTypePresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.view.IVehicleTypeView;

import java.util.List;

public class VehicleTypePresenter implements IVehicleTypePresenter {
    private Context context;
    private IVehicleTypeView view;
    private final IVehicleTypeModel model;

    public VehicleTypePresenter(Context context, IVehicleTypeView view) {
        this.context = context;
        this.view = view;
        model = new VehicleTypeModel();
    }

    @Override
    public void getVehicleType(String token, int paramters1, int parameters2) {
        // paramters1 and parameters2 reach the model in the order received, so swapping them at a
        // call site changes the request silently.
        model.getVehicleType(context, token, paramters1, parameters2, new IVehicleTypeModel.GetVehicleTypeListener() {
            @Override
            public void onGetVehicleTypeError(String error) {
                view.onGetVehicleTypeFail(error);
            }

            @Override
            public void onGetVehicleTypeSuccess(List<VehicleTypeInfo.DataBean.ResultListBean> list) {
                view.onGetVehicleTypeSuccess(list);
            }
        });
    }
}
