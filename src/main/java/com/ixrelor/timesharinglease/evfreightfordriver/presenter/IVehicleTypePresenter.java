/*
 * Contract for loading vehicle types with a page size and page number.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.presenter;

/**
 * 获取车辆类型
 */


public interface IVehicleTypePresenter {
    void getVehicleType(String token, int pageSize, int pageNum);
}
