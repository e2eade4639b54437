/*
 * Holds a single price description string for car use, with plain accessors.
 */
package com.ixrelor.timesharinglease.bean.response;

/**
 * 用车价格
 */
public class PriceBean {

    private String priceDesc;

    public String getPriceDesc() {
        return priceDesc;
    }

    public void setPriceDesc(String priceDesc) {
        this.priceDesc = priceDesc;
    }
}
