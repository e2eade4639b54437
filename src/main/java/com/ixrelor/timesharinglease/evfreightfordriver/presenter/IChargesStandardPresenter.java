package com.ixrelor.timesharinglease.evfreightfordriver.presenter;

/**
 * 计费标准计价
 */

public interface IChargesStandardPresenter {

    /**
     * Takes the start and end city codes of the route, then the token.
     */
    void getChargesStandardInfo(String startCityCode, String endCityCode, String token);
}
