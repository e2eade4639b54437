/*
 * Like IUpdatePersonInfoPresenter, but takes a userId string instead of a token.
 */
package com.ixrelor.timesharinglease.presenter;

public interface IUploadPersonInfoPresenter {
    void updatePersonInfo(String userId, String headPhoto, String nickName, String sex);
}
