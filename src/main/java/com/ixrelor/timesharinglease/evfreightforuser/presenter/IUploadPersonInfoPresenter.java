/*
 * Presenter contract that sends a user's iamgeUrl, nickname and sex together with a token.
 */
package com.ixrelor.timesharinglease.evfreightforuser.presenter;

public interface IUploadPersonInfoPresenter {
    void updatePersonInfo(String userId, String token, String iamgeUrl, String nickName, String sex);
}
