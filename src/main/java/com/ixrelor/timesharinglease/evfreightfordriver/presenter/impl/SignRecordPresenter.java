/*
 * Fetches one page of sign records for a shipment through a model built in the constructor. It
 * forwards one of three outcomes: an error message, the page number, total count and rows, or an
 * empty-result signal. Unlike the order lists, there is no refresh flag; the view tracks page
 * numbers itself.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.SignRecordInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.model.ISignRecordModel;
import com.ixrelor.timesharinglease.evfreightfordriver.model.impl.SignRecordModel;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.ISignRecordPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.view.ISignRecordView;

import java.util.List;

public class SignRecordPresenter implements ISignRecordPresenter {
    private Context context;
    private ISignRecordView view;
    private ISignRecordModel model;

    public SignRecordPresenter(Context context, ISignRecordView view) {
        this.context = context;
        this.view = view;
        model = new SignRecordModel();
    }

    @Override
    public void getSignRecord(String token, String shipmentId, int pageNo) {
        // The token, shipment id and page number go to the model unchanged; an invalid page number
        // is not caught here.
        model.getSignRecord(context, token, shipmentId, pageNo, new ISignRecordModel.OnSignRecordListener() {
            @Override
            public void onGetSignRecordError(String error) {
                view.onGetSignRecordFail(error);
            }

            @Override
            public void onGetSignRecordSuccess(int pageNo, int totalCount, List<SignRecordInfo.DataBean.ResultListBean> list) {
                view.onGetSignRecordSuccess(pageNo, totalCount, list);
            }

            // Declared after success, but the view must still handle this signal separately from a
            // success with an empty list.
            @Override
            public void onNoData() {
                view.onNoData();
            }
        });
    }
}
