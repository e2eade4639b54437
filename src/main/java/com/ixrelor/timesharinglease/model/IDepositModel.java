/*
 * Fetches and returns deposits through one shared OnDepositListener, so an implementation of it
 * handles both flows: a fetch reports the deposit list with a total string, a return reports plain
 * success, and each flow has its own failure method.
 */
package com.ixrelor.timesharinglease.model;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.DepositInfo;

import java.util.List;

public interface IDepositModel {

    void getDepositInfo(Context context,String token,OnDepositListener listener);

    void returnDeposit(Context context,String token,OnDepositListener listener);

    interface OnDepositListener{

        void onGetDepositSuccess(List<DepositInfo.DataBean.DepositsBean> list,String total);
        void onGetDepositFail(String msg);

        void onReturnDepositSuccess();
        void onReturnDepositFail(String msg);

    }
}
