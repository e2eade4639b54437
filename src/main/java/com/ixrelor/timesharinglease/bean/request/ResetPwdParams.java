/*
 * Holds the mobile number, new password, verification code and source code for a password reset.
 * Unlike RegisterParams, the account is named by mobile rather than loginName, and the password
 * field is newPwd.
 */
package com.ixrelor.timesharinglease.bean.request;

/**
 * 重置密码请求参数
 */
public class ResetPwdParams {

    private String mobile;
    /**
     * The new password is held as given; no confirmation or strength check happens in this class.
     */
    private String newPwd;
    private String verificationCode;
    private String sourceCode;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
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
