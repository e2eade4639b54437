/*
 * Submits a face certification through a FaceCertModel. faceCert forwards the token, the biz token
 * and the face video and image strings, along with the stored context. It relays the model's error
 * string or the returned certification data bean to the view unchanged.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.FaceCertInfo;
import com.ixrelor.timesharinglease.model.IFaceCertModel;
import com.ixrelor.timesharinglease.model.impl.FaceCertModel;
import com.ixrelor.timesharinglease.presenter.IFaceCertPresenter;
import com.ixrelor.timesharinglease.view.IFaceCertView;

public class FaceCertPresenter implements IFaceCertPresenter {
    private IFaceCertModel model;
    private IFaceCertView view;
    private Context context;

    public FaceCertPresenter(Context context, IFaceCertView view) {
        this.context = context;
        this.view = view;
        model = new FaceCertModel();
    }

    @Override
    public void faceCert(String token, String bizToken,String faceVideo,String faceImage) {
        // The four String arguments go to the model in the order received; swapping token and
        // bizToken, for example, compiles but sends the wrong values.
        model.faceCert(context,token, bizToken, faceVideo, faceImage, new IFaceCertModel.OnFaceCertListener() {
            @Override
            public void onFaceCertFail(String error) {
                view.onFaceCertFail(error);
            }

            @Override
            public void onFaceCertSuccess(FaceCertInfo.DataBean data) {
                view.onFaceCertSuccess(data);
            }
        });
    }
}
