/*
 * Holds the login name, password, SMS verification code and source code for sign-up, which are the
 * fields of LoginParams plus the verification code.
 */
package com.ixrelor.timesharinglease.bean.request;

/**
 * 注册请求参数
 */
public class RegisterParams {

    private String loginName;
    private String loginPwd;
    /**
     * The code and password are stored as given; no matching or strength check is done here.
     */
    private String verificationCode;
    private String sourceCode;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getLoginPwd() {
        return loginPwd;
    }

    public void setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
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
