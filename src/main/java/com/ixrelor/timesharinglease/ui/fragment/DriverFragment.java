/*
 * Driver home screen: an AMap map that follows the driver's location, plus a toggle between
 * working and resting. On each resume it reloads login state and token from the "userInfo"
 * preferences and, if a token exists, asks GetDriverStatusPresenter for the status. Both status
 * callbacks set driverIsWorking and redraw the labels through refreshDriverStatus. The toggle
 * calls start or stop on DriverStatusPresenter. A successful switch is saved to the "appInfo"
 * preferences and, when working, starts UploadService. The map view's lifecycle calls are
 * forwarded from the matching fragment callbacks.
 */
package com.ixrelor.timesharinglease.ui.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightfordriver.constant.ConstantUtil;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.IDriverStatusPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.impl.DriverStatusPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.impl.GetDriverStatusPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.service.UploadService;
import com.ixrelor.timesharinglease.evfreightfordriver.ui.activity.FreightReserveOrderActivity;
import com.ixrelor.timesharinglease.evfreightfordriver.view.IDriverStatusView;
import com.ixrelor.timesharinglease.evfreightfordriver.view.IGetDriverStatusView;
import com.ixrelor.timesharinglease.ui.activity.LoginActivity;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.ixrelor.timesharinglease.util.UIUtils;

/**
 * 司机端首页
 */

public class DriverFragment extends ViewPagerFragment implements IDriverStatusView, IGetDriverStatusView {


    @BindView(R.id.map_view)
    TextureMapView mapView;

    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.tv_switch_status)
    TextView tvSwitchStatus;

    /**
     * While true, each location update recentres the camera on the new position.
     */
    private boolean isFirstVisible = true;
    /**
     * Starts false and is changed only by the status callbacks, or by onResume when no token is
     * stored. onClick uses it to choose between stopWorking and startWorking.
     */
    private boolean driverIsWorking; // 分享上传GPS定位服务打开，司机状态
    /**
     * Reloaded from preferences in every onResume, so a login completed in LoginActivity takes
     * effect on return.
     */
    private boolean isLogin;
    private String token;
    /**
     * Created in loadData. onClick dereferences it, so the toggle relies on loadData having run
     * first.
     */
    private IDriverStatusPresenter presenter;
    private AMap mapControl;
    private SharedPreferences userSp;

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_driver, null);
        // Binding must come before initMap, which reads the injected mapView.
        ButterKnife.bind(this, view);
        // Kept for loadData and onResume, which read the user id, login status and token from it.
        userSp = SPreferencesUtils.getSPreference("userInfo");
        initMap(savedInstanceState);
        return view;
    }

    @Override
    protected void loadData() {
        presenter = new DriverStatusPresenter(getActivity(), this);
        // Restarts GPS upload if the last known status was working. Until a status callback
        // arrives this is false, so nothing starts.
        if (driverIsWorking) { // 分享上传GPS定位服务打开
            Intent intent = new Intent(getActivity(), UploadService.class);
            getActivity().startService(intent);
        }
        String jpush_alias = SPreferencesUtils.getUserId(userSp);
        // The push alias is set only for a non-empty user id.
        if (!TextUtils.isEmpty(jpush_alias)) {
            JPushInterface.setAlias(getActivity(), ConstantUtil.JPUSH_CODE, jpush_alias);
        }
    }

    /**
     * 初始化高德地图及定位蓝点样式
     */
    private void initMap(Bundle savedInstanceState) {
        // The TextureMapView needs its own lifecycle calls. This onCreate pairs with the onResume,
        // onPause, onSaveInstanceState and onDestroy forwards further down.
        mapView.onCreate(savedInstanceState);
        mapControl = mapView.getMap();
        UiSettings settings = mapControl.getUiSettings();
        settings.setZoomControlsEnabled(false);//缩放按钮
        settings.setMyLocationButtonEnabled(true);

        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        // A transparent stroke and fill hide the accuracy circle, leaving only the car icon to
        // mark the position.
        myLocationStyle.strokeColor(ResourceUtil.getColor(R.color.transparent));//设置定位圆圈的边框颜色
        myLocationStyle.radiusFillColor(ResourceUtil.getColor(R.color.transparent));//设置精度边框的颜色
        myLocationStyle.myLocationType(2);//设置定位蓝点的Style
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.mipmap.ic_locate_car));
        // 2000 ms between location updates.
        myLocationStyle.interval(2000);
        mapControl.setMyLocationStyle(myLocationStyle);
        mapControl.setMyLocationEnabled(true);

        // Zoom level 16 is set once here. The listener below only changes the centre, so a zoom
        // the user picks is kept.
        mapControl.moveCamera(CameraUpdateFactory.zoomTo(16));
        mapControl.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                double lat = location.getLatitude();
                double lng = location.getLongitude();
                LatLng mapLatLng = new LatLng(lat, lng);
                if (isFirstVisible) {
                    mapControl.moveCamera(CameraUpdateFactory.newLatLng(mapLatLng));
                }
            }
        });
    }

    @Override
    public void onDriverStatusSwitchFail(String errMsg) {
        UIUtils.showShortToast(errMsg);
    }

    @Override
    public void onDriverStatusSwitchSuccess(boolean isWorking) {
        driverIsWorking = isWorking;
        // Persisted under "isWorking" in the "appInfo" store, apart from the "userInfo" store this
        // class reads elsewhere.
        SPreferencesUtils.getSPreference("appInfo").edit().putBoolean("isWorking", driverIsWorking).apply();
        if (driverIsWorking) { // 司机端开启服务 上传GPS定位
            Intent intent = new Intent(getActivity(), UploadService.class);
            getActivity().startService(intent);
        }
        refreshDriverStatus(driverIsWorking);
    }


    /**
     * Changes only the texts, colours and toggle background. It never touches driverIsWorking, so
     * callers set that first.
     */
    private void refreshDriverStatus(boolean isWorking) {
        if (isWorking) {
            tvStatus.setText(ResourceUtil.getString(R.string.txt_driver_working));
            tvStatus.setTextColor(ResourceUtil.getColor(R.color.main_color));
            tvSwitchStatus.setText(ResourceUtil.getString(R.string.txt_stop_ordering));
            tvSwitchStatus.setBackground(ResourceUtil.getDrawable(R.drawable.shape_circle_grey));
        } else {
            tvStatus.setText(ResourceUtil.getString(R.string.txt_driver_resting));
            tvStatus.setTextColor(ResourceUtil.getColor(R.color.txt_black_color_freight));
            tvSwitchStatus.setText(ResourceUtil.getString(R.string.txt_start_ordering));
            tvSwitchStatus.setBackground(ResourceUtil.getDrawable(R.drawable.shape_circle_blue));
        }
    }


    @OnClick({R.id.tv_reserve_order, R.id.tv_switch_status})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reserve_order:
                // Both buttons send a logged-out user to LoginActivity instead of acting.
                if (isLogin) {
                    startActivity(new Intent(getActivity(), FreightReserveOrderActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.tv_switch_status:
                if (isLogin) {
                    // The request asks for the opposite of the current state. driverIsWorking
                    // itself changes only when onDriverStatusSwitchSuccess reports back.
                    if (driverIsWorking) {
                        presenter.stopWorking(token);
                    } else {
                        presenter.startWorking(token);
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isLogin = SPreferencesUtils.getLoginStatus(userSp);
        token = SPreferencesUtils.getToken(userSp);
        // With no stored token the status is not queried, and the screen shows resting.
        if (!TextUtils.isEmpty(token)) {
            GetDriverStatusPresenter getDriverStatusPresenter = new GetDriverStatusPresenter(getContext(), this);
            getDriverStatusPresenter.getDriverStatus(token);
        } else {
            driverIsWorking = false;
            refreshDriverStatus(driverIsWorking);
        }

        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onGetDriverStatusFail(String errMsg) {
        ToastUtil.showShortToast(errMsg);
    }

    @Override
    public void onGetDriverStatusSuccess(boolean isWorking) {
        // Unlike a successful switch, a fetched status is not written to preferences and does not
        // start UploadService.
        driverIsWorking = isWorking;
        refreshDriverStatus(driverIsWorking);
    }
}
