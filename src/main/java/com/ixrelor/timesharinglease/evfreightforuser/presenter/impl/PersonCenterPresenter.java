/*
 * Loads profile information through PersonCenterModel and passes the data bean or the error
 * message to the view. The model is final and created in the constructor, and the context from
 * construction goes along with every call.
 */
package com.ixrelor.timesharinglease.evfreightforuser.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.PersonInfo;
import com.ixrelor.timesharinglease.evfreightforuser.model.IPersonCenterModel;
import com.ixrelor.timesharinglease.evfreightforuser.model.impl.PersonCenterModel;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.IPersonCenterPresenter;
import com.ixrelor.timesharinglease.evfreightforuser.view.IPersonCenterView;

public class PersonCenterPresenter implements IPersonCenterPresenter {
    private final IPersonCenterModel personCenterModel;
    private Context context;
    private IPersonCenterView personCenterView;

    public PersonCenterPresenter(Context context, IPersonCenterView personCenterView) {
        this.context = context;
        this.personCenterView = personCenterView;
        personCenterModel = new PersonCenterModel();
    }

    @Override
    public void getPersonInfo(String userId) {
        // Only the userId is sent, with no token, unlike the order and pay presenters.
        personCenterModel.getPersonInfo(context, userId, new IPersonCenterModel.OnGetPersonInfoListener() {
            @Override
            public void onGetPersonInfoSuccess(PersonInfo.DataBean dataBean) {
                // The profile bean is handed to the view without any change.
                personCenterView.onGetPersonInfoSuccess(dataBean);
            }

            @Override
            public void onGetPersonInfoError(String errorMessage) {
                // The model's error callback is mapped to the view's fail callback, carrying the
                // same message.
                personCenterView.onGetPersonInfoFail(errorMessage);
            }
        });

    }
}
