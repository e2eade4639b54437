/*
 * Presenter that forwards a charge-standard request to a ChargesStandardModel it creates itself
 * and relays the model's outcome to the view. An error string goes to the view's fail callback and
 * a parsed data bean to its success callback. The context given at construction is handed to the
 * model on every request.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.ChargesStandardInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.model.IChargesStandardModel;
import com.ixrelor.timesharinglease.evfreightfordriver.model.impl.ChargesStandardModel;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.IChargesStandardPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.view.IChargesStandardView;

/**
 * 计费标准
 */

public class ChargesStandardPresenter implements IChargesStandardPresenter {

    private Context context;
    private IChargesStandardView view;
    private IChargesStandardModel model;

    public ChargesStandardPresenter(Context context, IChargesStandardView view) {
        this.context = context;
        this.view = view;
        // Built here rather than passed in, so each presenter instance owns its own model.
        this.model = new ChargesStandardModel();
    }

    /**
     * 计费标准计价
     *
     * @param token
     * @param vehicleStyleId
     * @param city
     */
    @Override
    public void getChargesStandardInfo(String token, String vehicleStyleId, String city) {
        // Nothing is returned; the result reaches the view only when the model invokes this
        // listener.
        model.getChargesStandardInfo(context, token, vehicleStyleId, city, new IChargesStandardModel.OnChargesStandardListener() {
            @Override
            public void onGetChargesStandardError(String error) {
                view.onGetChargesStandardFail(error);
            }

            @Override
            public void onGetChargesStandardSuccess(ChargesStandardInfo.DataBean chargesStandardInfo) {
                view.onGetChargesStandardSuccess(chargesStandardInfo);
            }
        });
    }
}
