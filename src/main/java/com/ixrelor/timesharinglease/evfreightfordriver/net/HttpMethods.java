/*
 * Gives the app one shared client for the ApiService endpoints, reached through getInstance, whose
 * holder class builds it on first use. init wires a fresh OkHttpClient with a connect timeout, a
 * Retrofit using the lazily built static Gson and the RxJava2 call adapter, and the ApiService
 * proxy that every public method reads. Each public method forwards its arguments unchanged to the
 * same-named ApiService method and returns nothing, so results and errors reach the caller only
 * through the ProgressSubscriber it passed in. setBaseUrl swaps the Retrofit and service, which
 * affects only calls started afterwards.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import com.ixrelor.timesharinglease.net.gson.DoubleDefault0Adapter;
import com.ixrelor.timesharinglease.net.gson.IntegerDefault0Adapter;
import com.ixrelor.timesharinglease.net.gson.LongDefault0Adapter;
import com.ixrelor.timesharinglease.evfreightfordriver.net.gson.StringDefault0Adapter;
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

/**
 * Wraps ApiService so that each call runs on the IO scheduler and delivers its result on the
 * Android main thread. Each instance owns one OkHttpClient, one Retrofit and one ApiService, built
 * in init and rebuilt when the base URL changes.
 */
public class HttpMethods {

    /**
     * Applied in seconds to the connect timeout only; read and write timeouts stay at OkHttp's
     * defaults, so a slow response can time out well before 20 seconds.
     */
    private static final int DEFAULT_TIMEOUT = 20;
    /**
     * Static and built once by buildGson, so every instance and every rebuild through setBaseUrl
     * shares the same adapters instead of creating new ones.
     */
    private static Gson gson;

    /**
     * Replaced on every init; in this class it is only used inside init to create mService.
     */
    private Retrofit mRetrofit;
    /**
     * Read at call time by each public method, so after setBaseUrl new requests use the new URL
     * while requests already subscribed finish on the old client.
     */
    private ApiService mService;

    /**
     * Initialised before either constructor body runs, so the private constructor sees the system
     * property "timesharinglease.api.driver" or the fallback. Retrofit rejects a base URL whose
     * path does not end in "/", so any replacement value needs that trailing slash.
     */
    private String baseUrl = System.getProperty("timesharinglease.api.driver", "https://www.freight-service.example/");

    /**
     * Only SingletonHolder calls this in the shown code; it builds against the field's starting
     * value.
     */
    private HttpMethods() {
        init(baseUrl);
    }

    /**
     * Builds against the given URL without storing it, so this instance's baseUrl field keeps its
     * starting value until setBaseUrl writes it.
     */
    public HttpMethods(String baseUrl) {
        init(baseUrl);
    }

    /**
     * Rebuilds the whole stack, including a new OkHttpClient with its own connection pool, not
     * just the URL. Example: with a base ending in "v2/", getMyOrders then posts to
     * ".../v2/api/driver/frontend/order".
     */
    public void setBaseUrl(String baseUrl) {
        // Stored before init runs, so if init throws on a malformed URL, the field holds the new
        // value while mRetrofit and mService keep the old ones.
        this.baseUrl = baseUrl;
        init(baseUrl);
    }

    /**
     * Creates every networking object from scratch; both constructors and setBaseUrl call it.
     */
    private void init(String baseUrl) {
        //手动创建一个OkHttpClient并设置超时时间
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        //设置超时
        httpClientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);

        // The Gson converter parses each response body into the bean type declared in ApiService,
        // and the RxJava2 adapter is what lets those methods return Observable. baseUrl throws
        // IllegalArgumentException for a URL that cannot be parsed or that lacks the trailing
        // slash, and then nothing is assigned here.
        mRetrofit = new Retrofit.Builder()
                .client(httpClientBuilder.build())
                //设置使用Gson解析
                .addConverterFactory(GsonConverterFactory.create(buildGson()))
                // 添加Rxjava2
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                //设置基础URL
                .baseUrl(baseUrl)
                .build();
        // Produces a dynamic proxy; by default Retrofit checks a method's annotations when that
        // method is first called, not at this point.
        mService = mRetrofit.create(ApiService.class);
    }

    /**
     * 获取单例
     */
    public static HttpMethods getInstance() {
        // The JVM initialises the holder class on first access, so the instance is built once,
        // lazily, without explicit locking.
        return SingletonHolder.INSTANCE;
    }

    /**
     * Keeping INSTANCE in a nested class delays construction until getInstance is first called.
     */
    public static class SingletonHolder {
        /**
         * Uses the private constructor, so the shared instance starts on the system property or
         * fallback URL.
         */
        static final HttpMethods INSTANCE = new HttpMethods();
    }

    /**
     * 用于服务器返回json字段为null时解析crash问题
     */
    private static Gson buildGson() {
        // The first init creates the Gson; later inits, including rebuilds, get the same object
        // back.
        if (gson == null) {
            // Boxed and primitive classes are registered separately because Gson looks adapters up
            // by exact type, so an int field would not use an adapter registered only for Integer.
            // These seven registrations replace Gson's built-in handling for those types.
            gson = new GsonBuilder()
                    .registerTypeAdapter(Integer.class, new IntegerDefault0Adapter())
                    .registerTypeAdapter(int.class, new IntegerDefault0Adapter())
                    .registerTypeAdapter(Double.class, new DoubleDefault0Adapter())
                    .registerTypeAdapter(double.class, new DoubleDefault0Adapter())
                    .registerTypeAdapter(Long.class, new LongDefault0Adapter())
                    .registerTypeAdapter(long.class, new LongDefault0Adapter())
                    .registerTypeAdapter(String.class, new StringDefault0Adapter())
                    .create();
        }
        return gson;
    }

    /**
     * 登录
     */
    public void doLogin(ProgressSubscriber<UserInfo> subscriber, RequestBody requestBody) {
        // Sent without a token header. subscribe(Observer) returns nothing, so no Disposable is
        // kept here, and stopping a request is up to the subscriber. UserInfo comes from the
        // shared bean package, not this module's beans.
        mService.doLogin(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 退出登录
     */
    public void doLoginOut(ProgressSubscriber<ResponseInfo> subscriber, String token) {
        // A GET carrying only the token header; success delivers a ResponseInfo.
        mService.doLoginOut(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取我的订单列表
     */
    public void getMyOrders(ProgressSubscriber<MyOrderInfo> subscriber, String token, RequestBody requestBody) {
        // The body carries whatever query the caller built; nothing here adds paging or filters.
        mService.getMyOrders(token, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 根据订单ID获取订单详情
     */
    public void getOrderDetail(ProgressSubscriber<OrderDetailInfo> subscriber, String token, long orderId) {
        // The long orderId is written into the path, so 42 requests
        // ".../api/order/entrust/frontend/42".
        mService.getOrderDetail(token, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取重置密码的验证码
     */
    public void getResetPwdCode(ProgressSubscriber<ResponseInfo> subscriber, RequestBody requestBody) {
        // Sent without a token header; the caller's body is posted as is.
        mService.getResetPwdCode(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 重置密码
     */
    public void doResetPassword(ProgressSubscriber<ResponseInfo> subscriber, RequestBody requestBody) {
        // Resolves from the host root because its ApiService path begins with a slash.
        mService.doResetPassword(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 跳转出发地
     */
    public void goDeliveryLocation(ProgressSubscriber<ResponseInfo> subscriber, String token, RequestBody requestBody) {
        // First of five dispatch calls that post to driverDispatch/insert, to, go, arrive and
        // finished. Each is a separate request, and nothing here checks which one came before.
        mService.goDeliveryLocation(token, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 到达出发地
     */
    public void arrivalDeliveryLocation(ProgressSubscriber<ResponseInfo> subscriber, String token, RequestBody requestBody) {
        // Posts the caller's body to driverDispatch/to.
        mService.arrivalDeliveryLocation(token, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 跳转目的地
     */
    public void goReceivingLocation(ProgressSubscriber<ResponseInfo> subscriber, String token, RequestBody requestBody) {
        // Posts the caller's body to driverDispatch/go.
        mService.goReceivingLocation(token, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 到达目的地
     */
    public void arrivalReceivingLocation(ProgressSubscriber<ResponseInfo> subscriber, String token, RequestBody requestBody) {
        // Posts the caller's body to driverDispatch/arrive.
        mService.arrivalReceivingLocation(token, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 确认回单
     */
    public void confirmReceipt(ProgressSubscriber<ResponseInfo> subscriber, String token, RequestBody requestBody) {
        // Posts the caller's body to driverDispatch/finished; success delivers a plain
        // ResponseInfo.
        mService.confirmReceipt(token, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 接单
     */
    public void doAcceptOrder(ProgressSubscriber<ResponseInfo> subscriber, String token, RequestBody requestBody) {
        // Accept, refuse and grab each post to their own driver/frontend endpoint, and this class
        // keeps no state between them.
        mService.doAcceptOrder(token, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 拒单
     */
    public void doRefuseOrder(ProgressSubscriber<ResponseInfo> subscriber, String token, RequestBody requestBody) {
        // A non-2xx reply reaches the subscriber's onError as an HttpException rather than as a
        // ResponseInfo.
        mService.doRefuseOrder(token, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 查询个人信息
     */
    public void getPersonInfo(ProgressSubscriber<PersonInfo> subscriber, String token) {
        // A GET with only the token header, parsed into PersonInfo.
        mService.getPersonInfo(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 编辑个人信息
     */
    public void updatePersonInfo(ProgressSubscriber<PersonUpdateInfo> subscriber, String token, RequestBody requestBody) {
        // Delivers a PersonUpdateInfo rather than the generic ResponseInfo used by most write
        // calls.
        mService.updatePersonInfo(token, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 文件上传
     */
    public void uploadFile(ProgressSubscriber<FileUploadInfo> subscriber, String token,  MultipartBody multipartBody,String businessName,String businessNo) {
        // businessName and businessNo become query parameters; Retrofit leaves out a query
        // parameter whose value is null.
        mService.uploadFile(token, multipartBody,businessName, businessNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取车型
     */
    public void getVehicleType(ProgressSubscriber<VehicleTypeInfo> subscriber, String token, RequestBody requestBody) {
        // Vehicle styles are fetched with a POST whose body holds the caller's query.
        mService.getVehicleType(token, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取价格标准
     */
    public void getChargesStandard(ProgressSubscriber<ChargesStandardInfo> subscriber, String token, String vehicleStyleId, String city) {
        // Passes vehicleStyleId and city in the same order; ApiService binds them by name, so city
        // "Shenzhen" with vehicleStyleId "7" requests ".../fee/scale/Shenzhen/7".
        mService.getChargesStandard(token, vehicleStyleId, city)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 根据订单ID获取订单费用详情
     */
    public void getPriceDetail(ProgressSubscriber<PriceDetailInfo> subscriber, String token, String orderId) {
        // Unlike the long in getOrderDetail, orderId here is a String and is URL-encoded into the
        // path as given.
        mService.getPriceDetail(token, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取预约订单列表
     */
    public void getReserveOrder(ProgressSubscriber<ReserveOrderInfo> subscriber, String token, RequestBody requestBody) {
        // Posts the caller's body and delivers the parsed ReserveOrderInfo.
        mService.getReserveOrder(token, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 抢单
     */
    public void doGrabOrder(ProgressSubscriber<ResponseInfo> subscriber, String token, RequestBody requestBody) {
        // Posts the caller's body to driver/frontend/contend.
        mService.doGrabOrder(token, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 司机开工
     */
    public void startWorking(ProgressSubscriber<ResponseInfo> subscriber, String token) {
        // A POST with only the token header and no body parameter.
        mService.startWorking(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 司机停工
     */
    public void stopWorking(ProgressSubscriber<ResponseInfo> subscriber, String token) {
        // Mirrors startWorking against the stop endpoint; nothing here records which state was
        // last set.
        mService.stopWorking(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 上传司机实时坐标
     */
    public void uploadLocation(ProgressSubscriber<ResponseInfo> subscriber, String token, RequestBody requestBody) {
        // Sends one position per call; no repeat is scheduled here, so periodic uploads need
        // repeated calls from the caller.
        mService.uploadLocation(token, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 司机签到签退
     */
    public void doSignInOff(ProgressSubscriber<ResponseInfo> subscriber, String token, RequestBody requestBody) {
        // Posts the caller's body to driver/frontend/record/insert.
        mService.doSignInOff(token, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 查询签到记录
     */
    public void getSignRecord(ProgressSubscriber<SignRecordInfo> subscriber, String token, RequestBody requestBody) {
        // Posts to driver/frontend/record, the path that doSignInOff extends with "/insert".
        mService.getSignRecord(token, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 查询司机开工状态
     */
    public void getDriverStatus(ProgressSubscriber<DriverStatusInfo> subscriber, String token) {
        // A GET with only the token header, parsed into DriverStatusInfo.
        mService.getDriverStatus(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 查询是否有未读消息
     */
    public void queryIsUnreadMsg(ProgressSubscriber<MsgStatusInfo> subscriber, String token) {
        // A GET with only the token header; the result arrives as MsgStatusInfo.
        mService.queryIsUnreadMsg(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 查询消息列表
     */
    public void getMsgList(ProgressSubscriber<MsgListInfo> subscriber, String token, RequestBody requestBody) {
        // The caller's body is posted as the list query, and the result is a MsgListInfo.
        mService.getMsgList(token, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 更改消息的已读状态
     */
    public void updateMsgStatus(ProgressSubscriber<ResponseInfo> subscriber, String token, RequestBody requestBody) {
        // Posts the caller's body to jpush/read; success delivers a ResponseInfo.
        mService.updateMsgStatus(token, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 查询调度列表
     */
    public void driverDispatchList(ProgressSubscriber<DriverDispatchList> subscriber, String token, RequestBody requestBody) {
        // Posts the caller's body to driverDispatch/list, under the same prefix as the five
        // dispatch stage calls.
        mService.driverDispatchList(token, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
