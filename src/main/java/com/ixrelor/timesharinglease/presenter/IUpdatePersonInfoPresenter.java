/*
 * Declares updating head photo, nickname and sex, passing a token.
 */
package com.ixrelor.timesharinglease.presenter;

public interface IUpdatePersonInfoPresenter {
    void updatePersonInfo(String token, String headPhoto, String nickName, String sex);
}
