/*
 * Submits CompanyInsertDriversParams with a token to insert drivers, then reports success or a
 * failure message through OnInsertDriverListener instead of returning anything.
 */
package com.ixrelor.timesharinglease.model;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.request.CompanyInsertDriversParams;

public interface ICompanyInsertDriversModel {

    void insert(Context context,String token, CompanyInsertDriversParams params,OnInsertDriverListener listener);

    interface OnInsertDriverListener{

        void onInsertDriverSuccess();

        void onInsertDriverFail(String msg);
    }

}
