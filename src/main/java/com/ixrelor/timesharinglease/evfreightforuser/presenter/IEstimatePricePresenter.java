/*
 * Presenter contract that asks for a price estimate between two city codes for a given mileage.
 */
package com.ixrelor.timesharinglease.evfreightforuser.presenter;

public interface IEstimatePricePresenter {
    void getEstimatePrice(String token,String startCityCode,String destCityCode,double mileage);
}
