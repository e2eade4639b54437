/*
 * Tells the screen whether logging out succeeded, passing a message on failure.
 */
package com.ixrelor.timesharinglease.evfreightforuser.view;

public interface ILoginOutView {

    void onLoginOutSuccess();

    void onLoginOutFail(String msg);
}
