/*
 * Shows rental network points on a map around the device's location, groups nearby points into
 * cluster markers, and routes taps to the search, scan, login, help and point-detail screens.
 * onCreateView binds the views, sets up the map and starts periodic location updates. Each
 * location update stores the fix in app preferences, and only the first one centers the camera.
 * When the pager first shows the fragment, loadData asks two presenters for the network list and
 * the banner. The list callback rebuilds the cluster overlay, which the map's camera and marker
 * listeners then drive. The fragment forwards its own lifecycle calls to the map view.
 */
package com.ixrelor.timesharinglease.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.SearchTipInfo;
import com.ixrelor.timesharinglease.bean.response.AdvertisementInfo;
import com.ixrelor.timesharinglease.bean.response.NetworkInfo;
import com.ixrelor.timesharinglease.cluster.Cluster;
import com.ixrelor.timesharinglease.cluster.ClusterClickListener;
import com.ixrelor.timesharinglease.cluster.ClusterItem;
import com.ixrelor.timesharinglease.cluster.ClusterItemImp;
import com.ixrelor.timesharinglease.cluster.ClusterOverlay;
import com.ixrelor.timesharinglease.cluster.ClusterRender;
import com.ixrelor.timesharinglease.presenter.IBannerPresenter;
import com.ixrelor.timesharinglease.presenter.INetworkListPresenter;
import com.ixrelor.timesharinglease.presenter.impl.BannerPresenter;
import com.ixrelor.timesharinglease.presenter.impl.NetworkListPresenter;
import com.ixrelor.timesharinglease.ui.activity.HelpExplainActivity;
import com.ixrelor.timesharinglease.ui.activity.LoginActivity;
import com.ixrelor.timesharinglease.ui.activity.MapSearchActivity;
import com.ixrelor.timesharinglease.ui.activity.NetworkVehicleActivity;
import com.ixrelor.timesharinglease.ui.activity.ScannerActivity;
import com.ixrelor.timesharinglease.ui.widdget.HomeBannerDialog;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.util.SystemActivityUtil;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.ixrelor.timesharinglease.view.IBannerView;
import com.ixrelor.timesharinglease.view.INetworkListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the view for both presenters, which report back through onGetNetworkList* and
 * onGetBanner*.
 */
public class TimeShareFragment extends ViewPagerFragment implements INetworkListView, IBannerView {

  /**
   * Matches the search screen's result in onActivityResult.
   */
  private static final int REQUEST_CODE_SEARCH = 0x65;

  @BindView(R.id.map_view)
  TextureMapView mapView;
  @BindView(R.id.tv_search)
  TextView tvSearch;
  @BindView(R.id.iv_refresh_location)
  ImageView ivRefreshLocation;
  @BindView(R.id.btn_scan_code)
  Button btnScanCode;
  @BindView(R.id.iv_phone)
  ImageView ivPhone;

  /**
   * True until the first successful fix has centered the camera; later fixes only update
   * currentLatLng and preferences, so they never pull the camera away from where the user panned.
   */
  private boolean isFirstLocate = true;
  /**
   * Cleared and refilled on each list success, so the search screen is built from the same points
   * the clusters show.
   */
  private List<NetworkInfo.DataBean> networkList = new ArrayList<>();

  private AMap mapControl;
  private AMapLocationClient locationClient;
  /**
   * Null until the first successful fix, so the refresh-location button does nothing before then.
   */
  private LatLng currentLatLng;
  /**
   * Re-read from user preferences in every onResume, so a login finished in LoginActivity takes
   * effect on return.
   */
  private boolean isLogin;
  private INetworkListPresenter presenter;
  private IBannerPresenter bannerPresenter;
  private SharedPreferences userSp, appSp;
  /**
   * Caches the two marker drawables under key 2 (single point) and key 3 (group), so each is
   * loaded once and reused across overlay rebuilds.
   */
  private Map<Integer, Drawable> mBackDrawAbles = new HashMap<Integer, Drawable>();
  /**
   * Null until the first list arrives, and replaced on each later list success.
   */
  private ClusterOverlay clusterOverlayUser;
  /**
   * Given in dp; it passes through UIUtils.dp2px before it reaches ClusterOverlay.
   */
  private int clusterRadius = 48;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_timeshare, null);
    // Binding must come first because initMap reads mapView.
    ButterKnife.bind(this, view);
    initMap(savedInstanceState);
    initData();
    return view;
  }

  private void initData() {
    userSp = SPreferencesUtils.getSPreference("userInfo");
    appSp = SPreferencesUtils.getSPreference("appInfo");

  }

  private void initMap(Bundle savedInstanceState) {
    // The saved state goes to the map view before getMap so the map can restore itself.
    mapView.onCreate(savedInstanceState);
    mapControl = mapView.getMap();
    UiSettings uiSettings = mapControl.getUiSettings();
    uiSettings.setZoomControlsEnabled(false);
    uiSettings.setMyLocationButtonEnabled(false);
    // Sets the starting zoom; the first fix only pans the camera, so this zoom stays.
    mapControl.moveCamera(CameraUpdateFactory.zoomTo(14));
    doLocation();
    mapControl.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
      @Override
      public void onCameraChange(CameraPosition cameraPosition) {

      }

      @Override
      public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Camera moves before the first list arrives are ignored; after that, each finished move
        // re-clusters the points for the new zoom and viewport.
        if (clusterOverlayUser != null) {
          clusterOverlayUser.updateClusters();
        }
      }
    });
    mapControl.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
      @Override
      public boolean onMarkerClick(Marker marker) {
        // The overlay handles only markers whose attached object is a Cluster, and returning true
        // consumes the tap. Any other marker returns false and keeps the map's default handling.
        if (marker.getObject().getClass().equals(Cluster.class)) {
          Cluster cluster = (Cluster) marker.getObject();
          clusterOverlayUser.responseClusterClickEvent(marker);
          return true;
        }
        return false;
      }
    });

  }

  /**
   * 定位
   */
  private void doLocation() {
    // The client is created here and stopped and destroyed in onDestroyView.
    locationClient = new AMapLocationClient(ResourceUtil.getContext());
    AMapLocationClientOption locationClientOption = new AMapLocationClientOption();
    locationClient.setLocationListener(new AMapLocationListener() {
      @Override
      public void onLocationChanged(AMapLocation aMapLocation) {
        // An error code of 0 marks a successful fix. Failed fixes are ignored and leave
        // currentLatLng and the stored values unchanged.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
          double latitude = aMapLocation.getLatitude();
          double longitude = aMapLocation.getLongitude();
          currentLatLng = new LatLng(latitude, longitude);
          String currentCity = aMapLocation.getCity();
          // Stored as "lat#lng": latitude 31.2 and longitude 121.5 become "31.2#121.5". commit
          // writes synchronously.
          appSp.edit().putString("location", latitude + "#" + longitude).putString("currentCity", currentCity).commit();
          if (isFirstLocate) {
            mapControl.moveCamera(CameraUpdateFactory.newLatLng(currentLatLng));
            // Flips to false, so no later fix moves the camera.
            isFirstLocate = !isFirstLocate;
          }
        }
      }
    });
    // Requests a high-accuracy fix every 5000 ms until onDestroyView stops the client.
    locationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
    locationClientOption.setInterval(5000);
    locationClient.setLocationOption(locationClientOption);
    locationClient.startLocation();
  }

  @Override
  protected void loadData() {
    // ViewPagerFragment runs this once, the first time the page is visible. Both requests report
    // back through the view callbacks below.
    networkList = new ArrayList<>();
    presenter = new NetworkListPresenter(getActivity(), this);
    presenter.getNetworkList();
    bannerPresenter = new BannerPresenter(getActivity(), this);
    bannerPresenter.getBanner();
  }

  //绑定点击事件
  @OnClick({R.id.tv_search, R.id.iv_refresh_location, R.id.iv_update_data, R.id.iv_phone, R.id.btn_scan_code})
  public void onClick(View view) {
    // The generated binding routes clicks from the five listed views here.
    switch (view.getId()) {
      case R.id.tv_search:
        toMapSearchActivity();
        break;
      case R.id.iv_refresh_location:
        if (currentLatLng != null) {
          mapControl.moveCamera(CameraUpdateFactory.newLatLng(currentLatLng));
        }
        break;
      case R.id.iv_update_data:
        // The presenter is still null if this is tapped before loadData has run, so it is created
        // on demand and refresh still works.
        if (presenter == null) {
          presenter = new NetworkListPresenter(getActivity(), this);
        }
        presenter.getNetworkList();
        break;
      case R.id.iv_phone:
        showDialog();
        break;
      case R.id.btn_scan_code:
        // Uses the login state read at the last onResume.
        if (isLogin) {
          startActivity(new Intent(getActivity(), ScannerActivity.class));
        } else {
          startActivity(new Intent(getActivity(), LoginActivity.class));
        }
        break;
    }
  }

  //底部弹出帮助提示
  private void showDialog() {
    // A new dialog is built on every tap, and each option dismisses it before leaving.
    final Dialog bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
    View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_helpe, null);
    LinearLayout llCustomerService = contentView.findViewById(R.id.ll_customer_service);
    LinearLayout llPhoneService = contentView.findViewById(R.id.ll_phone_service);
    llCustomerService.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        bottomDialog.dismiss();
        startActivity(new Intent(getActivity(), HelpExplainActivity.class));
      }
    });
    llPhoneService.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        bottomDialog.dismiss();
        SystemActivityUtil.toCallPhone("4000000000");
      }
    });
    bottomDialog.setContentView(contentView);
    // The layout params exist only after setContentView has attached the view. Setting their width
    // to the screen width makes the bottom sheet span the whole display.
    ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
    layoutParams.width = getResources().getDisplayMetrics().widthPixels;
    contentView.setLayoutParams(layoutParams);
    bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
    bottomDialog.setCanceledOnTouchOutside(true);
    bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    bottomDialog.show();
  }

  /**
   * 获取网点列表回调
   **/
  @Override
  public void onGetNetworkListFail(String message) {
    ToastUtil.showShortToast("获取网点失败：" + message);
  }

  @Override
  public void onGetNetworkListSuccess(List<NetworkInfo.DataBean> list) {
    // Clearing before adding makes the list mirror the latest response exactly. An empty response
    // rebuilds the overlay with no items.
    if (networkList.size() > 0) {
      networkList.clear();
    }
    networkList.addAll(list);
    initCluster(networkList);
  }

  //获取网点，增加聚合
  private void initCluster(List<NetworkInfo.DataBean> networkList) {
    // Builds one ClusterItem per network point, carrying its car count, id and name.
    List<ClusterItem> items = new ArrayList<ClusterItem>();
    for (int i = 0; i < networkList.size(); i++) {
      NetworkInfo.DataBean dataBean = networkList.get(i);
      double lat = 0.0;
      double lng = 0.0;
      // A point whose coordinates fail to parse, whether null or non-numeric, still gets an item
      // at 0.0 for the failed value. If only the longitude fails, the latitude keeps its parsed
      // value.
      try {
        lat = Double.parseDouble(dataBean.getNetLatitude());
        lng = Double.parseDouble(dataBean.getNetLongitude());
      } catch (Exception e) {
        e.printStackTrace();
      }
      LatLng latLng = new LatLng(lat, lng, false);
      ClusterItem clusterItem = new ClusterItemImp(latLng, dataBean.getCarNum(), dataBean.getNetworkId(), dataBean.getNetworkName());
      items.add(clusterItem);
    }
    if (clusterOverlayUser == null) {
      clusterOverlayUser = new ClusterOverlay(mapControl, items,
          UIUtils.dp2px(clusterRadius),
          ResourceUtil.getContext());
    } else {
      // The old overlay's onDestroy runs before it is replaced, so each refresh leaves one live
      // overlay.
      clusterOverlayUser.onDestroy();
      clusterOverlayUser = null;
      clusterOverlayUser = new ClusterOverlay(mapControl, items,
          UIUtils.dp2px(clusterRadius),
          ResourceUtil.getContext());
    }
    // The renderer and the click listener belong to the overlay instance, so each new overlay
    // needs them set again.
    clusterOverlayUser.setClusterRenderer(new ClusterRender() {
      @Override
      public Drawable getDrawAble(int clusterNum) {
        // A count of 1 draws the point icon, and any other count draws the blue circle shape.
        if (clusterNum == 1) {
          Drawable drawable = mBackDrawAbles.get(2);
          if (drawable == null) {
            drawable = ResourceUtil.getDrawable(R.mipmap.ic_network);
            mBackDrawAbles.put(2, drawable);
          }
          return drawable;
        } else {
          Drawable drawable = mBackDrawAbles.get(3);
          if (drawable == null) {
            drawable = ResourceUtil.getDrawable(R.drawable.shape_blue_circle_40);
            mBackDrawAbles.put(3, drawable);
          }
          return drawable;
        }
      }
    });
    clusterOverlayUser.setOnClusterClickListener(new ClusterClickListener() {
      @Override
      public void onClick(Marker marker, List<ClusterItem> clusterItems) {
        if (clusterItems.size() > 1) {//点击多个网点时，如果当前缩放级别不大于18则自动拉升地图到最优浏览状态
          // For example, tapping a three-point group at zoom 16 animates the camera to fit their
          // bounds with 200 px padding. At zoom 19 the tap does nothing.
          CameraPosition position = mapControl.getCameraPosition();
          if (position.zoom <= 18) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (ClusterItem clusterItem : clusterItems) {
              builder.include(clusterItem.getPosition());
            }
            LatLngBounds latLngBounds = builder.build();
            mapControl.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 200));
          }
        } else {//网点展示跳转网点详情
          // A one-point group opens its detail screen, with the id and name passed as extras.
          ClusterItem clusterItem = clusterItems.get(0);
          Intent intent = new Intent(getActivity(), NetworkVehicleActivity.class);
          intent.putExtra("networkId", clusterItem.getNetworkId());
          intent.putExtra("networkName", clusterItem.getNetworkName());
          startActivity(intent);

        }
      }
    });

  }

  //去网点搜索页面
  private void toMapSearchActivity() {
    // Tips use the same parsing as the clusters. If the latitude fails to parse, the longitude
    // setter is skipped too, and both stay at the tip's defaults.
    List<SearchTipInfo> networkTips = new ArrayList<>();
    for (NetworkInfo.DataBean networkInfo : networkList) {
      SearchTipInfo tip = new SearchTipInfo();
      tip.setName(networkInfo.getNetworkName());
      tip.setAddress(networkInfo.getNetworkAddress());
      try {
        tip.setLatitude(Double.parseDouble(networkInfo.getNetLatitude()));
        tip.setLongitude(Double.parseDouble(networkInfo.getNetLongitude()));
      } catch (Exception e) {
        e.printStackTrace();
      }
      networkTips.add(tip);
    }


    Intent intent = new Intent(getActivity(), MapSearchActivity.class);
    // The tip list is an ArrayList, which is Serializable, and SearchTipInfo must be serializable
    // as well for this extra to be written.
    intent.putExtra("networkTip", (Serializable) networkTips);
    startActivityForResult(intent, REQUEST_CODE_SEARCH);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the request code and a non-null intent gate the camera move; missing coordinates
    // default to 0.
    if (requestCode == REQUEST_CODE_SEARCH && data != null) {
      double latitude = data.getDoubleExtra("latitude", 0);
      double longitude = data.getDoubleExtra("longitude", 0);
      LatLng latLng = new LatLng(latitude, longitude);
      mapControl.moveCamera(CameraUpdateFactory.newLatLng(latLng));
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    isLogin = SPreferencesUtils.getLoginStatus(userSp);
    // The map view needs the fragment's lifecycle events; onPause, onSaveInstanceState and
    // onDestroy forward theirs the same way.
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
  public void onDestroyView() {
    super.onDestroyView();
    // Location stops with the view, while the overlay and the map view are released in onDestroy.
    if (locationClient != null) {
      locationClient.stopLocation();
      locationClient.onDestroy();
      locationClient = null;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (clusterOverlayUser != null) {
      clusterOverlayUser.onDestroy();
      clusterOverlayUser = null;
    }
    mapView.onDestroy();
  }

  @Override
  public void onGetBannerSuccess(List<AdvertisementInfo.DataBean.ResultListBean> resultList) {
    Log.e("resultList",resultList.toString());
    // A new dialog opens for every successful banner response.
    HomeBannerDialog bannerDialog = new HomeBannerDialog(getActivity());
    bannerDialog.setResult(resultList);
    bannerDialog.show();
  }

  @Override
  public void onGetBannerFail(String message) {

  }
}
