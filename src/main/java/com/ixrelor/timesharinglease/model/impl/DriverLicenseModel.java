/*
 * Submits driver-licence information in two forms. The first is a full record with personal
 * fields, date strings and front and back image URLs; the second is an update carrying only the
 * user id and one image URL. Each method fills a DriverLicenseParams, serializes it to UTF-8 JSON,
 * posts it with the token while a progress dialog is shown, and reports to the shared listener.
 * Both follow the same chain: a null response or meta gives the localized upload-failure text,
 * retCode "0" gives success, and any other code forwards the server message.
 */
package com.ixrelor.timesharinglease.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.request.DriverLicenseParams;
import com.ixrelor.timesharinglease.bean.response.CommonResponseInfo;
import com.ixrelor.timesharinglease.model.IDriverLicenseModel;
import com.ixrelor.timesharinglease.net.HttpMethods;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DriverLicenseModel implements IDriverLicenseModel {


    /**
     * The arguments are copied field by field into the request by getBody; their format, such as
     * the date strings, is passed through without checks.
     */
    @Override
    public void addDriverLicense(Context context, String token, long userId, String realName, String type,
                                 String licenceType, String addNumber, String validityStartDate,
                                 String certPeriod, String frontPic, String backPic, final OnDriverLicenseListener listener) {

        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "信息上传中...");

        // The body is built before the subscriber, so the request contents are fixed at call time.
        RequestBody body = getBody(userId, realName, type, licenceType, addNumber, validityStartDate, certPeriod, frontPic, backPic);


        ProgressSubscriber<CommonResponseInfo> subscriber = new ProgressSubscriber<CommonResponseInfo>(progressDialog, true, true) {


            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onDriverLicenseFail(e.getMessage());
            }

            @Override
            public void onNext(CommonResponseInfo commonResponseInfo) {
                super.onNext(commonResponseInfo);

                if (commonResponseInfo != null) {
                    CommonResponseInfo.MetaBean meta = commonResponseInfo.getMeta();
                    if (meta != null) {

                        // Success depends only on retCode "0"; no data block is read from this
                        // reply.
                        if ("0".equals(meta.getRetCode())) {
                            listener.onDriverLicenseSuccess();
                        } else {
                            listener.onDriverLicenseFail(meta.getMsgs());
                        }

                    } else {
                        listener.onDriverLicenseFail(ResourceUtil.getString(R.string.txt_upload_driver_fail));
                    }

                } else {
                    listener.onDriverLicenseFail(ResourceUtil.getString(R.string.txt_upload_driver_fail));
                }
            }
        };

        // Starts the add request; the result arrives through the subscriber above.
        HttpMethods.getInstance().addDriverLicense(subscriber, token, body);

    }

    /**
     * Update path: only the user id and one image URL are sent, to a different HttpMethods call
     * from addDriverLicense.
     */
    @Override
    public void updateDriverLicense(Context context, String token, long userId, String frontPic, final OnDriverLicenseListener listener) {
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "信息上传中...");

        DriverLicenseParams params = new DriverLicenseParams();
        params.setUserId(userId);
        // The frontPic argument is stored as the hand-driver URL, not as the front licence URL
        // that getBody sets, so the server receives it under a different field.
        params.setHandDriverUrl(frontPic);

        // Serialized inline with the same JsonUtil setting that getBody uses, instead of through
        // getBody, because only two fields are filled.
        String strEntity = JsonUtil.toJson(params, 1);

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);


        // This subscriber repeats the add path's handling exactly; both methods report through
        // onDriverLicenseSuccess and onDriverLicenseFail, so the callback alone does not show
        // which call finished.
        ProgressSubscriber<CommonResponseInfo> subscriber = new ProgressSubscriber<CommonResponseInfo>(progressDialog, true, true) {


            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onDriverLicenseFail(e.getMessage());
            }

            @Override
            public void onNext(CommonResponseInfo commonResponseInfo) {
                super.onNext(commonResponseInfo);

                if (commonResponseInfo != null) {
                    CommonResponseInfo.MetaBean meta = commonResponseInfo.getMeta();
                    if (meta != null) {

                        if ("0".equals(meta.getRetCode())) {
                            listener.onDriverLicenseSuccess();
                        } else {
                            listener.onDriverLicenseFail(meta.getMsgs());
                        }

                    } else {
                        listener.onDriverLicenseFail(ResourceUtil.getString(R.string.txt_upload_driver_fail));
                    }

                } else {
                    listener.onDriverLicenseFail(ResourceUtil.getString(R.string.txt_upload_driver_fail));
                }
            }
        };

        // Starts the update request through updateDriverLicense.
        HttpMethods.getInstance().updateDriverLicense(subscriber, token, body);

    }

    /**
     * Maps each argument onto a DriverLicenseParams field; several names differ between the two
     * sides, as noted below.
     */
    private RequestBody getBody(long userId, String realName, String type, String licenceType,
                                String addNumber, String validityStartDate, String certPeriod,
                                String frontPic, String backPic) {
        DriverLicenseParams params = new DriverLicenseParams();
        params.setUserId(userId);
        params.setUserName(realName);
        // type goes to driverType, licenceType to driverCode, and addNumber is stored as
        // archiveCode.
        params.setDriverType(type);
        params.setDriverCode(licenceType);
        params.setArchiveCode(addNumber);
        // validityStartDate becomes issuedDate and certPeriod becomes expireDate; both stay
        // strings.
        params.setIssuedDate(validityStartDate);
        params.setExpireDate(certPeriod);
        // frontPic and backPic go to the front and back licence URL fields.
        params.setDrivingLicenseFrontUrl(frontPic);
        params.setDrivingLicenseBackUrl(backPic);

        String strEntity = JsonUtil.toJson(params, 1);

        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
    }
}
