/*
 * Runs a violation query from ViolationQueryParams with the token and hands the PecancyVeicleInfo
 * DataBean, or a failure message, to OnPecancyQueryListener.
 */
package com.ixrelor.timesharinglease.model;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.request.ViolationQueryParams;
import com.ixrelor.timesharinglease.bean.response.PecancyVeicleInfo;

public interface IPecancyVeicleModel {

    void query(Context context,String token,ViolationQueryParams queryParams,OnPecancyQueryListener listener);

    interface OnPecancyQueryListener{

        void onPecancyQuerySuccess(PecancyVeicleInfo.DataBean data);

        void onPecancyQueryFail(String msg);
    }
}
