/*
 * Carries the vehicle id for an order-creation request; the field name is snake_case, unlike the
 * other request classes, its accessors follow it, and the long is 0 until set.
 */
package com.ixrelor.timesharinglease.bean.request;

/**
 * 创建租车订单请求参数
 */
public class CreateOrderParams {

    private long short_rent_vehicle_id;

    public long getShort_rent_vehicle_id() {
        return short_rent_vehicle_id;
    }

    public void setShort_rent_vehicle_id(long short_rent_vehicle_id) {
        this.short_rent_vehicle_id = short_rent_vehicle_id;
    }
}
