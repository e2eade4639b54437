/*
 * Keys under which screens pass a location's coordinates, its address and category, and an order
 * id to one another.
 */
package com.ixrelor.timesharinglease.evfreightforuser.constant;

public class IntentExtraConstant {

    public static final String LATLNG_LATITUDE="latitude";//纬度
    public static final String LATLNG_LONGITUDE="longitude";//经度
    public static final String ADDRESS="address";//地址名称
    public static final String LOCATE_NAME="locateName";//地址类别
    public static final String ORDER_ID="orderId";//订单id
}
