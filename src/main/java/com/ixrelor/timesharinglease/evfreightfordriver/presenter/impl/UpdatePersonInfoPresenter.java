/*
 * Sends a profile update holding a head image URL and a nickname through a model created in the
 * constructor. Before the call, it picks a type code that it hands to the view alongside the
 * returned data bean on success. The code tells the view which field was supplied, and errors
 * reach the view's fail method unchanged.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.PersonUpdateInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.model.IUpdatePersonInfoModel;
import com.ixrelor.timesharinglease.evfreightfordriver.model.impl.UpdatePersonInfoModel;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.IUpdatePersonInfoPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.view.IUpdatePersonInfoView;

public class UpdatePersonInfoPresenter implements IUpdatePersonInfoPresenter {
    private Context context;
    private IUpdatePersonInfoView updatePersonInfoView;
    private final IUpdatePersonInfoModel updatePersonInfoModel;
    public UpdatePersonInfoPresenter(Context context, IUpdatePersonInfoView updatePersonInfoView) {
        this.context = context;
        this.updatePersonInfoView = updatePersonInfoView;
        updatePersonInfoModel = new UpdatePersonInfoModel();
    }

    @Override
    public void updatePersonInfo(String token, String headUrl, String nickName) {
        // Each branch assigns type exactly once, which keeps it effectively final so the listener
        // below may read it; reassigning it later would stop that code compiling.
        int type;
        // TextUtils.isEmpty is true for null or zero length, and the head URL wins when both
        // fields are set. For example, headUrl "" and nickName "abc" give 102, while both null
        // give 103.
        if (!TextUtils.isEmpty(headUrl)) {
            type = 101;
        } else if (!TextUtils.isEmpty(nickName)) {
            type = 102;
        } else {
            type = 103;
        }
        updatePersonInfoModel.updatePersonInfo(context, token, headUrl, nickName, new IUpdatePersonInfoModel.UpdatePersonInfoListener() {
            @Override
            public void onUpdatePersonInfoError(String error) {
                updatePersonInfoView.onUpdatePersonInfoFail(error);
            }

            @Override
            public void onUpdatePersonInfoSuccess(PersonUpdateInfo.DataBean dataBean) {
                // The type is fixed when the request is sent, so the view gets the code for the
                // fields that were actually sent in this call.
                updatePersonInfoView.onUpdatePersonInfoSuccess(dataBean, type);
            }
        });
    }
}
