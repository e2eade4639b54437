/*
 * Vehicle-type list callbacks: the inner result list on success, a message string on failure, with
 * no paging values.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.view;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.VehicleTypeInfo;
import java.util.List;

/**
 * 车型列表
 */
public interface IVehicleTypeView {

    void onGetVehicleTypeSuccess(List<VehicleTypeInfo.DataBean.ResultListBean> list);

    void onGetVehicleTypeFail(String msg);
}
