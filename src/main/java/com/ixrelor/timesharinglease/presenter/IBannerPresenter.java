/*
 * Declares one argument-less call that loads banner data.
 */
package com.ixrelor.timesharinglease.presenter;

public interface IBannerPresenter {
    void getBanner();
}
