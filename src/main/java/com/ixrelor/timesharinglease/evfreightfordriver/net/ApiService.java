/*
 * Declares the driver backend's HTTP endpoints as a Retrofit interface. Retrofit turns each
 * annotated method into a request whose relative path is resolved against the builder's base URL.
 * It returns the request as an RxJava2 Observable that performs it only once subscribed. Most
 * methods send the session token as a "token" header, together with a caller-built RequestBody or
 * path values. Every method except doLogin also sends "Accept: application/json". Each response is
 * parsed by the builder's converter into the bean named by the Observable type; HttpMethods
 * creates the implementation and subscribes to each call.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.net;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.ChargesStandardInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.DriverDispatchList;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.DriverStatusInfo;
import com.ixrelor.timesharinglease.bean.response.FileUploadInfo;
import com.ixrelor.timesharinglease.bean.response.UserInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.MsgListInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.MsgStatusInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.MyOrderInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.OrderDetailInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.PersonInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.PersonUpdateInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.PriceDetailInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.ReserveOrderInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.ResponseInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.SignRecordInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.VehicleTypeInfo;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * 登录
     */
    @POST("api/sso/user/login")
    Observable<UserInfo> doLogin(@Body RequestBody requestBody);

    /**
     * 退出登录
     */
    @GET("api/sso/user/logout")
    @Headers("Accept: application/json")
    Observable<ResponseInfo> doLoginOut(@Header("token") String token);

    /**
     * 获取我的订单列表
     */
    @POST("api/driver/frontend/order")
    @Headers("Accept: application/json")
    Observable<MyOrderInfo> getMyOrders(@Header("token") String token,@Body RequestBody requestBody);

    /**
     * 根据订单ID获取订单详情
     */
    @GET("api/order/entrust/frontend/{orderId}")
    @Headers("Accept: application/json")
    Observable<OrderDetailInfo> getOrderDetail(@Header("token") String token, @Path("orderId") long orderId);

    /**
     * 获取重置密码的验证码
     */
    @POST("api/sso/user/apply/resetPwd")
    @Headers("Accept: application/json")
    Observable<ResponseInfo> getResetPwdCode(@Body RequestBody requestBody);

    /**
     * 重置密码
     */
    @POST("/api/sso/user/resetPwd")
    @Headers("Accept: application/json")
    Observable<ResponseInfo> doResetPassword(@Body RequestBody requestBody);

    /**
     * 跳转出发地
     */
    @POST("api/dispatch/driverDispatch/insert")
    @Headers("Accept: application/json")
    Observable<ResponseInfo> goDeliveryLocation(@Header("token") String token,@Body RequestBody requestBody);

    /**
     * 到达出发地
     */
    @POST("api/dispatch/driverDispatch/to")
    @Headers("Accept: application/json")
    Observable<ResponseInfo> arrivalDeliveryLocation(@Header("token") String token,@Body RequestBody requestBody);

    /**
     * 跳转目的地
     */
    @POST("api/dispatch/driverDispatch/go")
    @Headers("Accept: application/json")
    Observable<ResponseInfo> goReceivingLocation(@Header("token") String token, @Body RequestBody requestBody);

    /**
     * 到达目的地
     */
    @POST("api/dispatch/driverDispatch/arrive")
    @Headers("Accept: application/json")
    Observable<ResponseInfo> arrivalReceivingLocation(@Header("token") String token,@Body RequestBody requestBody);

    /**
     * 确认回单
     */
    @POST("api/dispatch/driverDispatch/finished")
    @Headers("Accept: application/json")
    Observable<ResponseInfo> confirmReceipt(@Header("token") String token,@Body RequestBody requestBody);

    /**
     * 查询个人信息
     */
    @GET("api/driver/frontend/detail")
    @Headers("Accept: application/json")
    Observable<PersonInfo> getPersonInfo(@Header("token") String token);

    /**
     * 编辑个人信息
     */
    @POST("api/driver/frontend/edit")
    @Headers("Accept: application/json")
    Observable<PersonUpdateInfo> updatePersonInfo(@Header("token") String token,@Body RequestBody requestBody);

    /**
     * 文件上传
     */
    @POST("api/file/upload/form")
    @Headers("Accept: application/json")
    Observable<FileUploadInfo> uploadFile(@Header("token") String token,@Body MultipartBody multipartBody,@Query("businessName") String businessName,@Query("businessNo") String businessNo);

    /**
     * 获取车型
     */
    @POST("api/vehicleStyle/query")
    @Headers("Accept: application/json")
    Observable<VehicleTypeInfo> getVehicleType(@Header("token") String token,@Body RequestBody requestBody);

    /**
     * 获取价格标准
     */
    @GET("api/order/fee/scale/{city}/{vehicleStyleId}")
    @Headers("Accept: application/json")
    Observable<ChargesStandardInfo> getChargesStandard(@Header("token") String token,@Path("vehicleStyleId") String vehicleStyleId,@Path("city") String city);

    /**
     * 根据订单ID获取订单费用详情
     */
    @GET("api/order/entrust/frontend/detail/{orderId}")
    @Headers("Accept: application/json")
    Observable<PriceDetailInfo> getPriceDetail(@Header("token") String token, @Path("orderId") String orderId);

    /**
     * 获取预约订单列表
     */
    @POST("api/order/entrust/frontend/appointmentable")
    @Headers("Accept: application/json")
    Observable<ReserveOrderInfo> getReserveOrder(@Header("token") String token, @Body RequestBody requestBody);

    /**
     * 抢单
     */
    @POST("api/driver/frontend/contend")
    @Headers("Accept: application/json")
    Observable<ResponseInfo> doGrabOrder(@Header("token") String token,@Body RequestBody requestBody);

    /**
     * 接单
     */
    @POST("api/driver/frontend/accept")
    @Headers("Accept: application/json")
    Observable<ResponseInfo> doAcceptOrder(@Header("token") String token, @Body RequestBody requestBody);

    /**
     * 拒单
     */
    @POST("api/driver/frontend/refuse")
    @Headers("Accept: application/json")
    Observable<ResponseInfo> doRefuseOrder(@Header("token") String token, @Body RequestBody requestBody);

    /**
     * 查询司机开工状态
     */
    @GET("api/driver/frontend/status")
    @Headers("Accept: application/json")
    Observable<DriverStatusInfo> getDriverStatus(@Header("token") String token);

    /**
     * 司机开工
     */
    @POST("api/driver/frontend/start")
    @Headers("Accept: application/json")
    Observable<ResponseInfo> startWorking(@Header("token") String token);

    /**
     * 司机停工
     */
    @POST("api/driver/frontend/stop")
    @Headers("Accept: application/json")
    Observable<ResponseInfo> stopWorking(@Header("token") String token);

    /**
     * 上传司机实时坐标
     */
    @POST("api/driver/record/upload")
    @Headers("Accept: application/json")
    Observable<ResponseInfo> uploadLocation(@Header("token") String token, @Body RequestBody requestBody);

    /**
     * 司机签到签退
     */
    @POST("api/driver/frontend/record/insert")
    @Headers("Accept: application/json")
    Observable<ResponseInfo> doSignInOff(@Header("token") String token, @Body RequestBody requestBody);

    /**
     * 查询签到记录
     */
    @POST("api/driver/frontend/record")
    @Headers("Accept: application/json")
    Observable<SignRecordInfo> getSignRecord(@Header("token") String token, @Body RequestBody requestBody);

    /**
     * 查询是否有未读消息
     */
    @GET("api/jpush/isUnread")
    @Headers("Accept: application/json")
    Observable<MsgStatusInfo> queryIsUnreadMsg(@Header("token") String token);

    /**
     * 查询消息列表
     */
    @POST("api/jpush/list")
    @Headers("Accept: application/json")
    Observable<MsgListInfo> getMsgList(@Header("token") String token, @Body RequestBody requestBody);

    /**
     * 更改消息的已读状态
     */
    @POST("api/jpush/read")
    @Headers("Accept: application/json")
    Observable<ResponseInfo> updateMsgStatus(@Header("token") String token,@Body RequestBody requestBody);

    /**
     * 查询调度列表
     */
    @POST("api/dispatch/driverDispatch/list")
    @Headers("Accept: application/json")
    Observable<DriverDispatchList> driverDispatchList(@Header("token") String token, @Body RequestBody requestBody);

}
