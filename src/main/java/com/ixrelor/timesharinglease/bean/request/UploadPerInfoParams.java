package com.ixrelor.timesharinglease.bean.request;

/**
 * 注册后上传个人信息请求参数（按用户id）
 */
public class UploadPerInfoParams {

    private String userId;
    private String headPhoto;
    private String nickName;
    private int sexCode;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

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

    public int getSexCode() {
        return sexCode;
    }

    public void setSexCode(int sexCode) {
        this.sexCode = sexCode;
    }
}
