/*
 * Sends a name, idcard and photoCode with the token for face certification, and returns the
 * FaceCertInfo DataBean or a failure message through the listener.
 */
package com.ixrelor.timesharinglease.model;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.FaceCertInfo;

public interface IFaceCertModel {

    void faceCert(Context context, String token, String name, String idcard, String photoCode,
                  OnFaceCertListener listener);

    interface OnFaceCertListener{

        void onFaceCertSuccess(FaceCertInfo.DataBean data);

        void onFaceCertFail(String msg);
    }
}
