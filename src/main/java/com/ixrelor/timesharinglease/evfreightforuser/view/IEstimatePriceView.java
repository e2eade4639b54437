/*
 * Receives the estimated-price result as the response's DataBean, or an error message when
 * estimation fails.
 */
package com.ixrelor.timesharinglease.evfreightforuser.view;

import com.ixrelor.timesharinglease.evfreightforuser.bean.response.EstimatedPriceInfo;

public interface IEstimatePriceView {

    void onEstimatePriceSuccess(EstimatedPriceInfo.DataBean data);

    void onEstimatePriceError(String msg);
}
