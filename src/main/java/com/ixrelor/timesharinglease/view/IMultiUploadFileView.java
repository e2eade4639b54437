/*
 * Reports a multi-file upload; success returns a list of image URL strings.
 */
package com.ixrelor.timesharinglease.view;

import java.util.List;

public interface IMultiUploadFileView {

    void onUploadFileSuccess(List<String> imgUrls);

    void onUploadFileFail(String message);
}
