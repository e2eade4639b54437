/*
 * Delivers vehicle violation query data on success, or a message when the query fails.
 */
package com.ixrelor.timesharinglease.view;

import com.ixrelor.timesharinglease.bean.response.PecancyVeicleInfo;

public interface ViolationQueryView {

    void onViolationQuerySuccess(PecancyVeicleInfo.DataBean data);
    void onViolationQueryFail(String message);
}
