/*
 * Receives price detail, typed with the driver package's PriceDetailInfo bean, or a failure
 * message.
 */
package com.ixrelor.timesharinglease.evfreightforuser.view;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.PriceDetailInfo;

public interface IPriceDetailView {

    void onGetPriceDetailSuccess(PriceDetailInfo.DataBean data);

    void onGetPriceDetailFail(String msg);
}
