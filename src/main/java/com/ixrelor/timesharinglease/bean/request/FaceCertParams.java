/*
 * Groups the identity number, real name, image and user id of a face check request as four plain
 * strings.
 */
package com.ixrelor.timesharinglease.bean.request;

/**
 * 人脸识别请求参数
 */
public class FaceCertParams {

    private String idcard;
    private String realname;
    /**
     * The image is a string, so photo data has to be encoded as text before it is set.
     */
    private String image;
    /**
     * The user id is a String here, whereas DriverLicenseParams stores it as a long, so the value
     * may need converting between the two.
     */
    private String userId;

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
