/*
 * Submits a real name, an identity number, a driver number and a driver picture string, together
 * with the token, through its own model. It relays the outcome to the view. The listener forwards
 * the failure message, or on success the response data bean.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.RealNameLicenseInfo;
import com.ixrelor.timesharinglease.model.IRealNameLicenseModel;
import com.ixrelor.timesharinglease.model.impl.RealNameLicenseModel;
import com.ixrelor.timesharinglease.presenter.IRealNameLicensePresenter;
import com.ixrelor.timesharinglease.view.IRealNameLicenseView;

public class RealNameLicensePresenter implements IRealNameLicensePresenter {

    private Context context;
    private IRealNameLicenseView view;

    /**
     * Created once in the constructor and used for every submission.
     */
    private IRealNameLicenseModel model;

    public RealNameLicensePresenter(Context context, IRealNameLicenseView view) {
        this.context = context;
        this.view = view;
        model = new RealNameLicenseModel();
    }

    @Override
    public void realNameLicense(String token, String realName, String identityNo, String driverNo, String driverPic) {
        // All five strings pass to the model unchanged, in the same order as the parameters.
        // Nothing is checked for null or empty here.
        model.realNameLicense(context, token, realName, identityNo, driverNo, driverPic, new IRealNameLicenseModel.OnRealNameLicenseListener() {
            @Override
            public void onRealNameLicenseFail(String msg) {
                view.onRealNameLicenseFail(msg);
            }

            @Override
            public void OnRealNameLicenseSuccess(RealNameLicenseInfo.DataBean dataBean) {
                view.OnRealNameLicenseSuccess(dataBean);
            }
        });
    }
}
