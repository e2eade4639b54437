/*
 * Holds the mobile number, SMS code and source code for a code-based login, all as strings.
 */
package com.ixrelor.timesharinglease.bean.request;

/**
 * 短信验证码登录请求参数
 */
public class LoginBySMSParams {

    private String mobile;
    /**
     * The verification code is a string, so codes with leading zeros keep them.
     */
    private String verificationCode;
    /**
     * LoginParams, RegisterParams, ResetPwdParams and SendSMSParams each hold their own sourceCode
     * string field like this one; nothing is shared between them.
     */
    private String sourceCode;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }
}
