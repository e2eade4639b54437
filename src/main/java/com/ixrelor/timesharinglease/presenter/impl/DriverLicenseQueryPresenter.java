/*
 * Looks up a driver's licence by identity card number and name. getDriverLicense passes the token,
 * card number and name, with the stored context, to a DriverLicenseQueryModel. It then relays
 * either an error string or the returned licence data bean to the view. The model, view and
 * context fields are final, so they are fixed at construction.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.DriverLicenseQueryInfo;
import com.ixrelor.timesharinglease.model.IDriverLicenseQueryModel;
import com.ixrelor.timesharinglease.model.impl.DriverLicenseQueryModel;
import com.ixrelor.timesharinglease.presenter.IDriverLicenseQueryPresenter;
import com.ixrelor.timesharinglease.view.IDriverLicenseQueryView;

public class DriverLicenseQueryPresenter implements IDriverLicenseQueryPresenter {

    private final IDriverLicenseQueryModel model;
    private final IDriverLicenseQueryView view;
    private final Context context;

    public DriverLicenseQueryPresenter(Context context, IDriverLicenseQueryView view) {
        this.context = context;
        this.view = view;
        model = new DriverLicenseQueryModel();
    }

    @Override
    public void getDriverLicense(String token, String idCard, String name) {
        model.getDriverLicenseResult(context, token,idCard, name, new IDriverLicenseQueryModel.OnGetDriverLicenseListener() {

            // The model listener's callbacks begin with a capital O while the view's begin with a
            // lowercase o; these two overrides are where the two naming schemes are matched up.
            @Override
            public void OnGetDriverLicenseFail(String error) {
                view.onGetDriverLicenseFail(error);
            }

            @Override
            public void OnGetDriverLicenseSuccess(DriverLicenseQueryInfo.DataBean dataBean) {
                view.onGetDriverLicenseSuccess(dataBean);
            }
        });
    }
}
