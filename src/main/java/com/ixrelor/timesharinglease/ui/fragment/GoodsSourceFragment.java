/*
 * Runs the freight ordering screen: the user pages through vehicle types loaded by
 * VehicleTypePresenter, picks sender and receiver places in MapSearchActivity, and submits an
 * order through CreateOrderPresenter. Picked places arrive as EventBus ActivityResultEvents, which
 * fill the shared CreateOrderParam and the two route endpoints. Once both endpoints are set, an
 * AMap driving-distance query runs, and its result goes to EstimatePricePresenter, whose answer
 * updates the cost label and unlocks the price detail screen. Selecting another vehicle page
 * repeats the distance and price steps for that vehicle. EventBus also delivers location fixes,
 * which centre the map once and are saved to preferences.
 */
package com.ixrelor.timesharinglease.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.bumptech.glide.Glide;
import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.event.ActivityResultEvent;
import com.ixrelor.timesharinglease.evfreightforuser.bean.request.CreateOrderParam;
import com.ixrelor.timesharinglease.evfreightforuser.bean.response.EstimatedPriceInfo;
import com.ixrelor.timesharinglease.evfreightforuser.bean.response.VehicleTypeInfo;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.IEstimatePricePresenter;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.IVehicleTypePresenter;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.impl.CreateOrderPresenter;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.impl.EstimatePricePresenter;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.impl.VehicleTypePresenter;
import com.ixrelor.timesharinglease.evfreightforuser.ui.activity.MapSearchActivity;
import com.ixrelor.timesharinglease.evfreightforuser.ui.activity.OrderDetailActivity;
import com.ixrelor.timesharinglease.evfreightforuser.ui.activity.PriceDetailActivity;
import com.ixrelor.timesharinglease.evfreightforuser.ui.adapter.CarouselAdapter;
import com.ixrelor.timesharinglease.evfreightforuser.view.ICreateOrderView;
import com.ixrelor.timesharinglease.evfreightforuser.view.IEstimatePriceView;
import com.ixrelor.timesharinglease.evfreightforuser.view.IVehicleTypeView;
import com.ixrelor.timesharinglease.permission.PermissionHelper;
import com.ixrelor.timesharinglease.ui.dialog.NoBackgroudDialog;
import com.ixrelor.timesharinglease.ui.dialog.ReservationDialog;
import com.ixrelor.timesharinglease.ui.widdget.NoScrollViewPager;
import com.ixrelor.timesharinglease.util.AppUtils;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.ixrelor.timesharinglease.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * function:货源
 */
public class GoodsSourceFragment extends Fragment implements IVehicleTypeView, IEstimatePriceView, ICreateOrderView {

    /**
     * Request codes passed to MapSearchActivity through the host activity; onActivityResult below
     * matches them on the ActivityResultEvent to decide whether the picked place is the sender or
     * the receiver end.
     */
    public static final int REQUEST_CODE_SEND = 101;
    public static final int REQUEST_CODE_RECEIVE = 102;

    /**
     * Views injected by ButterKnife in onCreateView and released by bind.unbind() in
     * onDestroyView, so they are only usable between those two calls.
     */
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.iv_pre)
    ImageView ivPre;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_send_address)
    TextView tvSendAddress;
    @BindView(R.id.tv_receipt_address)
    TextView tvReceiptAddress;
    @BindView(R.id.tv_price_detail)
    TextView tvPriceDetail;
    @BindView(R.id.btn_now_use_car)
    Button btnNowUseCar;
    @BindView(R.id.btn_reserve_car)
    Button btnReserveCar;
    @BindView(R.id.tv_estimated_cost)
    TextView tvEstimatedCost;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.rl_desc)
    RelativeLayout rlDesc;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;

    /**
     * Handle returned by ButterKnife.bind, kept so onDestroyView can release the view bindings.
     */
    private Unbinder bind;

    /**
     * Lets only the first location event recentre the camera, so later fixes don't pull the map
     * away from where the user moved it.
     */
    private boolean isFirstLocate = true;
    /**
     * Tracks whether rlContent shows its full height; it starts true, so the first tap on ivExpand
     * collapses the panel.
     */
    private boolean isExpand = true;

    private AMap mapControl;

    private IVehicleTypePresenter vehicleTypePresenter;
    private IEstimatePricePresenter estimatePricePresenter;

    /**
     * Endpoints for the driving distance query; each is replaced only when a picked place has
     * positive latitude and longitude.
     */
    private LatLonPoint startPointLatlng;
    private LatLonPoint endPointLatlng;
    private String userId;
    /**
     * Read once in initData from appInfo, falling back to 上海市; later location events store a new
     * city in preferences but do not change this field.
     */
    private String city;
    private String token;
    private SharedPreferences userSp;
    private SharedPreferences appSp;
    private boolean isLogin;
    private LatLng currentLatLng;

    /**
     * Stays null until a non-empty vehicle list arrives, and while it is null doPre and doNext do
     * nothing.
     */
    private List<VehicleTypeInfo.DataBean.ResultListBean> vehicleList;
    private CarouselAdapter carouselAdapter;
    /**
     * Pager position, moved only by doPre and doNext, whose bounds checks keep it within
     * 0..size-1.
     */
    private int currentIndex = 0;
    /**
     * Id of the vehicle on the current page; null until vehicle types load, and sent to both price
     * estimation and order creation.
     */
    private String selectVehicleStyleId;
    /**
     * Latest estimate; the price detail screen refuses to open until it is set.
     */
    private EstimatedPriceInfo.DataBean priceDetailBean;

    private CreateOrderPresenter orderPresenter;
    private PermissionHelper permissionHelper;
    private List<View> vehicleViews;
    /**
     * Full height of rlContent, measured once in onViewCreated; doExpand animates between 0 and
     * this value.
     */
    private int rlContentHeight;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy, so location and activity-result events are
        // delivered for the whole fragment lifetime, not only while the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_source, container, false);
        bind = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // MapView has to be told about lifecycle changes, and this call runs before unbind clears
        // the bound field.
        mapView.onDestroy();
        bind.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the map must exist before initData starts its requests, and initData
        // creates appSp and the presenters that the event handlers and callbacks rely on.
        initMap(savedInstanceState);
        initView();
        initData();

        // Measured after the layout is inflated; the value becomes the target height of the expand
        // and collapse animation.
        rlContentHeight = UIUtils.getViewHeight(rlContent);
    }

    private void initMap(Bundle savedInstanceState) {
        // MapView.onCreate must run before getMap so the map instance is ready; the saved bundle
        // restores map state after recreation.
        mapView.onCreate(savedInstanceState);
        mapControl = mapView.getMap();
        UiSettings mapUiSettings = mapControl.getUiSettings();
        mapUiSettings.setZoomControlsEnabled(false);
        mapUiSettings.setMyLocationButtonEnabled(false);
        // Starts at zoom level 14; the first location event sets the centre later.
        CameraUpdate cameraUpdate = CameraUpdateFactory.zoomTo(14);
        mapControl.moveCamera(cameraUpdate);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLocation(AMapLocation location) {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        currentLatLng = new LatLng(latitude, longitude);
        String currentCity = location.getCity();
        // commit writes synchronously, so the values are stored before the method goes on.
        appSp.edit()
                .putString("location", latitude + "#" + longitude)
                .putString("currentCity", currentCity).commit();
        if (isFirstLocate) {
            CameraUpdate update = CameraUpdateFactory.newLatLng(currentLatLng);
            mapControl.moveCamera(update);
            isFirstLocate = false;
        }
    }

    private void initView() {
        // The pager is moved through doPre and doNext, which keep currentIndex in step with the
        // page shown.
        viewpager.setNoScroll(true);
        tvPriceDetail.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    private void initData() {
        userSp = SPreferencesUtils.getSPreference("userInfo");
        appSp = SPreferencesUtils.getSPreference("appInfo");
        // Token and user id are read once here and reused for every vehicle, estimate and order
        // request below.
        token = SPreferencesUtils.getToken(userSp);
        userId = SPreferencesUtils.getUserId(userSp);
        city = appSp.getString("currentCity", "上海市");
        vehicleTypePresenter = new VehicleTypePresenter(getActivity(), this);
        // Vehicle types load asynchronously; the results come back through onGetVehicleTypeSuccess
        // or onGetVehicleTypeFail.
        vehicleTypePresenter.getVehicleType(token, city, 1);
        //估价
        estimatePricePresenter = new EstimatePricePresenter(getActivity(), this);
        orderPresenter = new CreateOrderPresenter(this);
    }

    /**
     * Order request built up over time: addresses and coordinates come from onActivityResult,
     * contact details from the address dialog, mileage from the distance search, an appointment
     * date from the reservation dialog, and the remaining fields just before submission.
     */
    private CreateOrderParam param = new CreateOrderParam();

    @OnClick({R.id.tv_price_detail, R.id.btn_now_use_car, R.id.btn_reserve_car, R.id.tv_send_address, R.id.tv_receipt_address,
                     R.id.iv_pre, R.id.iv_next, R.id.iv_expand
             })
    public void onClick(View view) {
        switch (view.getId()) {
            // The address picker is started from the host activity, so its result goes to the
            // activity rather than this fragment; the fragment receives it through the
            // ActivityResultEvent subscriber.
            case R.id.tv_send_address:
                //发货地址
                getActivity().startActivityForResult(new Intent(getContext(), MapSearchActivity.class),
                        REQUEST_CODE_SEND);
                break;
            case R.id.tv_receipt_address:
                //收货地址
                getActivity().startActivityForResult(new Intent(getContext(), MapSearchActivity.class),
                        REQUEST_CODE_RECEIVE);
                break;
            case R.id.iv_pre:
                doPre();
                break;
            case R.id.iv_next:
                doNext();
                break;
            // Coordinates are checked as strings, and an empty value means onActivityResult has
            // not yet handled that end, because it writes both values on every pick.
            case R.id.btn_now_use_car:
                String senderLatitude = param.getSenderLatitude();
                String senderLongitude = param.getSenderLongitude();
                if (TextUtils.isEmpty(senderLatitude) || TextUtils.isEmpty(senderLongitude)) {
                    ToastUtil.showShortToast("请选择发货地址");
                    return;
                }
                String receiverLatitude = param.getReceiverLatitude();
                String receiverLongitude = param.getReceiverLongitude();
                if (TextUtils.isEmpty(receiverLatitude) || TextUtils.isEmpty(receiverLongitude)) {
                    ToastUtil.showShortToast("请选择收获地址");
                    return;
                }
                // Fields known only at submit time are filled now; selectVehicleStyleId can still
                // be null if vehicle types never loaded, and any appointment date set earlier
                // stays in param.
                param.setCity(city);
                param.setMapSource("AMAP");
                param.setRemark(etContent.getText().toString().trim());
                param.setSenderId(userId);
                param.setVehicleStyleId(selectVehicleStyleId);
                //立即下单
                orderPresenter.createOrder(token, param);
                break;
            // Only records the chosen date in param; within this fragment an order is sent only by
            // the immediate order button.
            case R.id.btn_reserve_car:
                //预约下单
                showReservationDialog();
                break;
            case R.id.iv_expand:
                //展开与折叠计价
                doExpand();
                break;
            case R.id.tv_price_detail:
                //计价详情
                if (priceDetailBean == null) {
                    ToastUtil.showShortToast("请选择尚未获取预估价格，请确认已选择地址");
                    return;
                }
                Intent intent = new Intent(getActivity(), PriceDetailActivity.class);
                // The bean is passed whole as an extra, so its type has to be Serializable or
                // Parcelable.
                intent.putExtra("priceDetailBean", priceDetailBean);
                startActivity(intent);
                break;
        }
    }

    /**
     * The listener is attached after show, and the chosen date string is stored as it is and sent
     * with the next order.
     */
    private void showReservationDialog() {
        ReservationDialog reservationDialog = new ReservationDialog(getActivity());
        reservationDialog.show();
        reservationDialog.setOnResultListener(new ReservationDialog.OnResultListener() {
            @Override
            public void onResult(String date) {
                param.setAppointmentDate(date);
            }
        });
    }

    /**
     * With three vehicles the indices run 0..2; at 2 it shows a toast and stays put. Moving the
     * pager fires onPageSelected, which refreshes the vehicle id and the estimate.
     */
    private void doNext() {
        if (vehicleList == null) {
            return;
        }
        if (currentIndex == vehicleList.size()-1) {
            ToastUtil.showShortToast("当前是最后一页了");
            return;
        }
        currentIndex++;
        viewpager.setCurrentItem(currentIndex);
    }

    /**
     * Mirror of doNext, stopping at index 0 with a toast.
     */
    private void doPre() {
        if (vehicleList == null) {
            return;
        }
        if (currentIndex==0) {
            ToastUtil.showShortToast("当前是第一页了");
            return;
        }
        currentIndex--;
        viewpager.setCurrentItem(currentIndex);
    }

    /**
     * Animates the rlContent height over 600 ms. The flag flips before the animation starts, so
     * the end listener sees the new state: collapsing runs from rlContentHeight down to 0 and ends
     * with ic_arr_top, and expanding runs from 0 up to rlContentHeight and ends with
     * ic_arr_bottom.
     */
    private void doExpand() {
        int startValue = 0;
        int endValue = rlContentHeight;
        if (isExpand) {
            startValue = rlContentHeight;
            endValue = 0;
        }
        isExpand = !isExpand;

        ValueAnimator animator = ValueAnimator.ofInt(startValue, endValue);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the interpolated height into the layout params and sets them
                // again, which requests a new layout pass.
                int value = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = rlContent.getLayoutParams();
                layoutParams.height = value;
                rlContent.setLayoutParams(layoutParams);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (isExpand) {
                    ivExpand.setImageResource(R.mipmap.ic_arr_bottom);
                } else {
                    ivExpand.setImageResource(R.mipmap.ic_arr_top);
                }
            }
        });
        animator.setDuration(600);
        animator.start();
    }

    @Override
    public void onGetVehicleTypeFail(String msg) {
        ToastUtil.showShortToast(msg);
    }

    @Override
    public void onGetVehicleTypeSuccess(List<VehicleTypeInfo.DataBean.ResultListBean> resultList) {
        if (resultList.isEmpty()) {
            return;
        }
        this.vehicleList = resultList;
        vehicleViews = new ArrayList<>();
        // The first vehicle is the default choice, because the change listener only reacts to
        // later page selections.
        selectVehicleStyleId = vehicleList.get(0).getVehicleStyleId();
        int size = vehicleList.size();
        for (int i = 0; i < size; i++) {
            VehicleTypeInfo.DataBean.ResultListBean bean = resultList.get(i);
            View view = LayoutInflater.from(ResourceUtil.getContext()).inflate(R.layout.item_home_car_type, null);
            TextView vehicleName = view.findViewById(R.id.tv_vehicle_name);
            TextView lengthWidthHeight = view.findViewById(R.id.tv_lengthWidthHeight);
            TextView loadCapacity = view.findViewById(R.id.tv_loadCapacity);
            ImageView iv_car = view.findViewById(R.id.iv_car);
            vehicleName.setText("车型号：" + bean.getVehicleStyleName());
            lengthWidthHeight.setText("长宽高：" + bean.getBoxLengthWidthHeight());
            loadCapacity.setText("载重：" + bean.getLoadCapacity());
            Glide.with(ResourceUtil.getContext())
                    .load(bean.getVehicleStyleUrl())
                    .into(iv_car);
            vehicleViews.add(view);
        }
        carouselAdapter = new CarouselAdapter(vehicleViews);
        viewpager.setAdapter(carouselAdapter);
        // From here on, each page change updates the selected vehicle and requests a new estimate.
        viewpager.addOnPageChangeListener(new PagerChangeListener());
    }

    @Override
    public void onEstimatePriceSuccess(EstimatedPriceInfo.DataBean dataBean) {
        this.priceDetailBean = dataBean;
        double totalAmount = dataBean.getTotalAmount();
        if (totalAmount > 0) {
            String costText = "¥ " + AppUtils.getDoubleString(totalAmount);
            tvEstimatedCost.setText(costText);
        }
    }

    @Override
    public void onEstimatePriceError(String msg) {
        ToastUtil.showShortToast(msg);
    }

    @Override
    public void onCreateOrderFail(String msg) {
        ToastUtil.showShortToast(msg);
    }

    @Override
    public void onCreateOrderSuccess(String orderId, String result) {
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }

    /**
     * Keeps selectVehicleStyleId in step with the visible page and requests a new estimate for the
     * new vehicle.
     */
    class PagerChangeListener extends ViewPager.SimpleOnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            selectVehicleStyleId = vehicleList.get(position).getVehicleStyleId();
            getEstimatePrice();
        }
    }

    /**
     * Starts a distance query only when both address labels have text and both coordinate points
     * are set; otherwise no estimate is requested. Both labels are filled only by
     * onActivityResult.
     */
    private void getEstimatePrice() {
        //获取收发货地址的文本内容以判断是否已经选择了地址
        String startAddress = tvSendAddress.getText().toString();
        String endAddress = tvReceiptAddress.getText().toString();
        if (!TextUtils.isEmpty(startAddress) && !TextUtils.isEmpty(endAddress)) {
            if (startPointLatlng != null && endPointLatlng != null) {
                getDrivingDistance(startPointLatlng, endPointLatlng);
            }
        }
    }

    /**
     * Asynchronous chain: AMap computes the route distance from a single origin to the
     * destination, and the callback passes that distance to the price presenter.
     */
    private void getDrivingDistance(LatLonPoint startLatLng, final LatLonPoint endLatLng) {
        DistanceSearch distanceSearch = new DistanceSearch(ResourceUtil.getContext());
        distanceSearch.setDistanceSearchListener(new DistanceSearch.OnDistanceSearchListener() {
            @Override
            public void onDistanceSearched(DistanceResult distanceResult, int errorCode) {
                List<DistanceItem> results = distanceResult.getDistanceResults();
                if (results != null && results.size() > 0) {
                    // Only the first result is read, since the query has a single origin.
                    DistanceItem distanceItem = results.get(0);
                    float distance = distanceItem.getDistance();
                    // Divides the distance by 1000, so 12500 becomes 12.5; this value is both sent
                    // for the estimate and stored as mileage.
                    double dis = (distance / 1000.0f);
                    // A zero distance sends no estimate and leaves the stored mileage unchanged.
                    if (dis > 0) {
                        //获取预估价格
                        estimatePricePresenter.getEstimatePrice(token, city, selectVehicleStyleId, dis);
                        // Mileage is stored as a decimal string, for example "12.5".
                        param.setMileage(String.valueOf(dis));
                    }
                }
            }
        });
        DistanceSearch.DistanceQuery distanceQuery = new DistanceSearch.DistanceQuery();
        List<LatLonPoint> origins = new ArrayList<>();

        origins.add(startLatLng);
        distanceQuery.setOrigins(origins);
        distanceQuery.setDestination(endLatLng);
        distanceSearch.calculateRouteDistanceAsyn(distanceQuery);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityResult(ActivityResultEvent resultEvent) {
        Intent data = resultEvent.getIntent();
        int requestCode = resultEvent.getRequestCode();
        if (data != null) {
            // Missing extras read as 0, and a point is built only when both values are positive,
            // so a latitude of 0 keeps the previous endpoint for the distance query. The param
            // fields still get the raw numbers, which are written as "0.0" when missing.
            double latitude = data.getDoubleExtra("latitude", 0);
            double longitude = data.getDoubleExtra("longitude", 0);
            String locateName = data.getStringExtra("locateName");
            LatLonPoint latLonPoint = null;
            if (latitude > 0 && longitude > 0) {
                latLonPoint = new LatLonPoint(latitude, longitude);
            }
            // Request codes other than 101 and 102 update nothing here, but the estimate below is
            // still attempted.
            if (requestCode == REQUEST_CODE_SEND) {
                //显示发货地址
                tvSendAddress.setText(locateName);
                if (latLonPoint != null) {
                    startPointLatlng = latLonPoint;
                }
                param.setSenderLatitude(String.valueOf(latitude));
                param.setSenderLongitude(String.valueOf(longitude));
                param.setSenderAddress(locateName);
                // Type 1 opens the contact dialog for the sender and type 2 for the receiver.
                showDialog(1, locateName);
            } else if (requestCode == REQUEST_CODE_RECEIVE) {
                //显示收货地址
                tvReceiptAddress.setText(locateName);
                if (latLonPoint != null) {
                    endPointLatlng = latLonPoint;
                }
                param.setReceiverLatitude(String.valueOf(latitude));
                param.setReceiverLongitude(String.valueOf(longitude));
                param.setReceiverAddress(locateName);
                showDialog(2, locateName);
            }
            //获取预估价格
            getEstimatePrice();
        }
    }

    /**
     * Shows the address dialog with the picked name. The detail, name and phone it returns go into
     * the sender fields when which is 1 and into the receiver fields for any other value, and the
     * dialog is then dismissed.
     */
    private void showDialog(int type, String address) {
        final NoBackgroudDialog dialog = new NoBackgroudDialog(getActivity());
        dialog.show();
        dialog.setAddress(address);
        dialog.setCode(type);
        dialog.setOnSubmitClickListener(type, new NoBackgroudDialog.OnSubmitClickListener() {
            @Override
            public void onClick(int which, String detail, String name, String phone) {
                //更新参数：发货或收货
                if (which == 1) {
                    //发货
                    param.setSenderAddressDetail(detail);
                    param.setSenderName(name);
                    param.setSenderMobile(phone);
                } else {
                    //收货
                    param.setReceiverAddressDetail(detail);
                    param.setReceiverName(name);
                    param.setReceiverMobile(phone);
                }
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // AMap's MapView relies on resume and pause being forwarded from the fragment.
        mapView.onResume();
        // Login status is read again on every resume, so a login made on another screen is picked
        // up.
        isLogin = SPreferencesUtils.getLoginStatus(userSp);
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate.
        EventBus.getDefault().unregister(this);
        // ButterKnife's unbind in onDestroyView clears the bound fields, so in the normal
        // lifecycle mapView is null here and the map is not destroyed twice.
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves map state into the bundle that initMap later passes back to mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }
}
