package com.ixrelor.timesharinglease.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.ixrelor.timesharinglease.bean.response.PersonUpdateInfo;
import com.ixrelor.timesharinglease.model.IUpdatePersonInfoModel;
import com.ixrelor.timesharinglease.model.impl.UpdatePersonInfoModel;
import com.ixrelor.timesharinglease.presenter.IUpdatePersonInfoPresenter;
import com.ixrelor.timesharinglease.view.IUpdatePersonInfoView;

/**
 * @功能描述 上传个人信息 presenter
 */

public class UpdatePersonInfoPresenter implements IUpdatePersonInfoPresenter {

    private Context context;
    private IUpdatePersonInfoView updatePersonInfoView;
    private final IUpdatePersonInfoModel updatePersonInfoModel;

    public UpdatePersonInfoPresenter(Context context, IUpdatePersonInfoView updatePersonInfoView) {
        this.context = context;
        this.updatePersonInfoView = updatePersonInfoView;
        updatePersonInfoModel = new UpdatePersonInfoModel();
    }


    /**
     * 上传个人信息到服务器
     */
    @Override
    public void updatePersonInfo(String token, String nickName, String userProtrait, String userSex) {
        // Every branch assigns this exactly once, which lets the callback below capture it.
        int infoTyp ;
        // Null and empty count the same here. A nickname comes before a portrait, and anything
        // else gives 104. For example, an empty nickname with a portrait gives 102; both set gives
        // 101.
        if (!TextUtils.isEmpty(nickName)) {
            infoTyp = 101;
        } else if (!TextUtils.isEmpty(userProtrait)) {
            infoTyp = 102;
        } else {
            infoTyp = 104;
        }

        // The type is fixed before the request starts, and the success callback passes it to the
        // view.
        updatePersonInfoModel.updatePersonInfo(context, token, nickName, userProtrait, userSex, new IUpdatePersonInfoModel.UpdatePersonInfoListener() {
            @Override
            public void onUpdatePersonInfoError(String error) {
                updatePersonInfoView.onUpdatePersonInfoFail(error);

            }

            @Override
            public void onUpdatePersonInfoSuccess(PersonUpdateInfo.DataBean dataBean) {
                updatePersonInfoView.onUpdatePersonInfoSuccess(dataBean, infoTyp);
            }
        });
    }
}
