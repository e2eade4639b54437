/*
 * Records or updates a user's driver licence data through a DriverLicenseModel. addDriverLicense
 * forwards the full set of licence fields, while updateDriverLicense forwards only the user id and
 * mobile number. Both use the same listener type and the same two view callbacks, so the view gets
 * one success or failure signal without learning which operation produced it.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.model.IDriverLicenseModel;
import com.ixrelor.timesharinglease.model.impl.DriverLicenseModel;
import com.ixrelor.timesharinglease.presenter.IDriverLicensePresenter;
import com.ixrelor.timesharinglease.view.IDriverLicenseView;

public class DriverLicensePresenter implements IDriverLicensePresenter {

    private IDriverLicenseModel model;
    private IDriverLicenseView view;
    private Context context;
    public DriverLicensePresenter(Context context ,IDriverLicenseView iDriverLicenseView){
        this.context=context;
        this.view=iDriverLicenseView;
        model=new DriverLicenseModel();
    }

    @Override
    public void addDriverLicense(String token, long userId, String name, String identityCard,
                                 String responseCode, String
                                         recordsTime, String expirationTime, String driverModel, String
                                         city, String mobile) {
        // The licence arguments are passed to the model in the same order they were received. Most
        // are Strings, so swapping two of them here would still compile but would send the wrong
        // values; keep the order when editing.
        model.addDriverLicense(context,token,userId,name,identityCard,responseCode,recordsTime,expirationTime,driverModel,city,mobile, new IDriverLicenseModel.OnDriverLicenseListener() {
            @Override
            public void onDriverLicenseFail(String errorMsg) {
                view.onDriverLicenseFail(errorMsg);
            }

            @Override
            public void onDriverLicenseSuccess() {
                view.onDriverLicenseSuccess();
            }
        });

    }

    @Override
    public void updateDriverLicense(String token, long userId,String mobile) {
        // This path uses the same view callbacks as the add path, so a caller that issues both
        // operations cannot tell from the callback which one finished.
        model.updateDriverLicense(context,token,userId,mobile, new IDriverLicenseModel.OnDriverLicenseListener() {
            @Override
            public void onDriverLicenseFail(String errorMsg) {
                view.onDriverLicenseFail(errorMsg);
            }

            @Override
            public void onDriverLicenseSuccess() {
                view.onDriverLicenseSuccess();
            }
        });

    }
}
