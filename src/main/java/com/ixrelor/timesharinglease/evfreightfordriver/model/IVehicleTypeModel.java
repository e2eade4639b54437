/*
 * Contract for listing vehicle types one page at a time with an explicit page size. Unlike the
 * other paged calls, its success callback carries no page counts and its listener has no onNoData.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.VehicleTypeInfo;

import java.util.List;

/**
 * 车辆类型请求模型层
 */

public interface IVehicleTypeModel {

    void getVehicleType(Context context,String token,int page,int pageSize,GetVehicleTypeListener onGetVehicleTypeListener);

    interface GetVehicleTypeListener {
        void onGetVehicleTypeSuccess(List<VehicleTypeInfo.DataBean.ResultListBean> list);

        void onGetVehicleTypeError(String message);
    }
}
