/*
 * Receives the uploaded files as one string, or a failure message.
 */
package com.ixrelor.timesharinglease.evfreightforuser.view;

public interface IUploadFileView {

    void onUploadFileSuccess(String files);

    void onUploadFileFail(String msg);

}
