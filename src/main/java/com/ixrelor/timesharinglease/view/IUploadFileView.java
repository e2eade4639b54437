/*
 * Reports a single file upload; success returns the file URL.
 */
package com.ixrelor.timesharinglease.view;

public interface IUploadFileView {

    void onUploadFileSuccess(String fileUrl);

    void onUploadFileFail(String message);

}
