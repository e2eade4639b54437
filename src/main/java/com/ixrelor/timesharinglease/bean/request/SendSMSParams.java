/*
 * Holds the mobile number and source code for sending a login SMS code, which are the fields of
 * LoginBySMSParams without the code itself.
 */
package com.ixrelor.timesharinglease.bean.request;

/**
 * 发送登录短信验证码请求参数
 */
public class SendSMSParams {

    private String mobile;
    private String sourceCode;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }
}
