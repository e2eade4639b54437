/*
 * Holds a company joining request as five text fields plus one integer, each with a getter and
 * setter and no validation.
 */
package com.ixrelor.timesharinglease.bean.request;

/**
 * 企业加盟请求参数
 */
public class CompanyInsertDriversParams {

    private String companyName;
    private String contactsName;
    private String telephone;
    /**
     * Expected monthly income is kept as text, so whatever the caller enters passes through
     * without being parsed as a number.
     */
    private String expectMonthIncome;
    /**
     * This is the only integer field, so it is 0 rather than null when never set.
     */
    private int takeVehicleJoin;
    /**
     * The business licence is held as a plain string, and no format is imposed on it here.
     */
    private String businessLicence;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getContactsName() {
        return contactsName;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getExpectMonthIncome() {
        return expectMonthIncome;
    }

    public void setExpectMonthIncome(String expectMonthIncome) {
        this.expectMonthIncome = expectMonthIncome;
    }

    public int getTakeVehicleJoin() {
        return takeVehicleJoin;
    }

    public void setTakeVehicleJoin(int takeVehicleJoin) {
        this.takeVehicleJoin = takeVehicleJoin;
    }

    public String getBusinessLicence() {
        return businessLicence;
    }

    public void setBusinessLicence(String businessLicence) {
        this.businessLicence = businessLicence;
    }
}
