/*
 * Shows a map with a marker at the destination passed in the Intent. When a current location is
 * stored, it asks the AMap distance service for the driving distance to that destination.
 * onBaseCreate reads the extras, creates the MapView and starts the async query, and the listener
 * fills the distance label when the result arrives. The remaining lifecycle methods forward each
 * Activity event to the MapView, which needs them to run.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.ui.activity.BaseActivity;

import java.text.DecimalFormat;
import java.util.Collections;

/**
 * 导航：地图上标出目的地（发货点或收货点），并显示从当前位置（appInfo 的 location）出发的驾车距离
 */
public class FreightNaviActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.map_view)
    MapView mapView;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_navi_freight);
        ButterKnife.bind(this);
        tvTitle.setText(getIntent().getStringExtra("terminalString"));
        // If the latitude or longitude extras are missing, they default to 0, so the marker and
        // the distance target fall at 0,0 rather than raising an error.
        LatLonPoint end = new LatLonPoint(getIntent().getDoubleExtra("latitude", 0), getIntent().getDoubleExtra("longitude", 0));

        // MapView.onCreate must run before getMap so that the map exists; it receives any state
        // saved through onSaveInstanceState.
        mapView.onCreate(savedInstanceState);
        AMap map = mapView.getMap();
        LatLng target = new LatLng(end.getLatitude(), end.getLongitude());
        map.addMarker(new MarkerOptions().position(target));
        map.moveCamera(CameraUpdateFactory.newLatLng(target));

        // 当前位置存为 "纬度#经度"，没有定位时不显示距离
        String location = getSharedPreferences("appInfo", MODE_PRIVATE).getString("location", "");
        if (!TextUtils.isEmpty(location)) {
            // split[0] is parsed as latitude and split[1] as longitude, so the stored text must
            // hold both parts as decimal numbers.
            String[] split = location.split("#");
            DistanceSearch distanceSearch = new DistanceSearch(this);
            distanceSearch.setDistanceSearchListener(new DistanceSearch.OnDistanceSearchListener() {
                @Override
                public void onDistanceSearched(DistanceResult distanceResult, int errorCode) {
                    // The error code is not checked; a null or empty result leaves the label with
                    // its layout text.
                    if (distanceResult != null && distanceResult.getDistanceResults() != null
                            && distanceResult.getDistanceResults().size() > 0) {
                        // Only the first item is read, which matches the single origin set on the
                        // query.
                        float distance = distanceResult.getDistanceResults().get(0).getDistance();
                        // AMap reports metres; dividing by 1000 and formatting with two decimals
                        // turns 1500 into 全程约1.50公里.
                        tvDistance.setText("全程约" + new DecimalFormat("0.00").format(distance / 1000) + "公里");
                    }
                }
            });
            DistanceSearch.DistanceQuery query = new DistanceSearch.DistanceQuery();
            query.setOrigins(Collections.singletonList(new LatLonPoint(Double.parseDouble(split[0]), Double.parseDouble(split[1]))));
            query.setDestination(end);
            //驾车距离
            query.setType(1);
            distanceSearch.calculateRouteDistanceAsyn(query);
        }
    }

    @OnClick(R.id.iv_left)
    public void onClick(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each forwarded event keeps the map view in step with the Activity, ending with onDestroy
        // after the Activity's own teardown.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
