/*
 * Tells the screen whether setting the pay type succeeded, or why not.
 */
package com.ixrelor.timesharinglease.evfreightforuser.view;

public interface ISetPayTypeView {

    void onSetPayTypeSuccess();

    void onSetPayTypeFail(String msg);
}
