/*
 * Declares a parameterless call that loads the network list.
 */
package com.ixrelor.timesharinglease.presenter;

public interface INetworkListPresenter {
    void getNetworkList();
}
