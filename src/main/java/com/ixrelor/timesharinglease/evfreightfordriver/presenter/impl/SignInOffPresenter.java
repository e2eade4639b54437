/*
 * Submits one sign-in or sign-off record through a model created in the constructor. The record
 * holds the token, shipment id, car id, photo URI, time and address. The view receives either a
 * message string on success, or an error code with its text on failure.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightfordriver.model.ISignInOffModel;
import com.ixrelor.timesharinglease.evfreightfordriver.model.impl.SignInOffModel;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.ISignInOffPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.view.ISignInOffView;

public class SignInOffPresenter implements ISignInOffPresenter {
    private Context context;
    private ISignInOffView view;
    private ISignInOffModel model;

    public SignInOffPresenter(Context context, ISignInOffView view) {
        this.context = context;
        this.view = view;
        model = new SignInOffModel();
    }

    @Override
    public void doSignInOff(String token, String shipmentId, String carId, String photoURI, String time, String address) {
        // All six strings are handed over in the order of the model's signature, and none is
        // checked for null or empty here.
        model.doSignInOff(context, token, shipmentId, carId, photoURI, time, address, new ISignInOffModel.OnSignInOffListener() {
            @Override
            public void onSignInOffError(String code, String error) {
                view.onSignInOffFail(code, error);
            }

            @Override
            public void onSignInOffSuccess(String msg) {
                view.onSignInOffSuccess(msg);
            }
        });
    }
}
