/*
 * Mutable holder for a mobile number and a source code as plain strings; it neither checks format
 * nor trims input, and both stay null until set.
 */
package com.ixrelor.timesharinglease.evfreightforuser.bean.request;

public class VerificationCodeParams {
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
