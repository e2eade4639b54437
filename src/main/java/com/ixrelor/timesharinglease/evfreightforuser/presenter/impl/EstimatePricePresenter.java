/*
 * Asks EstimatePriceModel for a price estimate and passes the success bean or error message to the
 * view. The presenter keeps the context it was given and reuses it for every request.
 */
package com.ixrelor.timesharinglease.evfreightforuser.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightforuser.bean.response.EstimatedPriceInfo;
import com.ixrelor.timesharinglease.evfreightforuser.model.IEstimatePriceModel;
import com.ixrelor.timesharinglease.evfreightforuser.model.impl.EstimatePriceModel;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.IEstimatePricePresenter;
import com.ixrelor.timesharinglease.evfreightforuser.view.IEstimatePriceView;

public class EstimatePricePresenter implements IEstimatePricePresenter {
    private IEstimatePriceModel model;
    private IEstimatePriceView view;
    private Context context;

    public EstimatePricePresenter(Context context, IEstimatePriceView view) {
        this.context = context;
        this.view = view;
        model = new EstimatePriceModel();
    }

    @Override
    public void getEstimatePrice(String token, String startCityCode, String destCityCode, double mileage) {
        // The city codes and the mileage are passed through unchanged. No rounding or range check
        // is done here.
        model.getEstimatePrice(context, token, startCityCode, destCityCode, mileage, new IEstimatePriceModel.OnEstimatePriceListener() {
            @Override
            public void onEstimatePriceSuccess(EstimatedPriceInfo.DataBean bean) {
                // The estimated price bean goes to the view unchanged.
                view.onEstimatePriceSuccess(bean);
            }

            @Override
            public void onEstimatePriceError(String errorMessage) {
                // The error message is forwarded as is, so the view decides how to show it.
                view.onEstimatePriceError(errorMessage);
            }
        });
    }
}
