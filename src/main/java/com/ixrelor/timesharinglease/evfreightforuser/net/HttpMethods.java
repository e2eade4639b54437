/*
 * Builds a Retrofit client for ApiService and offers one method per endpoint that subscribes a
 * caller-supplied ProgressSubscriber to the request. init creates the OkHttp client, attaches a
 * shared Gson converter and the RxJava2 call adapter, then creates mService. Every wrapper reads
 * mService when it is called, so setBaseUrl redirects later calls. Each wrapper runs the network
 * call on the io scheduler and delivers results on the Android main thread. getInstance hands out
 * one shared instance whose base URL comes from a system property or the built-in default.
 */
package com.ixrelor.timesharinglease.evfreightforuser.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import com.ixrelor.timesharinglease.net.gson.DoubleDefault0Adapter;
import com.ixrelor.timesharinglease.net.gson.IntegerDefault0Adapter;
import com.ixrelor.timesharinglease.net.gson.LongDefault0Adapter;
import com.ixrelor.timesharinglease.evfreightforuser.net.gson.StringDefault0Adapter;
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
 * Each instance holds its own Retrofit and service; the only state shared between instances is the
 * static Gson.
 */
public class HttpMethods {
    /**
     * Replaced as a whole by every init call; the wrappers read it on each call instead of keeping
     * their own copy.
     */
    private ApiService mService;
    // 设置超时时间
    private static final int DEFAULT_TIMEOUT = 20;
    private Retrofit mRetrofit;
    /**
     * Field initializers run before a constructor body, so the private constructor already sees
     * the system property value here, or the default when the property is unset, when it calls
     * init.
     */
    private String baseUrl = System.getProperty("timesharinglease.api.shipper", "https://www.app-server.example/");// 正式服务器

    /**
     * Reached only through SingletonHolder, so application code gets this configuration through
     * getInstance.
     */
    private HttpMethods(){
        init(baseUrl);
    }

    public HttpMethods(String baseUrl){
        init(baseUrl);
    }

    /**
     * Stores the value and rebuilds mRetrofit and mService, so later requests from this instance
     * go to the new URL.
     */
    public void setBaseUrl(String baseUrl){
        this.baseUrl = baseUrl;
        // A new OkHttpClient is built on every call, so pooled connections from the old client are
        // not reused; requests already subscribed finish on the old client, because Retrofit calls
        // keep the client that created them.
        init(baseUrl);
    }

    /**
     * 创建retrofit对象
     */
    private void init(String baseUrl){
        //手动创建一个OkHttpClient并设置超时时间
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // Only the connect timeout is set, at 20 seconds; read and write timeouts keep OkHttp's
        // defaults.
        httpClientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);

        mRetrofit = new Retrofit.Builder()
                .client(httpClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create(buildGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();

        // create returns a dynamic proxy; each ApiService method's annotations are parsed the
        // first time that method is called, not here.
        mService = mRetrofit.create(ApiService.class);
    }

    //构建HttpMethods单例
    public static class SingletonHolder{
        /**
         * Holder idiom: the JVM initializes this class once, on first access to INSTANCE, so the
         * client is built on the first getInstance call and not when HttpMethods loads.
         */
        static final HttpMethods INSTANCE = new HttpMethods();
    }

    //获取HttpMethods单例
    public static HttpMethods getInstance(){
        return SingletonHolder.INSTANCE;
    }


    /**
     * Integer类型的数据为null时，返回0；字符串数据返回“”。
     */
    private static Gson gson = null;
    /**
     * Built lazily on the first init, then reused by every later init, including those from
     * setBaseUrl and other instances.
     */
    private static Gson buildGson(){
        if(gson == null){
            // Boxed and primitive types are registered separately because Gson looks adapters up
            // by exact type, so an int field would not use the adapter registered for Integer.
            gson =  new GsonBuilder()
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
     * Every wrapper below follows this pattern: subscribing starts the request, subscribeOn(io)
     * keeps the blocking HTTP call off the calling thread, and observeOn(mainThread) delivers
     * onNext, onError and onComplete on the Android main thread so the subscriber can update
     * views. Nothing is returned, so cancelling goes through the subscriber.
     */
    public void login(ProgressSubscriber<UserInfo> subscriber, RequestBody body){
        mService.doLogin(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * A null token is allowed; Retrofit then sends the request without the header.
     */
    public void loginOut(ProgressSubscriber<CommonResponseInfo> subscriber, String token){
        mService.doLoginOut(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Because the Observable carries the parsed body, a non-2xx HTTP status reaches the
     * subscriber's onError as an HttpException rather than through onNext.
     */
    public void resetPwd(ProgressSubscriber<CommonResponseInfo> subscriber, RequestBody body){
        mService.doResetPwd(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getResetPwdCode(ProgressSubscriber<CommonResponseInfo> subscriber, RequestBody body){
        mService.getResetPwdCode(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void register(ProgressSubscriber<UserInfo> subscriber, RequestBody body){
        mService.doRegister(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getRegisterCode(ProgressSubscriber<CommonResponseInfo> subscriber, RequestBody body){
        mService.getRegisterCode(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * businessName and businessNo are passed straight into the query string; null values are
     * dropped by Retrofit.
     */
    public void uploadFile(ProgressSubscriber<FileUploadInfo> subscriber, MultipartBody file, String businessName, String businessNo){
        mService.uploadFile(file, businessName, businessNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The token goes in the "token" header, and the body is forwarded as built by the caller.
     */
    public void uploadPersonInfo(ProgressSubscriber<PersonUpdateInfo> subscriber, String token, RequestBody body){
        mService.uploadPersonInfo(token, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getChargesStandard(ProgressSubscriber<ChargesStandardInfo> subscriber, String token, RequestBody body){
        mService.getChargesStandard(token, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getVehicleType(ProgressSubscriber<VehicleTypeInfo> subscriber, String token, RequestBody body){
        mService.getVehicleType(token, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getPersonInfo(ProgressSubscriber<PersonInfo> subscriber, String token){
        mService.getPersonInfo(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Paging parameters travel inside the caller's body; this method adds nothing to it.
     */
    public void getMyOrders(ProgressSubscriber<MyOrderInfo> subscriber, String token, RequestBody body){
        mService.getMyOrders(token, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * orderId is written into the path in its decimal form, so 42 yields
     * "api/order/entrust/frontend/42".
     */
    public void getOrderDetail(ProgressSubscriber<OrderDetailInfo> subscriber, String token, long orderId){
        mService.getOrderDetail(token, orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Same path form as getOrderDetail but under "detail/", with the reply parsed into
     * PriceDetailInfo.
     */
    public void getPriceDetail(ProgressSubscriber<PriceDetailInfo> subscriber, String token, long orderId){
        mService.getPriceDetail(token, orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Takes the same token and body shape as createOrder, but posts to the estimate path and
     * parses the reply into EstimatedPriceInfo.
     */
    public void getEstimatedPrice(ProgressSubscriber<EstimatedPriceInfo> subscriber, String token, RequestBody body){
        mService.getEstimatedPrice(token, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void updatePersonInfo(ProgressSubscriber<PersonUpdateInfo> subscriber, String token, RequestBody body){
        mService.updatePersonInfo(token, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Same arguments as uploadFile; only the endpoint and the result type differ.
     */
    public void multiUploadFile(ProgressSubscriber<MultiFileUploadInfo> subscriber, MultipartBody file, String businessName, String businessNo){
        mService.multiUploadFile(file, businessName, businessNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Sends only the token header with no body; the ApiService path begins with "/", so it
     * resolves from the host root.
     */
    public void createUser(ProgressSubscriber<CommonResponseInfo> subscriber, String token){
        mService.createUser(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The order and deposit payment methods that follow pair one provider with one purpose, so
     * four endpoints reuse two result types.
     */
    public void aliPaySign4Order(ProgressSubscriber<ALiPayResultInfo> subscriber, String token, RequestBody body){
        mService.aliPaySign4Order(token, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void wxPaySign4Order(ProgressSubscriber<WXPayResultInfo> subscriber, String token, RequestBody body){
        mService.wxPaySign4Order(token, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Differs from aliPaySign4Order only in the endpoint, so the body and result handling match.
     */
    public void aliPaySign4Deposit(ProgressSubscriber<ALiPayResultInfo> subscriber, String token, RequestBody body){
        mService.aliPaySign4Deposit(token, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void wxPaySign4Deposit(ProgressSubscriber<WXPayResultInfo> subscriber, String token, RequestBody body){
        mService.wxPaySign4Deposit(token, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The reply is parsed into CreateOrderInfo; any order id the caller later needs comes from
     * that object.
     */
    public void createOrder(ProgressSubscriber<CreateOrderInfo> subscriber, String token, RequestBody body){
        mService.createOrder(token, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * orderId is a String here, so Retrofit URL-encodes it into the path segment; an id containing
     * "/" is sent as "%2F".
     */
    public void cancelOrder(ProgressSubscriber<CancelOrderInfo> subscriber, String token, String orderId){
        mService.cancelOrder(token, orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Posts the caller's payment choice with the token; the result arrives on the main thread like
     * every other wrapper.
     */
    public void setPayType(ProgressSubscriber<SetPayTypeInfo> subscriber, String token, RequestBody body){
        mService.setPayType(token, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

}
