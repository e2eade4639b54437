/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, which HttpMethods turns into a
 * working implementation with Retrofit.create and wraps in thread scheduling. Each method returns
 * an RxJava Observable that sends nothing until subscribed, then emits one parsed response or an
 * error. Paths are relative to the base URL given to Retrofit. Request bodies arrive already built
 * by the caller. Endpoints that need a session take it as a plain "token" header. Response beans
 * are filled by the Gson converter that HttpMethods registers.
 */
package com.ixrelor.timesharinglease.evfreightforuser.net;

import com.ixrelor.timesharinglease.bean.response.ALiPayResultInfo;
import com.ixrelor.timesharinglease.evfreightforuser.bean.response.CancelOrderInfo;
import com.ixrelor.timesharinglease.evfreightforuser.bean.response.ChargesStandardInfo;
import com.ixrelor.timesharinglease.bean.response.CommonResponseInfo;
import com.ixrelor.timesharinglease.evfreightforuser.bean.response.CreateOrderInfo;
import com.ixrelor.timesharinglease.evfreightforuser.bean.response.EstimatedPriceInfo;
import com.ixrelor.timesharinglease.bean.response.FileUploadInfo;
import com.ixrelor.timesharinglease.bean.response.MultiFileUploadInfo;
import com.ixrelor.timesharinglease.evfreightforuser.bean.response.MyOrderInfo;
import com.ixrelor.timesharinglease.evfreightforuser.bean.response.OrderDetailInfo;
import com.ixrelor.timesharinglease.bean.response.PersonInfo;
import com.ixrelor.timesharinglease.bean.response.PersonUpdateInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.PriceDetailInfo;
import com.ixrelor.timesharinglease.evfreightforuser.bean.response.SetPayTypeInfo;
import com.ixrelor.timesharinglease.bean.response.UserInfo;
import com.ixrelor.timesharinglease.evfreightforuser.bean.response.VehicleTypeInfo;
import com.ixrelor.timesharinglease.bean.response.WXPayResultInfo;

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

/**
 * Retrofit checks each method lazily: it needs exactly one HTTP-method annotation and a return
 * type the RxJava2 call adapter accepts, or the proxy throws IllegalArgumentException the first
 * time that method is called.
 */
public interface ApiService {

    /**
     * Sends the caller's prebuilt body unchanged and takes no token header; unlike most methods
     * here it adds no Accept header, and the reply is parsed into UserInfo.
     */
    @POST("api/sso/user/login")
    Observable<UserInfo> doLogin(@Body RequestBody body);

    /**
     * A GET carrying only the token header; Retrofit leaves out a header whose value is null, so a
     * null token reaches the server as a request without that header.
     */
    @Headers("Accept: application/json")
    @GET("api/sso/user/logout")
    Observable<CommonResponseInfo> doLoginOut(@Header("token") String token);

    /**
     * The body's content type and fields are decided wherever the caller builds the RequestBody;
     * Retrofit neither adds nor checks anything here.
     */
    @Headers("Accept: application/json")
    @POST("api/sso/user/resetPwd")
    Observable<CommonResponseInfo> doResetPwd(@Body RequestBody body);

    /**
     * Like the other login, register and reset calls in this group, it takes no token header, so
     * it can be called before a session exists.
     */
    @Headers("Accept: application/json")
    @POST("api/sso/user/apply/resetPwd")
    Observable<CommonResponseInfo> getResetPwdCode(@Body RequestBody body);

    /**
     * Returns the same UserInfo type as doLogin, so callers can handle a registration reply and a
     * login reply with the same code.
     */
    @POST("api/sso/user/register")
    Observable<UserInfo> doRegister(@Body RequestBody body);

    /**
     * Takes only a body and no token, matching getResetPwdCode in shape; the reply is the shared
     * CommonResponseInfo.
     */
    @Headers("Accept: application/json")
    @POST("api/sso/user/apply/register")
    Observable<CommonResponseInfo> getRegisterCode(@Body RequestBody body);

    @POST("api/file/upload/form")
    @Headers("Accept: application/json")
    Observable<FileUploadInfo> uploadFile(@Body MultipartBody file, @Query("businessName") String businessName, @Query("businessNo") String businessNo);

    /**
     * 完善用户信息
     *
     * @param token
     * @param body
     * @return
     */
    @POST("api/user/frontend/edit")
    @Headers("Accept: application/json")
    Observable<PersonUpdateInfo> uploadPersonInfo(@Header("token") String token, @Body RequestBody body);

    /**
     * 获取收费标准
     *
     * @param token
     * @param body
     * @return
     */
    @POST("api/order/fee/scale/fee")
    @Headers("Accept: application/json")
    Observable<ChargesStandardInfo> getChargesStandard(@Header("token") String token, @Body RequestBody body);

    /**
     * 获取车型列表
     *
     * @param token
     * @param body
     * @return
     */
    @POST("api/vehicleStyle/frontend/query")
    @Headers("Accept: application/json")
    Observable<VehicleTypeInfo> getVehicleType(@Header("token") String token, @Body RequestBody body);

    /**
     * 获取用户详情
     *
     * @param token
     * @return
     */
    @GET("api/user/frontend/detail")
    @Headers("Accept: application/json")
    Observable<PersonInfo> getPersonInfo(@Header("token") String token);

    /**
     * 分页获取我的订单
     *
     * @param token
     * @param body
     * @return
     */
    @POST("api/order/entrust/frontend/page")
    @Headers("Accept: application/json")
    Observable<MyOrderInfo> getMyOrders(@Header("token") String token, @Body RequestBody body);

    /**
     * 获取订单详情
     *
     * @param token
     * @param orderId
     * @return
     */
    @GET("api/order/entrust/frontend/{orderId}")
    @Headers("Accept: application/json")
    Observable<OrderDetailInfo> getOrderDetail(@Header("token") String token, @Path("orderId") long orderId);

    /**
     * 获取费用明细
     *
     * @param token
     * @param orderId
     * @return
     */
    @GET("api/order/entrust/frontend/detail/{orderId}")
    @Headers("Accept: application/json")
    Observable<PriceDetailInfo> getPriceDetail(@Header("token") String token, @Path("orderId") long orderId);

    /**
     * 获取预估费用
     *
     * @param token
     * @param body
     * @return
     */
    @POST("api/order/entrust/frontend/future")
    @Headers("Accept: application/json")
    Observable<EstimatedPriceInfo> getEstimatedPrice(@Header("token") String token, @Body RequestBody body);

    /**
     * 更新用户信息
     *
     * @param token
     * @param body
     * @return
     */
    @POST("api/pr/user/frontend/edit")
    @Headers("Accept: application/json")
    Observable<PersonUpdateInfo> updatePersonInfo(@Header("token") String token, @Body RequestBody body);

    /**
     * Same query parameters as uploadFile but posted to the multi-form path and parsed into
     * MultiFileUploadInfo, so a single MultipartBody can carry several parts.
     */
    @POST("api/file/upload/multiForms")
    @Headers("Accept: application/json")
    Observable<MultiFileUploadInfo> multiUploadFile(@Body MultipartBody file, @Query("businessName") String businessName, @Query("businessNo") String businessNo);

    /**
     * 创建用户
     *
     * @param token
     * @return
     */
    @POST("/api/user/frontend/create")
    @Headers("Accept: application/json")
    Observable<CommonResponseInfo> createUser(@Header("token") String token);

    /**
     * 支付宝预支付
     *
     * @param token
     * @return
     */
    @POST("api/pay/aliPay")
    @Headers("Accept: application/json")
    Observable<ALiPayResultInfo> aliPaySign4Order(@Header("token") String token, @Body RequestBody body);

    /**
     * 微信预支付
     *
     * @param token
     * @return
     */
    @POST("api/pay/wxPay")
    @Headers("Accept: application/json")
    Observable<WXPayResultInfo> wxPaySign4Order(@Header("token") String token, @Body RequestBody body);

    /**
     * 支付宝预支付
     *
     * @param token
     * @return
     */
    @POST("api/pr/deposit/pay/aliPay")
    @Headers("Accept: application/json")
    Observable<ALiPayResultInfo> aliPaySign4Deposit(@Header("token") String token, @Body RequestBody body);

    /**
     * 微信预支付
     *
     * @param token
     * @return
     */
    @POST("api/pr/deposit/pay/wxPay")
    @Headers("Accept: application/json")
    Observable<WXPayResultInfo> wxPaySign4Deposit(@Header("token") String token, @Body RequestBody body);

    /**
     * 创建订单
     *
     * @param token
     * @return
     */
    @POST("api/order/entrust/frontend/appointment")
    @Headers("Accept: application/json")
    Observable<CreateOrderInfo> createOrder(@Header("token") String token, @Body RequestBody body);

    /**
     * 取消订单
     *
     * @param orderId
     * @return
     */
    @GET("api/order/entrust/frontend/cancel/{orderId}")
    @Headers("Accept: application/json")
    Observable<CancelOrderInfo> cancelOrder(@Header("token") String token, @Path("orderId") String orderId);

    /**
     * 支付设置
     *
     * @param token
     * @param body
     * @return
     */
    @POST("api/order/entrust/frontend/pay")
    @Headers("Accept: application/json")
    Observable<SetPayTypeInfo> setPayType(@Header("token") String token, @Body RequestBody body);
}
