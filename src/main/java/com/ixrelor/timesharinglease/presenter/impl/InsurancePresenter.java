/*
 * Submits an insurance record by passing a token and an InsuranceInsertParams object to an
 * InsuranceModel. It then reports failure with an error string, or plain success, to an
 * InsuranceInsertView. It implements no presenter interface and holds its model as the concrete
 * class.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.request.InsuranceInsertParams;
import com.ixrelor.timesharinglease.model.IInsuranceModel;
import com.ixrelor.timesharinglease.model.impl.InsuranceModel;
import com.ixrelor.timesharinglease.view.InsuranceInsertView;

public class InsurancePresenter {
    private InsuranceModel model;
    private InsuranceInsertView view;

    private Context context;

    public InsurancePresenter(Context context, InsuranceInsertView view) {
        this.context = context;
        this.view = view;
        model = new InsuranceModel();
    }

    public void insert(String token,InsuranceInsertParams params){
        model.insert(context,token,params,new IInsuranceModel.OnInsertInsuListener() {
            @Override
            public void onInsertInsuFail(String error) {
                // The model's onInsertInsuFail maps to the view's onInsuranceInsertFaild; because
                // the names differ, renaming either side means updating this mapping.
                view.onInsuranceInsertFaild(error);
            }

            @Override
            public void onInsertInsuSuccess() {
                view.onInsuranceInsertSuccess();
            }
        });

    }
}
