/*
 * Holds the login name, password and source code for a password login; the password is stored and
 * returned as given, with no hashing in this class.
 */
package com.ixrelor.timesharinglease.bean.request;

/**
 * 登录请求参数
 */
public class LoginParams {

    private String loginName;
    private String loginPwd;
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

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }
}
