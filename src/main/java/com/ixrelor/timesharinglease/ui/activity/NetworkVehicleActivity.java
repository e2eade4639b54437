/*
 * Shows one rental network's details and the vehicles available there, and sends a vehicle tap
 * either to booking or to login. onBaseCreate binds the views and sets up the vehicle list.
 * initData then reads the stored token, login flag and last known position, and asks
 * NetworkVehiclePresenter for the network whose id came in the launching Intent. The presenter
 * answers through onGetNetworkVehicleSuccess or onGetNetworkVehicleFail. On success the network
 * fields are filled, which toNetworkActivity later forwards, and the shared vehicleList that
 * CarAdapter renders is refilled. The distance shown runs from the stored position to the
 * network's coordinates.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.NetworkVehicleInfo;
import com.ixrelor.timesharinglease.presenter.impl.NetworkVehiclePresenter;
import com.ixrelor.timesharinglease.ui.adapter.CarAdapter;
import com.ixrelor.timesharinglease.ui.widdget.decoration.SpacesItemDecoration;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.ixrelor.timesharinglease.view.INetworkVehicleView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class NetworkVehicleActivity extends BaseActivity implements INetworkVehicleView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_locate)
    TextView tvLocate;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_locate_desc)
    TextView tvLocateDesc;
    @BindView(R.id.tv_can_use_car_num)
    TextView tvCanUseCarNum;
    @BindView(R.id.tv_work_time)
    TextView tvWorkTime;
    @BindView(R.id.tv_can_use_charging_pile)
    TextView tvCanUseChargingPile;
    @BindView(R.id.rv_car)
    RecyclerView rvCar;

    private CarAdapter adapter;
    /**
     * This is the same list instance handed to CarAdapter. It is changed in place with clear and
     * addAll, never reassigned, so the adapter keeps rendering it.
     */
    List<NetworkVehicleInfo.DataBean.NetworkVehicleListBean> vehicleList = new ArrayList<>();

    private String networkId;
    private String token;
    private double netLatitude;
    private double netLongitude;
    /**
     * The current position stays at 0.0 unless initData parses a stored location, and getDistance
     * uses whatever value is here.
     */
    private double currentLatitude;
    private double currentLongitude;
    private String networkName;
    private String networkAddress;
    private String networkDetailAddress;
    private String carNum;
    private String chargeNum;
    private String totalChargeNum;
    private String businessHours;
    private String netTel;
    private String netImg;
    private boolean isLogin;
    private String remark;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and binding must come before initView,
        // which touches rvCar. initData runs last because it writes tvTitle and starts a request
        // whose success callback uses the adapter.
        setContentView(R.layout.activity_network_vehicle);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(ResourceUtil.getContext());
        int itemSpace = ResourceUtil.getDimensionPixelSize(R.dimen.space_3);
        rvCar.addItemDecoration(new SpacesItemDecoration(itemSpace, false));
        rvCar.setLayoutManager(layoutManager);
        adapter = new CarAdapter(ResourceUtil.getContext(), vehicleList);
        adapter.setOnItemClickListener(new CarAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(NetworkVehicleInfo.DataBean.NetworkVehicleListBean data, int position) {
                // isLogin is re-read on each tap so a login made after creation is seen.
                isLogin = SPreferencesUtils.getLoginStatus(SPreferencesUtils.getSPreference("userInfo"));
                if (isLogin) {
                    toReserveCarActivity(data);
                } else {
                    startActivity(new Intent(NetworkVehicleActivity.this, LoginActivity.class));
                }
            }
        });
        rvCar.setAdapter(adapter);
    }

    private void initData() {
        SharedPreferences userInfo = SPreferencesUtils.getSPreference("userInfo");
        SharedPreferences appInfo = SPreferencesUtils.getSPreference("appInfo");
        token = SPreferencesUtils.getToken(userInfo);
        isLogin = SPreferencesUtils.getLoginStatus(userInfo);
        // The location is stored as "lat#lon". For example, "30.5#114.3" gives latitude 30.5 and
        // longitude 114.3. An empty value, or one without "#", leaves both coordinates at 0.0.
        String location = appInfo.getString("location", "");
        if (!TextUtils.isEmpty(location) && location.contains("#")) {
            String[] locationArr = location.split("#");
            if (locationArr.length > 1) {
                // A parse failure is caught and printed. If the latitude parses but the longitude
                // does not, the latitude is kept and the longitude stays 0.0.
                try {
                    currentLatitude = Double.parseDouble(locationArr[0]);
                    currentLongitude = Double.parseDouble(locationArr[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        Intent intent = getIntent();
        networkId = intent.getStringExtra("networkId");
        // This local value only sets the title. The networkName field is filled separately from
        // the server response in onGetNetworkVehicleSuccess.
        String networkName = intent.getStringExtra("networkName");

        tvTitle.setText(networkName);

        // The request is sent with the token read above, even when the user is not logged in.
        new NetworkVehiclePresenter(NetworkVehicleActivity.this, this).getNetworkVehicle(token, networkId);
    }

    @OnClick({R.id.iv_left, R.id.rl_network})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.rl_network:
                toNetworkActivity();
                break;
        }
    }

    @Override
    public void onGetNetworkVehicleFail(String errMsg) {
        ToastUtil.showShortToast(errMsg);
    }

    @Override
    public void onGetNetworkVehicleSuccess(NetworkVehicleInfo.DataBean.NetworkInfoBean networkInfo, List<NetworkVehicleInfo.DataBean.NetworkVehicleListBean> vehicleList) {
        networkName = networkInfo.getNetworkName();
        networkAddress = networkInfo.getNetworkAddress();
        networkDetailAddress = networkInfo.getNetworkDetailAddress();

        // If either coordinate fails to parse, the earlier values are kept, which are 0.0 on the
        // first response.
        try {
            netLatitude = Double.parseDouble(networkInfo.getNetLatitude());
            netLongitude = Double.parseDouble(networkInfo.getNetLongitude());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Appending "" turns each count into text for the TextViews and for the extras passed to
        // NetworkActivity.
        carNum = networkInfo.getCarNum() + "";
        chargeNum = networkInfo.getChargeNum() + "";
        businessHours = networkInfo.getBusinessHours();
        netImg = networkInfo.getNetImg();
        // The total shown as charging capacity is taken from the network's parking count.
        totalChargeNum = networkInfo.getParkingNum() + "";
        netTel = networkInfo.getNetTel();
        remark = networkInfo.getRemark();

        String distance = getDistance(currentLatitude, currentLongitude, netLatitude, netLongitude);
        tvDistance.setText(distance);
        tvLocate.setText(networkAddress);
        tvLocateDesc.setText(networkDetailAddress);

        tvCanUseCarNum.setText(carNum);
        tvCanUseChargingPile.setText(chargeNum);
        tvWorkTime.setText(businessHours);
        // A null or empty vehicle list leaves the displayed vehicles unchanged rather than
        // clearing them.
        if (vehicleList != null && vehicleList.size() > 0) {
            this.vehicleList.clear();
            this.vehicleList.addAll(vehicleList);
            Log.e("TAG", JsonUtil.toJson(this.vehicleList, 1));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Passes display-ready strings to ReserveCarActivity, with unit suffixes already appended. For
     * example, an endurance mileage of 200 is sent as text ending in "200km", and the price is
     * built from getValuationWay with a per-day suffix.
     */
    private void toReserveCarActivity(NetworkVehicleInfo.DataBean.NetworkVehicleListBean data) {
        Intent intent = new Intent(NetworkVehicleActivity.this, ReserveCarActivity.class);
        intent.putExtra("vehicleName", data.getVehicleStyleName());
        intent.putExtra("vehicleId", data.getShortRentVehicleId());
        intent.putExtra("vehicleRealImg", data.getVehicleStyleUrl());
        intent.putExtra("vehicleNo", data.getVehicleNo());
        intent.putExtra("vehicleEndurance", "续航约 " + data.getEnduranceMileage() + "km");
        intent.putExtra("vehicleVolume", data.getBoxRoom() + "立方米");
        intent.putExtra("vehicleSeatNum", data.getSeatNum() + "个座位");
        intent.putExtra("vehicleAge", data.getVehicleAge() + "年车龄");
        intent.putExtra("vehiclePrice", data.getValuationWay() + "元/天");
        intent.putExtra("vehicleImitationImg", data.getBoxUrl());
        startActivity(intent);
    }

    /**
     * Forwards the network fields from the last successful response. Before any response arrives
     * they are null, so NetworkActivity would receive null extras.
     */
    private void toNetworkActivity() {
        Intent intent = new Intent(this, NetworkActivity.class);
        intent.putExtra("networkName", networkName);
        intent.putExtra("networkAddress", networkAddress);
        intent.putExtra("networkDetailAddress", networkDetailAddress);
        intent.putExtra("canUseCarNum", carNum);
        intent.putExtra("canUseChargeNum", chargeNum);
        intent.putExtra("totalChargeNum", totalChargeNum);
        intent.putExtra("workTime", businessHours);
        intent.putExtra("networkPhone", netTel);
        intent.putExtra("networkImgUrl", netImg);
        intent.putExtra("remark", remark);
        startActivity(intent);
    }

    /**
     * AMapUtils.calculateLineDistance returns the straight-line distance in metres. Dividing by
     * 1000 and formatting with "0.00" gives kilometres to two decimals, so 1234.5 m becomes "1.23"
     * followed by the kilometre suffix.
     */
    private String getDistance(double curLat, double curLon, double lat, double lon) {
        LatLng mapCurrentLoc = new LatLng(curLat, curLon);
        LatLng carLoc = new LatLng(lat, lon);
        float distance = AMapUtils.calculateLineDistance(mapCurrentLoc, carLoc);
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(distance / 1000) + "公里";
    }
}
