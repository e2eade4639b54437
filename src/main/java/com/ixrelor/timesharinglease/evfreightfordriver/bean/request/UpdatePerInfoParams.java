/*
 * Request body for a profile change holding two strings, a head photo value and a nickname, each
 * null until its setter is called.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.bean.request;

/**
 * 司机个人信息修改请求参数
 */
public class UpdatePerInfoParams {

    private String headPhoto;
    private String nickName;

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
}
