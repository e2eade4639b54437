/*
 * Declares face certification from name, ID card number and an image string.
 */
package com.ixrelor.timesharinglease.presenter;

public interface IFaceCertPresenter {
    void faceCert(String token, String name, String idCardNumber, String imgBase64);
}
