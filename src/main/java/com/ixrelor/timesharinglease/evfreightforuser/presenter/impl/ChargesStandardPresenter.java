/*
 * Loads the charge standard through ChargesStandardModel and passes the outcome to the view. The
 * presenter holds the context, the view and the model, and creates the model itself in the
 * constructor.
 */
package com.ixrelor.timesharinglease.evfreightforuser.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightforuser.bean.response.ChargesStandardInfo;
import com.ixrelor.timesharinglease.evfreightforuser.model.IChargesStandardModel;
import com.ixrelor.timesharinglease.evfreightforuser.model.impl.ChargesStandardModel;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.IChargesStandardPresenter;
import com.ixrelor.timesharinglease.evfreightforuser.view.IChargesStandardView;

public class ChargesStandardPresenter implements IChargesStandardPresenter {

    private IChargesStandardModel model;
    private IChargesStandardView view;
    private Context context;

    public ChargesStandardPresenter(Context context, IChargesStandardView view) {
        this.context = context;
        this.view = view;
        model = new ChargesStandardModel();
    }


    @Override
    public void getChargesStandardInfo(String token, String vehicleId, String cityCode) {
        // The token, vehicleId and cityCode go to the model unchanged, together with the context.
        model.getChargesStandardInfo(context, token, vehicleId, cityCode, new IChargesStandardModel.OnChargesStandardListener() {

            @Override
            public void onGetChargesStandardError(String errorMessage) {
                // The model's error callback becomes the view's fail callback, carrying the same
                // message.
                view.onGetChargesStandardFail(errorMessage);
            }

            @Override
            public void onGetChargesStandardSuccess(ChargesStandardInfo.DataBean bean) {
                // The data bean is handed to the view unchanged.
                view.onGetChargesStandardSuccess(bean);
            }
        });
    }
}
