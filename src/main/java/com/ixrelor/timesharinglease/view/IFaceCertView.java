/*
 * Delivers face certification data on success, or a message on failure.
 */
package com.ixrelor.timesharinglease.view;

import com.ixrelor.timesharinglease.bean.response.FaceCertInfo;

public interface IFaceCertView {

    void onFaceCertSuccess(FaceCertInfo.DataBean dataBean);
    void onFaceCertFail(String message);

}
