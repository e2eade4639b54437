/*
 * Gives the app one place to issue its HTTP calls. A Retrofit client, built over OkHttp with a
 * shared Gson converter, holds an ApiService proxy. Each public request method passes its
 * arguments unchanged to one ApiService method, subscribes on the RxJava IO scheduler and observes
 * on the Android main thread, so the ProgressSubscriber gets results and errors where UI code can
 * use them. init builds mRetrofit and mService and must run before any request, so both
 * constructors and setBaseUrl call it. The static gson is created once for all instances, and
 * getInstance shares one lazily built instance aimed at the default host.
 */
package com.ixrelor.timesharinglease.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import com.ixrelor.timesharinglease.net.gson.DoubleDefault0Adapter;
import com.ixrelor.timesharinglease.net.gson.IntegerDefault0Adapter;
import com.ixrelor.timesharinglease.net.gson.LongDefault0Adapter;
import com.ixrelor.timesharinglease.net.gson.StringDefault0Adapter;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;

/**
 * <p>描述：网络请求管理<br>
 */
public class HttpMethods {

    /**
     * Only the TCP connect phase uses this: init pairs it with TimeUnit.SECONDS, giving a
     * 20-second connect limit. Read and write timeouts stay at OkHttp's defaults.
     */
    private static final int DEFAULT_TIMEOUT = 20;
    /**
     * Read from the JVM system property timesharinglease.api.rental when it is set, otherwise the
     * fallback string. Field initializers run before the private constructor body, so init sees
     * this value there. Retrofit rejects a base URL whose path does not end in "/", so an override
     * with a path must keep the trailing slash.
     */
    private String baseUrl = System.getProperty("timesharinglease.api.rental", "https://service.example/");

    /**
     * Replaced by every init call; in the shown code it is read only to create mService.
     */
    private Retrofit mRetrofit;
    /**
     * Static and filled lazily by buildGson, so one Gson with the custom adapters backs the
     * converter of every instance and every rebuild.
     */
    private static Gson gson;
    /**
     * Each request method reads this field when it runs. After setBaseUrl, later calls use the new
     * proxy, while streams already subscribed keep the proxy they started with.
     */
    private ApiService mService;


    /**
     * Only SingletonHolder calls this, which gives getInstance an instance aimed at the default
     * baseUrl.
     */
    private HttpMethods() {
        init(baseUrl);
    }

    /**
     * Builds a separate instance for another host. The baseUrl field is not assigned here, so it
     * keeps the system-property or fallback value even though requests go to baseurl.
     */
    public HttpMethods(String baseurl) {
        init(baseurl);
    }


    /**
     * Stores the string and rebuilds the client and service, so later requests go to this host.
     */
    public void setBaseUrl(String baseUrl) {
        // The field is stored first, and init receives the argument directly. A malformed URL
        // therefore makes init throw IllegalArgumentException after the field has changed, and
        // mService still points at the old host.
        this.baseUrl = baseUrl;
        init(baseUrl);
    }


    /**
     * Each call creates a fresh OkHttpClient, so its connection pool and dispatcher are not shared
     * with an earlier build. The Gson converter parses response bodies, and the RxJava2 call
     * adapter lets ApiService methods return reactive types.
     */
    private void init(String url) {
        //手动创建一个OkHttpClient并设置超时时间
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // For example, a host that does not accept the connection within 20 seconds fails the
        // call, and that failure reaches the subscriber's onError.
        httpClientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // build() requires a base URL, and baseUrl(url) parses it here. An unparseable string
        // throws IllegalArgumentException before mRetrofit is replaced.
        mRetrofit = new Retrofit.Builder()
                .client(httpClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create(buildGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(url)
                .build();

        // By default Retrofit parses each ApiService method's annotations when that method is
        // first invoked. A bad declaration therefore surfaces on its first request, not here.
        mService = mRetrofit.create(ApiService.class);
    }


    /**
     * The holder idiom lets the JVM initialize SingletonHolder on first access. Class
     * initialization runs once even under concurrent first calls, so exactly one default instance
     * is built, and only when it is first needed.
     */
    public static HttpMethods getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * INSTANCE has package access, so reading it directly from this package also triggers creation
     * of the shared instance.
     */
    public static class SingletonHolder {
        static final HttpMethods INSTANCE = new HttpMethods();
    }

    /**
     * Adapters are registered for both the boxed and primitive forms of int, double and long.
     * Gson's registerTypeAdapter matches the exact type, so an int field would not use an adapter
     * registered only for Integer.
     */
    private static Gson buildGson() {
        // gson is null only before the first call. This check is what makes later init calls reuse
        // the cached object.
        if (gson == null) {
            gson = new GsonBuilder()
                    .registerTypeAdapter(Integer.class, new IntegerDefault0Adapter())
                    .registerTypeAdapter(int.class, new IntegerDefault0Adapter())
                    .registerTypeAdapter(Double.class, new DoubleDefault0Adapter())
                    .registerTypeAdapter(double.class, new DoubleDefault0Adapter())
                    .registerTypeAdapter(Long.class, new LongDefault0Adapter())
                    .registerTypeAdapter(long.class, new LongDefault0Adapter())
                    .registerTypeAdapter(String.class,new StringDefault0Adapter())
                    .create();
        }
        // The same object goes to every init, so a second HttpMethods built for another host
        // parses with the same adapters.
        return gson;
    }

    /**
     * 登录
     *
     * @param subscriber
     * @param body
     */
    public void login(ProgressSubscriber<UserInfo> subscriber, RequestBody body) {
        // RxJava2CallAdapterFactory.create() runs the HTTP call synchronously on whichever thread
        // subscribes. subscribeOn(Schedulers.io()) is what keeps this blocking request off the
        // calling thread; without it, a call from the main thread would do network I/O there. No
        // authorization string is passed, only the body.
        mService.doLogin(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取登录验证码
     *
     * @param subscriber
     * @param body
     */
    public void sendSMS(ProgressSubscriber<CommonResponseInfo> subscriber, RequestBody body) {
        // observeOn(AndroidSchedulers.mainThread()) moves onNext, onError and onComplete to the
        // main thread, so the subscriber may update views. This method returns nothing, so the
        // subscription's disposable stays with the subscriber.
        mService.sendLoginSMS(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 验证码登录
     *
     * @param subscriber
     * @param body
     */
    public void loginBySMS(ProgressSubscriber<UserInfo> subscriber, RequestBody body) {
        // Body-only like login, and it also yields UserInfo, so the whole request depends on what
        // the caller puts in the RequestBody.
        mService.loginBySMS(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 登出
     *
     * @param subscriber
     * @param authorization
     */
    public void loginOut(ProgressSubscriber<CommonResponseInfo> subscriber, String authorization) {
        // The authorization string is ApiService's only argument here; this wrapper takes no body.
        mService.doLoginOut(authorization)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 重置密码
     *
     * @param subscriber
     * @param body
     */
    public void resetPwd(ProgressSubscriber<CommonResponseInfo> subscriber, RequestBody body) {
        // Failures from the call, including Gson errors while parsing the reply, arrive in the
        // subscriber's onError on the main thread. They are never thrown from this method.
        mService.doResetPwd(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取重置密码的验证码
     *
     * @param subscriber
     * @param body
     */
    public void getResetPwdCode(ProgressSubscriber<CommonResponseInfo> subscriber, RequestBody body) {
        // Returns at once, and the request starts on an IO thread after subscribe. Callers must
        // not assume the code has been sent when this method returns.
        mService.getResetPwdCode(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 注册
     *
     * @param subscriber
     * @param body
     */
    public void register(ProgressSubscriber<UserInfo> subscriber, RequestBody body) {
        // UserInfo fields are parsed by the shared Gson, so the adapters registered in buildGson
        // apply to them.
        mService.doRegister(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取注册验证码
     *
     * @param subscriber
     * @param body
     */
    public void getRegisterCode(ProgressSubscriber<CommonResponseInfo> subscriber, RequestBody body) {
        // Calling this twice starts two independent requests; nothing here deduplicates or cancels
        // an earlier one.
        mService.getRegisterCode(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 创建订单
     *
     * @param subscriber
     * @param token
     * @param body
     */
    public void createOrder(ProgressSubscriber<CreateOrderInfo> subscriber, String token, RequestBody body) {
        // The token is forwarded unchanged. This class adds no prefix or header of its own, so
        // callers must supply it in the exact form ApiService expects; the same holds for every
        // token or auth argument below.
        mService.createOrder(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 订单绑车信息
     *
     * @param subscriber
     * @param token
     * @param orderId
     */
    public void getOrderVehicle(ProgressSubscriber<OrderCarInfo> subscriber, String token, long orderId) {
        // orderId is a primitive long, so it cannot be passed as null and callers must supply a
        // number.
        mService.getOrderVehicle(token, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 查询车辆详细信息
     *
     * @param subscriber
     * @param token
     * @param vehicleId
     */
    public void getVehicleById(ProgressSubscriber<VehicleInfo> subscriber, String token, long vehicleId) {
        // vehicleId is forwarded as a long; ApiService, not this class, decides where it goes in
        // the request.
        mService.getVehicleById(token, vehicleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 取车点列表
     *
     * @param subscriber
     */
    public void getNetworkList(ProgressSubscriber<NetworkInfo> subscriber) {
        // The only request here with no argument besides the subscriber, so it carries no token.
        mService.getNetworkList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 首次开门
     *
     * @param subscriber
     * @param token
     * @param body
     */
    public void firstOpenDoor(ProgressSubscriber<FirstOpenDoorInfo> subscriber, String token, RequestBody body) {
        // Yields FirstOpenDoorInfo, while openDoor yields only CommonResponseInfo.
        mService.firstOpenDoor(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 车辆寻车
     *
     * @param subscriber
     * @param token
     * @param body
     */
    public void searchCar(ProgressSubscriber<CommonResponseInfo> subscriber, String token, RequestBody body) {
        // The reply is only a CommonResponseInfo, so no vehicle data comes back through this call.
        mService.searchCar(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 开门
     *
     * @param subscriber
     * @param token
     * @param orderNo
     */
    public void openDoor(ProgressSubscriber<CommonResponseInfo> subscriber, String token, RequestBody orderNo) {
        // orderNo is a whole RequestBody, and the caller encodes the order number into it.
        mService.openDoor(token, orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 关门
     *
     * @param subscriber
     * @param token
     * @param orderNo
     */
    public void closeDoor(ProgressSubscriber<CommonResponseInfo> subscriber, String token, RequestBody orderNo) {
        // Same shape as openDoor. The two are independent requests on IO threads, so issuing both
        // in quick succession gives no guarantee which reply arrives first.
        mService.closeDoor(token, orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 还车
     *
     * @param subscriber
     * @param token
     * @param orderNo
     */
    public void returnCar(ProgressSubscriber<CommonResponseInfo> subscriber, String token, RequestBody  orderNo) {
        // The body is never inspected here, so an empty or malformed one is sent as given. Any
        // rejection comes back through onError or in the response object.
        mService.returnCar(token, orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 查询网点下的车辆
     *
     * @param subscriber
     * @param token
     * @param networkId
     */
    public void getNetworkVehicle(ProgressSubscriber<NetworkVehicleInfo> subscriber, String token, String networkId) {
        // networkId travels as a String here, unlike the long ids of getOrderVehicle and
        // getVehicleById.
        mService.getNetworkVehicle(token, networkId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 查询订单列表
     *
     * @param subscriber
     * @param token
     * @param body
     */
    public void getOrderList(ProgressSubscriber<OrderListInfo> subscriber, String token, RequestBody body) {
        // Every selection criterion travels in the body the caller builds; this wrapper adds none.
        mService.getOrderList(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取用户券列表
     *
     * @param subscriber
     * @param token
     * @param orderId
     */
    public void getTicketList(ProgressSubscriber<TicketInfo> subscriber, String token, RequestBody orderId) {
        // Despite its name, orderId is a RequestBody and is forwarded unchanged.
        mService.getTicketList(token, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 订单详情
     *
     * @param subscriber
     * @param token
     * @param orderId
     */
    public void getOrderDetail(ProgressSubscriber<OrderInfo> subscriber, String token, String orderId) {
        // Shares OrderInfo with getUserOrderDetail; the two differ only in which ApiService method
        // they call.
        mService.getOrderDetail(token, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    /**
     * 订单详情 - 用户订单
     *
     * @param subscriber
     * @param token
     * @param orderId
     */
    public void getUserOrderDetail(ProgressSubscriber<OrderInfo> subscriber, String token, String orderId) {
        // orderId is a String here, not the long used by getOrderVehicle.
        mService.getUserOrderDetail(token, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 查询用户基本信息
     *
     * @param subscriber
     * @param token
     */
    public void getPersonInfo(ProgressSubscriber<PersonInfo> subscriber, String token) {
        // Only the token is passed, with no separate user id.
        mService.getPersonInfo(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 更新个人信息
     *
     * @param subscriber
     * @param token
     * @param body
     */
    public void updatePersonInfo(ProgressSubscriber<PersonUpdateInfo> subscriber, String token, RequestBody body) {
        // Returns the same PersonUpdateInfo type as uploadPersonInfo, which sends a body without
        // any token.
        mService.updatePersonInfo(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 上传文件
     *
     * @param subscriber
     * @param body
     * @param token
     * @param filePath
     */
    public void uploadFile(ProgressSubscriber<FileUploadInfo> subscriber, MultipartBody body, String token, String filePath) {
        // The argument order differs from the token-first wrappers: the multipart body comes
        // first, then token, then filePath, and they reach ApiService in that order. Swapping
        // token and filePath would still compile, because both are Strings, but would send the
        // wrong values.
        mService.uploadFile(body, token, filePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 上传用户信息
     *
     * @param subscriber
     * @param body
     */
    public void uploadPersonInfo(ProgressSubscriber<PersonUpdateInfo> subscriber, RequestBody body) {
        // No token; only the body reaches ApiService.
        mService.uploadPersonInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 车辆问题上报
     *
     * @param subscriber
     * @param token
     * @param body
     */
    public void vehicleProblemReport(ProgressSubscriber<CommonResponseInfo> subscriber, String token, RequestBody body) {
        // Takes a plain RequestBody rather than uploadFile's MultipartBody, so no file parts are
        // built here.
        mService.vehicleProblemReport(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 批量上传文件
     *
     * @param subscriber
     * @param multiBody
     * @param token
     * @param userId
     */
    public void multiUploadFile(ProgressSubscriber<MultiFileUploadInfo> subscriber, MultipartBody multiBody, String token, String userId) {
        // Uses the same body-first order as uploadFile. token and userId are both Strings, so
        // their positions must be kept.
        mService.multiUploadFile( multiBody ,token,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 实名认证
     *
     * @param subscriber
     * @param token
     * @param realName
     */
    public void realNameLicense(ProgressSubscriber<RealNameLicenseInfo> subscriber, String token, RequestBody realName) {
        // Token first, as in most wrappers; the realName body is forwarded as the caller built it.
        mService.realNameLicense(token, realName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 添加驾驶证
     *
     * @param subscriber
     * @param token
     * @param userId
     */
    public void addDriverLicense(ProgressSubscriber<CommonResponseInfo> subscriber, String token, RequestBody userId) {
        // The parameter named userId is a RequestBody, so the caller encodes whatever fields the
        // call needs into it.
        mService.addDriverLicense(token, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 修改驾驶证
     *
     * @param subscriber
     * @param token
     * @param userId
     */
    public void updateDriverLicense(ProgressSubscriber<CommonResponseInfo> subscriber, String token, RequestBody userId) {
        // Identical in shape to addDriverLicense; only the ApiService method differs.
        mService.updateDriverLicense(token, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 取消订单
     *
     * @param subscriber
     * @param token
     */
    public void cancelOrder(ProgressSubscriber<CommonResponseInfo> subscriber, String token) {
        // Only the token is passed; this wrapper supplies no order identifier.
        mService.cancelOrder(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 实名认证查询
     *
     * @param subscriber
     * @param userId
     */
    public void getLicenseInfo(ProgressSubscriber<LicenseInfo> subscriber, String userId) {
        // userId is forwarded as given, with no token.
        mService.getLicenseInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 自助注册
     *
     * @param subscriber
     * @param userId
     */
    public void createUser(ProgressSubscriber<CommonResponseInfo> subscriber, String userId) {
        // Like getLicenseInfo, this passes a single String and no token.
        mService.createUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 支付宝生成订单签名
     *
     * @param subscriber
     * @param token
     * @param body
     */
    public void aliPaySign4Order(ProgressSubscriber<ALiPayResultInfo> subscriber, String token, RequestBody body) {
        // This only fetches the result object from the server; nothing in this class hands it on
        // to a payment component.
        mService.aliPaySign4Order(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 支付宝生成计时订单签名
     *
     * @param subscriber
     * @param token
     * @param body
     */
    public void aliPaySign4RentOrder(ProgressSubscriber<ALiPayResultInfo> subscriber, String token, RequestBody body) {
        // Uses the same types and argument order as aliPaySign4Order; the caller chooses between
        // the two.
        mService.aliPaySign4RentOrder(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 微信生成订单签名
     *
     * @param subscriber
     * @param token
     * @param body
     */
    public void wxPaySign4Order(ProgressSubscriber<WXPayResultInfo> subscriber, String token, RequestBody body) {
        // Returns WXPayResultInfo rather than the ALiPayResultInfo of aliPaySign4Order, with the
        // same token-then-body arguments.
        mService.wxPaySign4Order(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 微信生成计时订单签名
     *
     * @param subscriber
     * @param token
     * @param body
     */
    public void wxPaySign4RentOrder(ProgressSubscriber<WXPayResultInfo> subscriber, String token, RequestBody body) {
        // Same arguments as aliPaySign4RentOrder; only the result type differs.
        mService.wxPaySign4RentOrder(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 支付宝生成押金签名
     *
     * @param subscriber
     * @param token
     * @param body
     */
    public void aliPaySign4Deposit(ProgressSubscriber<ALiPayResultInfo> subscriber, String token, RequestBody body) {
        // Uses the same authorization-first order as getDepositInfo and returnDepositInfo.
        mService.aliPaySign4Deposit(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 微信生成押金签名
     *
     * @param subscriber
     * @param auth
     * @param body
     */
    public void wxPaySign4Deposit(ProgressSubscriber<WXPayResultInfo> subscriber, String auth, RequestBody body) {
        // auth takes the first position that token has in the other signing wrappers and is
        // forwarded unchanged.
        mService.wxPaySign4Deposit(auth, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取押金信息
     *
     * @param subscriber
     * @param authorization
     * @param userId
     */
    public void getDepositInfo(ProgressSubscriber<DepositInfo> subscriber,String authorization,@Body RequestBody userId) {
        // Retrofit reads annotations only from ApiService methods, so the @Body on this wrapper's
        // parameter is not read. How userId is sent is set by ApiService.getDepositInfo.
        mService.getDepositInfo(authorization,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 退还押金
     *
     * @param subscriber
     * @param authorization
     * @param userId
     */
    public void returnDepositInfo(ProgressSubscriber<CommonResponseInfo> subscriber,String authorization,@Body RequestBody userId) {
        // This also carries an unread @Body. The reply is only a CommonResponseInfo, so the caller
        // learns the outcome from that object alone.
        mService.returnDepositInfo(authorization,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 查询可用卷
     *
     * @param subscriber
     * @param authorization
     * @param body
     */
    public void getCanUseTicket(ProgressSubscriber<CanUseTicketInfo> subscriber,String authorization,RequestBody body) {
        // If the subscriber is disposed before the reply arrives, RxJava's disposal cancels the
        // underlying Retrofit call, and no result is delivered.
        mService.getCanUseTicket(authorization,body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 查询活动
     *
     * @param subscriber
     * @param authorization
     * @param body
     */
    public void getActivityList(ProgressSubscriber<ActivityListInfo> subscriber,String authorization,RequestBody body) {
        // Both the authorization string and the body are forwarded exactly as received, and
        // ActivityListInfo arrives on the main thread.
        mService.getActivityList(authorization,body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 查询首页广告
     *
     * @param subscriber
     * @param body
     */
    public void advertisementHome(ProgressSubscriber<AdvertisementInfo> subscriber,RequestBody body) {
        // Token-free and body-only, like login and listNews.
        mService.advertisementHome(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 自助查证
     *
     * @param subscriber
     * @param auth
     * @param body
     */
    public void driverLicenseQuery(ProgressSubscriber<DriverLicenseQueryInfo> subscriber,String auth,RequestBody body) {
        // auth goes first and the body second; DriverLicenseQueryInfo is delivered on the main
        // thread.
        mService.driverLicenseQuery(auth,body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 生成驾驶档案
     *
     * @param subscriber
     * @param auth
     * @param body
     */
    public void faceCert(ProgressSubscriber<FaceCertInfo> subscriber,String auth,RequestBody body) {
        // FaceCertInfo comes back on the main thread; the body goes out unchanged.
        mService.faceCert(auth,body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 车辆上抽档
     *
     * @param subscriber
     * @param auth
     */
    public void driverScoreCheck(ProgressSubscriber<DriverScoreCheckInfo> subscriber,String auth) {
        // Only auth is passed; this wrapper builds no body.
        mService.driverScoreCheck(auth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 根据城市查网点接口
     *
     * @param subscriber
     * @param auth
     * @param body
     */
    public void searchNetworkList(ProgressSubscriber<SearchNetworkListInfo> subscriber,String auth,RequestBody body) {
        // Unlike getNetworkList, this takes auth and a body and returns SearchNetworkListInfo
        // instead of NetworkInfo.
        mService.searchNetworkList(auth,body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 查询关注动态
     *
     * @param subscriber
     * @param body
     */
    public void listNews(ProgressSubscriber<ListNewsInfo> subscriber,RequestBody body) {
        // Body-only and token-free, like advertisementHome.
        mService.listNews(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 护航的参保接口
     *
     * @param subscriber
     * @param auth
     * @param body
     */
    public void insuranceInsert(ProgressSubscriber<CommonResponseInfo> subscriber,String auth,RequestBody body) {
        // The only result is a CommonResponseInfo, so any detail about the outcome has to come
        // from that object.
        mService.insuranceInsert(auth,body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 查询是否为会籍车以及护航车
     *
     * @param subscriber
     * @param auth
     * @param body
     */
    public void pecancyVeicle(ProgressSubscriber<PecancyVeicleInfo> subscriber,String auth,RequestBody body) {
        // auth and body are both forwarded, and the reply is parsed as PecancyVeicleInfo.
        mService.pecancyVeicle(auth,body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 查超36分
     *
     * @param subscriber
     * @param auth
     * @param body
     */
    public void scoreQuery(ProgressSubscriber<ScoreQueryInfo> subscriber,String auth,RequestBody body) {
        // Parses the reply as ScoreQueryInfo and delivers it on the main thread.
        mService.scoreQuery(auth,body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 公司大客户批量添加实名认证信息
     *
     * @param subscriber
     * @param auth
     * @param body
     */
    public void companyInsertDrivers(ProgressSubscriber<CommonResponseInfo> subscriber,String auth,RequestBody body) {
        // One request carries the whole batch in its body; this class neither splits it nor
        // retries it on failure.
        mService.companyInsertDrivers(auth,body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
