/*
 * Presenter contract that loads the profile information for a user id.
 */
package com.ixrelor.timesharinglease.evfreightforuser.presenter;

public interface IPersonCenterPresenter {
    void getPersonInfo(String userId);
}
