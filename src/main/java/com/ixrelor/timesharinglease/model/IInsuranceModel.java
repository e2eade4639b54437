/*
 * Submits InsuranceInsertParams with the token to insert an insurance record, then reports success
 * or a failure message to the listener.
 */
package com.ixrelor.timesharinglease.model;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.request.InsuranceInsertParams;

public interface IInsuranceModel {

    void insert(Context context,String token, InsuranceInsertParams params,OnInsertInsuListener listener);

    interface OnInsertInsuListener{

        void onInsertInsuSuccess();

        void onInsertInsuFail(String msg);
    }
}
