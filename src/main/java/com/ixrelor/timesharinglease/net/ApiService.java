/*
 * Declares the app's HTTP endpoints as a Retrofit interface, for which Retrofit generates the
 * implementation. Each call returns an RxJava Observable that sends its request only when
 * subscribed and emits the reply parsed into the named bean type. Authenticated calls take the
 * user token as a "token" request header, and JSON payloads arrive as prebuilt RequestBody
 * objects. Identifiers fill the {…} path segments, and the two upload calls send a MultipartBody
 * plus businessName and businessNo query parameters. The problem-report model builds its body the
 * same way and hands the token and body to HttpMethods.
 */
package com.ixrelor.timesharinglease.net;

import com.ixrelor.timesharinglease.bean.response.ALiPayResultInfo;
import com.ixrelor.timesharinglease.bean.response.ActivityListInfo;
import com.ixrelor.timesharinglease.bean.response.AdvertisementInfo;
import com.ixrelor.timesharinglease.bean.response.CanUseTicketInfo;
import com.ixrelor.timesharinglease.bean.response.CommonResponseInfo;
import com.ixrelor.timesharinglease.bean.response.CreateOrderInfo;
import com.ixrelor.timesharinglease.bean.response.DepositInfo;
import com.ixrelor.timesharinglease.bean.response.DriverLicenseQueryInfo;
import com.ixrelor.timesharinglease.bean.response.DriverScoreCheckInfo;
import com.ixrelor.timesharinglease.bean.response.FaceCertInfo;
import com.ixrelor.timesharinglease.bean.response.FileUploadInfo;
import com.ixrelor.timesharinglease.bean.response.FirstOpenDoorInfo;
import com.ixrelor.timesharinglease.bean.response.LicenseInfo;
import com.ixrelor.timesharinglease.bean.response.ListNewsInfo;
import com.ixrelor.timesharinglease.bean.response.MultiFileUploadInfo;
import com.ixrelor.timesharinglease.bean.response.NetworkInfo;
import com.ixrelor.timesharinglease.bean.response.NetworkVehicleInfo;
import com.ixrelor.timesharinglease.bean.response.OrderCarInfo;
import com.ixrelor.timesharinglease.bean.response.OrderInfo;
import com.ixrelor.timesharinglease.bean.response.OrderListInfo;
import com.ixrelor.timesharinglease.bean.response.PecancyVeicleInfo;
import com.ixrelor.timesharinglease.bean.response.PersonInfo;
import com.ixrelor.timesharinglease.bean.response.PersonUpdateInfo;
import com.ixrelor.timesharinglease.bean.response.RealNameLicenseInfo;
import com.ixrelor.timesharinglease.bean.response.ScoreQueryInfo;
import com.ixrelor.timesharinglease.bean.response.SearchNetworkListInfo;
import com.ixrelor.timesharinglease.bean.response.TicketInfo;
import com.ixrelor.timesharinglease.bean.response.UserInfo;
import com.ixrelor.timesharinglease.bean.response.VehicleInfo;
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
 * Paths that begin with "/" resolve against the host root of the base URL and drop any path it
 * has, while the others are appended to the base URL's path. Methods without a token parameter
 * send no token header: the network list, login, register, reset-password, news, carousel,
 * SMS-login and upload calls, and uploadPersonInfo. The four login, register and SMS-login methods
 * also set no Accept header. Both order wxPay methods post to one path, as do both order aliPay
 * methods, so each pair differs only in the body the caller builds.
 */
public interface ApiService {

    /**********************************首页相关接口*********************************/
    /**
     * 网点列表
     *
     * @return
     */
    @POST("api/pr/network/frontend/listNetworks")
    @Headers("Accept: application/json")
    Observable<NetworkInfo> getNetworkList();

    /**********************************登录、注册相关接口*********************************/

    /**
     * 登录
     *
     * @param imgAuthCode
     * @return
     */
    @POST("api/sso/user/login")    //用户登录
    Observable<UserInfo> doLogin(@Body RequestBody imgAuthCode);

    /**
     * 退出
     *
     * @return
     */
    @GET("api/sso/user/logout")    //用户登出
    @Headers("Accept: application/json")
    Observable<CommonResponseInfo> doLoginOut(@Header("token") String userToken);

    /**
     * 注册
     *
     * @return
     */
    @POST("api/sso/user/register")    //用户注册
    Observable<UserInfo> doRegister(@Body RequestBody imgAuthCode);

    /**
     * 注册验证码获取
     *
     * @return
     */
    @POST("api/sso/user/apply/register")    //用户注册验证码申请
    @Headers("Accept: application/json")
    Observable<CommonResponseInfo> getRegisterCode(@Body RequestBody imgAuthCode);

    /**
     * 忘记密码验证码获得
     *
     * @return
     */
    @POST("api/sso/user/apply/resetPwd")
    @Headers("Accept: application/json")
    Observable<CommonResponseInfo> getResetPwdCode(@Body RequestBody imgAuthCode);

    /**
     * 修改密码
     *
     * @return
     */
    @POST("api/sso/user/resetPwd")
    @Headers("Accept: application/json")
    Observable<CommonResponseInfo> doResetPwd(@Body RequestBody imgAuthCode);

    /**********************************创建用户相关接口*********************************/

    /**
     * 创建用户信息
     *
     * @param userToken
     * @return
     */
    @POST("api/pr/user/frontend/create")
    @Headers("Accept: application/json")
    Observable<CommonResponseInfo> createUser(@Header("token") String userToken);

    /**
     * 上传驾照信息
     *
     * @param userToken
     * @return
     */
    @POST("api/pr/user/frontend/driverUpdate")
    @Headers("Accept: application/json")
    Observable<CommonResponseInfo> updateDriverLicense(@Header("token") String userToken, @Body RequestBody driverLicenseParams);

    /**
     * 录入驾照信息
     *
     * @param userToken
     * @return
     */
    @POST("api/pr/user/frontend/driverCreate")
    @Headers("Accept: application/json")
    Observable<CommonResponseInfo> addDriverLicense(@Header("token") String userToken, @Body RequestBody driverLicenseParams);

    /**
     * 实名认证
     *
     * @param userToken
     * @return
     */
    @POST("api/pr/user/frontend/bankCert")
    @Headers("Accept: application/json")
    Observable<RealNameLicenseInfo> realNameLicense(@Header("token") String userToken, @Body RequestBody realNameLicenseParams);

    /**
     * 驾驶证查询
     *
     * @param userToken
     * @return
     */
    @POST("/api/pr/user/frontend/driverInfoCert")
    @Headers("Accept: application/json")
    Observable<DriverLicenseQueryInfo> driverLicenseQuery(@Header("token") String userToken, @Body RequestBody driverLicenseParams);

    /**
     * 人脸识别
     *
     * @param userToken
     * @return
     */
    @POST("/api/pr/user/frontend/faceCert")
    @Headers("Accept: application/json")
    Observable<FaceCertInfo> faceCert(@Header("token") String userToken, @Body RequestBody faceCertParams);

    /**
     * 驾照分查询
     *
     * @param userToken
     * @return
     */
    @POST("/api/pr/user/frontend/driverScoreCheck")
    @Headers("Accept: application/json")
    Observable<DriverScoreCheckInfo> driverScoreCheck(@Header("token") String userToken);


    /**********************************个人信息相关接口*********************************/

    /**
     * 上传头像
     *
     * @return
     */
    @POST("api/file/upload/form")
    @Headers("Accept: application/json")
    Observable<FileUploadInfo> uploadFile(@Body MultipartBody body, @Query("businessName") String businessName, @Query("businessNo") String businessNo);


    /**
     * 获取个人信息
     *
     * @param userToken
     * @return
     */
    @GET("api/pr/user/frontend/detail")    //获取个人信息
    @Headers("Accept: application/json")
    Observable<PersonInfo> getPersonInfo(@Header("token") String userToken);

    /**
     * 上传修改后的个人信息
     *
     * @return
     */
    @POST("api/pr/user/frontend/edit")    //获取更新后的个人信息
    @Headers("Accept: application/json")
    Observable<PersonUpdateInfo> updatePersonInfo(@Header("token") String userToken, @Body RequestBody imgAuthCode);

    /**
     * Unlike updatePersonInfo, which posts to the edit path with a token header, this posts to
     * editbyUserId with no token header, so the request carries only its body. Both methods parse
     * the reply as PersonUpdateInfo.
     */
    @POST("api/pr/user/frontend/editbyUserId")    //获取更新后的个人信息
    @Headers("Accept: application/json")
    Observable<PersonUpdateInfo> uploadPersonInfo(@Body RequestBody requestBody);

    /**********************************驾照信息相关接口*********************************/

    /**
     * 获取驾照信息
     *
     * @param userToken
     * @return
     */
    @GET("api/pr/user/frontend/driverDetail")    //获取驾照信息
    @Headers("Accept: application/json")
    Observable<LicenseInfo> getLicenseInfo(@Header("token") String userToken);

    /**********************************订单相关接口*********************************/
    /**
     * 订单微信预支付签名
     *
     * @return
     */
    @POST("api/pr/pay/wxPay")
    @Headers("Accept: application/json")
    Observable<WXPayResultInfo> wxPaySign4Order(@Header("token") String userToken, @Body RequestBody imgAuthCode);

    /**
     * 订单支付宝预支付签名
     *
     * @return
     */
    @POST("api/pr/pay/aliPay")
    @Headers("Accept: application/json")
    Observable<ALiPayResultInfo> aliPaySign4Order(@Header("token") String userToken, @Body RequestBody imgAuthCode);

    /**
     * 租车订单微信预支付签名
     *
     * @return
     */
    @POST("api/pr/pay/wxPay")
    @Headers("Accept: application/json")
    Observable<WXPayResultInfo> wxPaySign4RentOrder(@Header("token") String userToken, @Body RequestBody requestBody);

    /**
     * 租车订单支付宝预支付签名
     *
     * @return
     */
    @POST("api/pr/pay/aliPay")
    @Headers("Accept: application/json")
    Observable<ALiPayResultInfo> aliPaySign4RentOrder(@Header("token") String userToken, @Body RequestBody requestBody);

    /**
     * 获取可用的卡券列表
     *
     * @param userToken
     * @return
     */
    @POST("api/pr/coupon/frontend/available")
    @Headers("Accept: application/json")
    Observable<CanUseTicketInfo> getCanUseTicket(@Header("token") String userToken, @Body RequestBody body);

    /**
     * 获取可用的卡券、优惠券列表
     *
     * @param userToken
     * @return
     */
    @POST("api/pr/coupon/frontend/page")
    @Headers("Accept: application/json")
    Observable<TicketInfo> getTicketList(@Header("token") String userToken, @Body RequestBody body);

    /**
     * 创建订单
     *
     * @param requestBody
     * @return
     */
    @POST("api/pr/order/frontend/create")
    @Headers("Accept: application/json")
    Observable<CreateOrderInfo> createOrder(@Header("token") String userToken, @Body RequestBody requestBody);

    /**
     * 获取订单列表
     *
     * @param requestBody
     * @return
     */
    @POST("api/pr/order/frontend/getUserOrders")
    @Headers("Accept: application/json")
    Observable<OrderListInfo> getOrderList(@Header("token") String userToken, @Body RequestBody requestBody);

    /**
     * 获取订单详情
     *
     * @param shortRentOrderId
     * @return
     */
    @GET("api/pr/order/frontend/detail/{shortRentOrderId}")
    @Headers("Accept: application/json")
    Observable<OrderInfo> getOrderDetail(@Header("token") String userToken, @Path("shortRentOrderId") String shortRentOrderId);

    /**
     * 获取用户订单详情
     *
     * @param shortRentOrderId
     * @return
     */
    @GET("/api/pr/order/frontend/userOrderDetail/{shortRentOrderId}")
    @Headers("Accept: application/json")
    Observable<OrderInfo> getUserOrderDetail(@Header("token") String userToken, @Path("shortRentOrderId") String shortRentOrderId);

    /**
     * 获取订单车辆详情
     *
     * @param orderId
     * @return
     */
    @POST("api/pr/order/frontend/getOrderVehicle/{orderId}")
    @Headers("Accept: application/json")
    Observable<OrderCarInfo> getOrderVehicle(@Header("token") String userToken, @Path("orderId") long orderId);

    /**
     * 取消订单
     *
     * @return
     */
    @POST("api/pr/order/frontend/cancelOrder")
    @Headers("Accept: application/json")
    Observable<CommonResponseInfo> cancelOrder(@Header("token") String userToken);

    /**
     * 保险录入
     *
     * @return
     */
    @POST("/api/pr/vehicle/insurance/insert")
    @Headers("Accept: application/json")
    Observable<CommonResponseInfo> insuranceInsert(@Header("token") String userToken, @Body RequestBody requestBody);

    /**
     * 开锁
     *
     * @param requestBody
     * @return
     */
    @POST("api/pr/appVehicle/openning")
    @Headers("Accept: application/json")
    Observable<CommonResponseInfo> openDoor(@Header("token") String userToken, @Body RequestBody requestBody);

    /**
     * 查询课程列表
     *
     * @param requestBody
     * @return
     */
    @POST("/api/pr/article/frontend/listNews")
    @Headers("Accept: application/json")
    Observable<ListNewsInfo> listNews(@Body RequestBody requestBody);

    /**
     * 首次开锁
     *
     * @param requestBody
     * @return
     */
    @POST("api/pr/appVehicle/firstOpenning")
    @Headers("Accept: application/json")
    Observable<FirstOpenDoorInfo> firstOpenDoor(@Header("token") String userToken, @Body RequestBody requestBody);

    /**
     * 关锁
     *
     * @param requestBody
     * @return
     */
    @POST("api/pr/appVehicle/closing")
    @Headers("Accept: application/json")
    Observable<CommonResponseInfo> closeDoor(@Header("token") String userToken, @Body RequestBody requestBody);

    /**
     * 寻车
     *
     * @return
     */
    @POST("api/pr/appVehicle/lookVeicle")
    @Headers("Accept: application/json")
    Observable<CommonResponseInfo> searchCar(@Header("token") String userToken, @Body RequestBody requestBody);

    /**
     * 还车
     *
     * @return
     */
    @POST("api/pr/appVehicle/return")
    @Headers("Accept: application/json")
    Observable<CommonResponseInfo> returnCar(@Header("token") String userToken, @Body RequestBody requestBody);

    /**
     * 生日频闪
     *
     * @return
     */
    @POST("/api/pr/appVehicle/pecancyVeicle")
    @Headers("Accept: application/json")
    Observable<PecancyVeicleInfo> pecancyVeicle(@Header("token") String userToken, @Body RequestBody requestBody);

    /**
     * 获取车辆信息
     *
     * @return
     */
    @GET("api/pr/appVehicle/getVehicleInfo/{vehicleId}")
    @Headers("Accept: application/json")
    Observable<VehicleInfo> getVehicleById(@Header("token") String userToken, @Path("vehicleId") long vehicleId);

    /**
     * 轮播图
     *
     * @return
     */
    @POST("/api/pr/advertisement/frontList")
    @Headers("Accept: application/json")
    Observable<AdvertisementInfo> advertisementHome(@Body RequestBody requestBody);

    /**
     * 登录账号之上传短信登录验证码接口
     *
     * @return
     */
    @POST("api/sso/user/apply/validate")
    Observable<UserInfo> loginBySMS(@Body RequestBody requestBody);

    /**
     * 登录账号之短信登录验证码获取
     *
     * @return
     */
    @POST("api/sso/user/apply/returnSMS")
    Observable<CommonResponseInfo> sendLoginSMS(@Body RequestBody requestBody);

    /**
     * 问题上报
     *
     * @return
     */
    @POST("api/pr/shortRent/vehicleQuestion/insert")
    @Headers("Accept: application/json")
    Observable<CommonResponseInfo> vehicleProblemReport(@Header("token") String userToken, @Body RequestBody requestBody);

    /**
     * 获取网点下车辆列表
     *
     * @return
     */
    @POST("api/pr/network/frontend/listNetworkVehicle/{networkId}")
    @Headers("Accept: application/json")
    Observable<NetworkVehicleInfo> getNetworkVehicle(@Header("token") String userToken, @Path("networkId") String networkId);

    /**
     * 多图片上传
     *
     * @return
     */
    @POST("api/file/upload/multiForms")
    @Headers("Accept: application/json")
    Observable<MultiFileUploadInfo> multiUploadFile(@Body MultipartBody body, @Query("businessName") String businessName, @Query("businessNo") String businessNo);

    /**
     * 押金微信预支付签名
     *
     * @return
     */
    @POST("api/pr/deposit/pay/wxPay")
    @Headers("Accept: application/json")
    Observable<WXPayResultInfo> wxPaySign4Deposit(@Header("token") String userToken, @Body RequestBody requestBody);

    /**
     * 支付宝预支付签名
     *
     * @return
     */
    @POST("api/pr/deposit/pay/aliPay")
    @Headers("Accept: application/json")
    Observable<ALiPayResultInfo> aliPaySign4Deposit(@Header("token") String userToken, @Body RequestBody requestBody);

    /**
     * 押金详情
     *
     * @return
     */
    @POST("api/pr/deposit/frontend/listDeposits")
    @Headers("Accept: application/json")
    Observable<DepositInfo> getDepositInfo(@Header("token") String userToken, @Body RequestBody requestBody);

    /**
     * 退押金申请
     *
     * @return
     */
    @POST("api/pr/deposit/refund/frontend/apply")
    @Headers("Accept: application/json")
    Observable<CommonResponseInfo> returnDepositInfo(@Header("token") String userToken, @Body RequestBody requestBody);

    /**
     * 活动列表查询
     *
     * @return
     */
    @POST("api/pr/activity/list")
    @Headers("Accept: application/json")
    Observable<ActivityListInfo> getActivityList(@Header("token") String userToken, @Body RequestBody requestBody);

    /**
     * 加盟商录入驾驶员
     *
     * @return
     */
    @POST("/api/pr/company/insertDrivers")
    @Headers("Accept: application/json")
    Observable<CommonResponseInfo> companyInsertDrivers(@Header("token") String userToken, @Body RequestBody requestBody);

    /**
     * 积分查询
     *
     * @return
     */
    @POST("/api/pr/appVehicle/scoreQuery")
    @Headers("Accept: application/json")
    Observable<ScoreQueryInfo> scoreQuery(@Header("token") String userToken, @Body RequestBody requestBody);

    /**
     * 地图上看网点
     *
     * @return
     */
    @POST("/api/pr/network/frontend/search")
    @Headers("Accept: application/json")
    Observable<SearchNetworkListInfo> searchNetworkList(@Header("token") String userToken, @Body RequestBody requestBody);
}
