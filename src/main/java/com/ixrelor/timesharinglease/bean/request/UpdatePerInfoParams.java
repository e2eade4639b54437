/*
 * Holds the head photo, nickname and sex code for editing the profile.
 */
package com.ixrelor.timesharinglease.bean.request;

/**
 * 修改个人信息请求参数
 */
public class UpdatePerInfoParams {

    private String headPhoto;
    private String nickName;
    /**
     * This is a boxed Integer, so it can be null, unlike the primitive int in UploadPerInfoParams,
     * which is 0 when unset.
     */
    private Integer sexCode;

    public String getHeadPhoto() {
        return headPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Integer getSexCode() {
        return sexCode;
    }

    public void setSexCode(Integer sexCode) {
        this.sexCode = sexCode;
    }
}
