/*
 * Two operations share this contract: loading deposits, delivered with their sum as a string, and
 * returning a deposit, each with a failure callback.
 */
package com.ixrelor.timesharinglease.view;

import com.ixrelor.timesharinglease.bean.response.DepositInfo;

import java.util.List;

public interface IDepositView {

    void onGetDepositSuccess(List<DepositInfo.DataBean.DepositsBean> resultListBeans, String depositSum);

    void onGetDepositFail(String message);

    void onReturnDepositSuccess();

    void onReturnDepositFail(String message);
}
