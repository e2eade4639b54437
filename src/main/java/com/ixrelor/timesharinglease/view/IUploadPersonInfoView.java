/*
 * Reports an upload of personal info; success carries no data, failure a message.
 */
package com.ixrelor.timesharinglease.view;

public interface IUploadPersonInfoView {

    void onUploadPersonInfoSuccess();

    void onUploadPersonInfoError(String message);
}
