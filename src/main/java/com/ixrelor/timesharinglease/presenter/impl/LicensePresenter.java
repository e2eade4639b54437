/*
 * Fetches licence information for a token through a LicenseModel and hands the view either the
 * model's error string or its licence data bean. The context and view stored at construction are
 * reused on every call.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.LicenseInfo;
import com.ixrelor.timesharinglease.model.ILicenseModel;
import com.ixrelor.timesharinglease.model.impl.LicenseModel;
import com.ixrelor.timesharinglease.presenter.ILicensePresenter;
import com.ixrelor.timesharinglease.view.ILicenseView;

public class LicensePresenter implements ILicensePresenter {
    private ILicenseModel model;
    private ILicenseView view;
    private Context context;

    public LicensePresenter(Context context, ILicenseView view) {
        this.context = context;
        this.view = view;
        model = new LicenseModel();
    }

    @Override
    public void getLicenseInfo(String token) {
        // Only the token and context are sent. The presenter stores no result, so repeated calls
        // each produce their own view callback.
        model.getLicenseInfo(context, token, new ILicenseModel.OnGetLicenseListener() {
            @Override
            public void onGetLicenseFail(String error) {
                view.onGetLicenseFail(error);
            }

            @Override
            public void onGetLicenseSuccess(LicenseInfo.DataBean dataBean) {
                view.onGetLicenseSuccess(dataBean);
            }
        });

    }
}
