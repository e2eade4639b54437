package com.ixrelor.timesharinglease.presenter;

/**
 * Same signature as IUpdatePersonInfoPresenter.updatePersonInfo.
 */
public interface IUploadPersonInfoPresenter {
    void updatePersonInfo(String token, String nickName, String gender, String birthday);
}
