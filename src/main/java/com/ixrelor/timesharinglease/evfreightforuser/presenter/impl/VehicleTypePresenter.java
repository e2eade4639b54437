/*
 * Fetches the list of vehicle types for a time range and transport type from a VehicleTypeModel
 * and hands the result to an IVehicleTypeView. The constructor keeps the context and view and
 * creates the model in a final field; getVehicleType forwards the context, the two time strings
 * and the int type together with a listener.
 */
package com.ixrelor.timesharinglease.evfreightforuser.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightforuser.bean.response.VehicleTypeInfo;
import com.ixrelor.timesharinglease.evfreightforuser.model.IVehicleTypeModel;
import com.ixrelor.timesharinglease.evfreightforuser.model.impl.VehicleTypeModel;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.IVehicleTypePresenter;
import com.ixrelor.timesharinglease.evfreightforuser.view.IVehicleTypeView;

import java.util.List;

public class VehicleTypePresenter implements IVehicleTypePresenter {

    private Context context;
    private IVehicleTypeView view;
    private final IVehicleTypeModel model;

    /**
     * 构造函数
     * @param context 上下文
     * @param view 视图接口
     */
    public VehicleTypePresenter(Context context, IVehicleTypeView view) {
        this.context = context;
        this.view = view;
        model = new VehicleTypeModel();
    }

    /**
     * 获取车辆类型
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param type 车辆运输类型
     */
    @Override
    public void getVehicleType(String startTime, String endTime, int type) {
        model.getVehicleType(context, startTime, endTime, type, new IVehicleTypeModel.GetVehicleTypeListener() {
            /**
             * 获取车辆类型信息错误
             * @param error 错误信息
             */
            @Override
            public void onGetVehicleTypeError(String error) {
                // The model's error callback maps to the view's onGetVehicleTypeFail.
                view.onGetVehicleTypeFail(error);
            }

            /**
             * 获取车辆类型列表成功
             * @param resultBeanList 车辆类型列表
             */
            @Override
            public void onGetVehicleTypeSuccess(List<VehicleTypeInfo.DataBean.ResultListBean> resultBeanList) {
                // The list of ResultListBean entries goes to the view as received, with no
                // copying, filtering or sorting here.
                view.onGetVehicleTypeSuccess(resultBeanList);
            }
        });
    }
}
