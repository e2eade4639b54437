/*
 * Contract for uploading a multipart file tied to an order and a log type.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.presenter;

import okhttp3.MultipartBody;

/**
 * 订单详情上传图片P
 */

public interface IUploadFilePresenter {
    void uploadFile(String filePath, MultipartBody body, String orderLogsType, String orderNo);
}
