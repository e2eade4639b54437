/*
 * Loads person info for a token through its own model and passes it to the view. getPersonInfo
 * sends the token with the stored context. The listener forwards the data bean on success and the
 * message on error.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.PersonInfo;
import com.ixrelor.timesharinglease.model.IPersonCenterModel;
import com.ixrelor.timesharinglease.model.impl.PersonCenterModel;
import com.ixrelor.timesharinglease.presenter.IPersonCenterPresenter;
import com.ixrelor.timesharinglease.view.IPersonCenterView;

public class PersonCenterPresenter implements IPersonCenterPresenter {

    private Context context;
    private IPersonCenterView personCenterView;
    /**
     * The model is final and built in the constructor, so every info request uses this one
     * instance.
     */
    private final IPersonCenterModel personCenterModel;

    public PersonCenterPresenter(Context context, IPersonCenterView personCenterView) {
        this.context = context;
        this.personCenterView = personCenterView;
        personCenterModel = new PersonCenterModel();
    }

    @Override
    public void getPersonInfo(String token) {
        // The success callback comes before the error callback here, but the order of the
        // overrides has no effect on which one fires.
        personCenterModel.getPersonInfo(context, token, new IPersonCenterModel.OnGetPersonInfoListener() {
            @Override
            public void onGetPersonInfoSuccess(PersonInfo.DataBean dataBean) {
                personCenterView.onGetPersonInfoSuccess(dataBean);
            }

            @Override
            public void onGetPersonInfoError(String msg) {
                // The names differ on each side: the model reports an error and the view receives
                // a fail. Searching for one name will not find the other.
                personCenterView.onGetPersonInfoFail(msg);
            }
        });
    }
}
