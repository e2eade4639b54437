/*
 * Submits a driver record for a company by handing a token and a CompanyInsertDriversParams object
 * to a CompanyInsertDriversModel. It then relays the model's failure message or plain success to
 * the view. Unlike most presenters here, it implements no presenter interface and types its model
 * field as the concrete class, so callers depend on this class directly.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.request.CompanyInsertDriversParams;
import com.ixrelor.timesharinglease.model.ICompanyInsertDriversModel;
import com.ixrelor.timesharinglease.model.impl.CompanyInsertDriversModel;
import com.ixrelor.timesharinglease.view.ICompanyInsertDriversView;

public class CompanyInsertDriversPresenter {
    private CompanyInsertDriversModel model;
    private ICompanyInsertDriversView view;

    private Context context;

    public CompanyInsertDriversPresenter(Context context, ICompanyInsertDriversView view) {
        this.context = context;
        this.view = view;
        model = new CompanyInsertDriversModel();
    }

    /**
     * token and params go to the model as given, and the presenter does not inspect them.
     */
    public void insert(String token,CompanyInsertDriversParams params){
        model.insert(context,token,params, new ICompanyInsertDriversModel.OnInsertDriverListener() {
            @Override
            public void onInsertDriverFail(String error) {
                view.onInsertDriverFail(error);
            }

            @Override
            public void onInsertDriverSuccess() {
                view.onInsertDriverSuccess();
            }
        });

    }
}
