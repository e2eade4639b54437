/*
 * Requests person info for a token through a model created in the constructor, and forwards the
 * outcome to the view. On success the view gets the data bean; on failure it gets the error string
 * through its fail method. The presenter holds no result of its own, so each call is a fresh
 * request.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.PersonInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.model.IPersonCenterModel;
import com.ixrelor.timesharinglease.evfreightfordriver.model.impl.PersonCenterModel;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.IPersonCenterPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.view.IPersonCenterView;

public class PersonCenterPresenter implements IPersonCenterPresenter {
    private Context context;
    private IPersonCenterView personCenterView;
    /**
     * Final and built here rather than passed in, so replacing the model, for example in a test,
     * means changing this constructor.
     */
    private final IPersonCenterModel personCenterModel;

    public PersonCenterPresenter(Context context, IPersonCenterView personCenterView) {
        this.context = context;
        this.personCenterView = personCenterView;
        personCenterModel = new PersonCenterModel();
    }

    @Override
    public void getPersonInfo(String token) {
        // No check is made on the token here, so a null or empty token reaches the model as it is.
        personCenterModel.getPersonInfo(context, token, new IPersonCenterModel.OnGetPersonInfoListener() {
            @Override
            public void onGetPersonInfoSuccess(PersonInfo.DataBean dataBean) {
                personCenterView.onGetPersonInfoSuccess(dataBean);
            }

            @Override
            public void onGetPersonInfoError(String error) {
                personCenterView.onGetPersonInfoFail(error);
            }
        });
    }
}
