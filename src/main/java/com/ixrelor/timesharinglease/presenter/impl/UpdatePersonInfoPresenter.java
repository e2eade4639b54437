/*
 * Sends a profile change to the model and, on success, tells the view which field the change was
 * about: head photo, nickname or sex. The update type is worked out before the request from which
 * arguments are non-empty. The listener captures it, so the view receives it alongside the
 * returned data bean. Errors go to the view's fail method without the type.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.ixrelor.timesharinglease.constant.ConstantUtil;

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
    public void updatePersonInfo(String token, String headPhoto, String nickName, String sex) {
        // Every branch below assigns this exactly once, which makes it effectively final, so the
        // anonymous listener may read it.
        int infoTyp ;
        // Null and empty count the same here. A head photo comes before a nickname, and anything
        // else is a sex update. For example, an empty head photo with a nickname gives
        // MODIFY_NICK_NAME; both set gives MODIFY_HEAD_IMG.
        if (!TextUtils.isEmpty(headPhoto)) {
            infoTyp = ConstantUtil.MODIFY_HEAD_IMG;
        } else if (!TextUtils.isEmpty(nickName)) {
            infoTyp = ConstantUtil.MODIFY_NICK_NAME;
        } else {
            infoTyp = ConstantUtil.MODIFY_USER_SEX;
        }

        // All three values go to the model even though infoTyp names only one of them; which
        // fields the request carries is up to the model.
        updatePersonInfoModel.updatePersonInfo(context, token, headPhoto, nickName, sex, new IUpdatePersonInfoModel.UpdatePersonInfoListener() {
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
