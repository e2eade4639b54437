/*
 * Tells the screen whether uploading person info succeeded, with an error message otherwise.
 */
package com.ixrelor.timesharinglease.evfreightforuser.view;

public interface IUploadPersonInfoView {

    void onUploadPersonInfoSuccess();

    void onUploadPersonInfoError(String msg);
}
