/*
 * Shows a paged list of rental networks near the driver that can be searched by keyword and
 * narrowed by district, vehicle style, sort order, network type and price range. Every criterion
 * is kept in one shared SearchNetworkListParams object: click handlers edit it, and each presenter
 * query sends it as JSON built by getBody. Location events from EventBus fill in the coordinates,
 * and the first fix starts the first query. Results come back through the ISearchNetworkListView
 * callbacks, which replace the list on page 1 and append otherwise. The adapter's load state
 * decides in getBody whether a request keeps the advanced page number or restarts at page 1.
 */
package com.ixrelor.timesharinglease.ui.fragment.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.request.SearchNetworkListParams;
import com.ixrelor.timesharinglease.bean.response.SearchNetworkListInfo;
import com.ixrelor.timesharinglease.listener.EndlessRecyclerOnScrollListener;
import com.ixrelor.timesharinglease.presenter.ISearchNetworkListPresenter;
import com.ixrelor.timesharinglease.presenter.impl.SearchNetworkListPresenter;
import com.ixrelor.timesharinglease.ui.activity.NetworkVehicleActivity;
import com.ixrelor.timesharinglease.ui.adapter.CarListAdapter;
import com.ixrelor.timesharinglease.ui.dialog.BottomItemSelectorDialog;
import com.ixrelor.timesharinglease.ui.fragment.ViewPagerFragment;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.ixrelor.timesharinglease.view.ISearchNetworkListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 车辆（搜索）列表页
 */

public class CarListFragment extends ViewPagerFragment implements ISearchNetworkListView {

    private static final int REQUEST_CODE_SEARCH = 101;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.et_keyword)
    EditText etKeyword;
    @BindView(R.id.iv_cancel_keyword)
    ImageView ivCancelKeyword;
    @BindView(R.id.rl_keyword)
    RelativeLayout rlKeyword;
    @BindView(R.id.iv_search)
    TextView ivSearch;

    @BindView(R.id.tv_nearby)
    TextView tvNearby;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_auto)
    TextView tvAuto;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.layout_top)
    ConstraintLayout layoutTop;

    @BindView(R.id.layout_car_type)
    ViewGroup layoutCarType;
    @BindView(R.id.layout_order_type)
    ViewGroup layoutOrderType;
    @BindView(R.id.layout_filter)
    ViewGroup layoutFilter;
    @BindView(R.id.tv_weimian)
    TextView tvWeimian;
    @BindView(R.id.tv_jinbei)
    TextView tvJinbei;
    @BindView(R.id.tv_haishi)
    TextView tvHaishi;
    @BindView(R.id.tv_yiweike)
    TextView tvYiweike;
    @BindView(R.id.tv_qingka)
    TextView tvQingka;
    @BindView(R.id.tv_order_by_order)
    TextView tvByOrder;
    @BindView(R.id.tv_order_by_distance)
    TextView tvByDistance;
    @BindView(R.id.tv_order_by_price)
    TextView tvByPrice;
    @BindView(R.id.tv_network_type1)
    TextView tvNetworkType1;
    @BindView(R.id.tv_network_type2)
    TextView tvNetworkType2;
    @BindView(R.id.tv_priceScope1)
    TextView tvPriceScope1;
    @BindView(R.id.tv_priceScope2)
    TextView tvPriceScope2;
    @BindView(R.id.tv_priceScope3)
    TextView tvPriceScope3;
    @BindView(R.id.tv_priceScope4)
    TextView tvPriceScope4;
    @BindView(R.id.ll_selector_container)
    LinearLayout layoutSelectorContainer;


    private CarListAdapter adapter;
    private List<SearchNetworkListInfo.DataBean.ResultListBean> networkList = new ArrayList<>();
    /**
     * Page of the last successful response. onLoadMore raises it before a request, and the fail
     * callback lowers it again.
     */
    private int currentPage;
    /**
     * Paging flag taken from the last successful response. Zero means no further pages, so
     * scrolling to the end shows the end state instead of querying.
     */
    private int isMore;
    private ISearchNetworkListPresenter searchPresenter;
    private SharedPreferences userSp;
    private boolean isLogin;
    /**
     * Auth token read from userSp on each onResume and passed with every query.
     */
    private String token;
    private LatLng currentLatLng;
    private SharedPreferences appSp;
    /**
     * Accumulated search criteria shared by all handlers. Filter taps only change it, and the next
     * query sends its current state.
     */
    private SearchNetworkListParams params = new SearchNetworkListParams();
    private Unbinder bind;

    /**
     * Ensures only the first location event triggers a query. Later fixes just update the
     * coordinates held in params.
     */
    private boolean isFirst = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so location events arrive for the
        // fragment's whole lifetime, not just while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_car_list, container, false);
        bind = ButterKnife.bind(this, view);
        // initView must run first because it creates the adapter that getBody reads. initData then
        // creates the presenter and the preferences that the handlers use.
        initView();
        initData();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLocation(final AMapLocation location) {
        double lat = location.getLatitude();
        double lon = location.getLongitude();
        currentLatLng = new LatLng(lat, lon);
        String locateCity = location.getCity();
        // Saves the fix as "lat#lon"; for example latitude 31.2 and longitude 121.4 are stored as
        // "31.2#121.4", along with the city name.
        appSp.edit().putString("location", lat + "#" + lon).putString("currentCity", locateCity).apply();
        params.setDricerLatitude(String.valueOf(lat));
        params.setDricerLongitude(String.valueOf(lon));
        if (isFirst) {
            isFirst = false;
            searchPresenter.query(token, getBody(params));
        }
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Gives every item a 10dp bottom margin and 15dp side margins, but only the item at
        // adapter position 0 gets a top margin. As a result the gap between cards is 10dp rather
        // than 20dp.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                int leftRight = UIUtils.dp2px(15);
                int topBottom = UIUtils.dp2px(10);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = topBottom;
                }
                outRect.bottom = topBottom;
                outRect.left = leftRight;
                outRect.right = leftRight;
            }
        });
        adapter = new CarListAdapter(networkList);
        adapter.setItemClickListener(new CarListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(SearchNetworkListInfo.DataBean.ResultListBean networkBean) {
                Intent intent = new Intent(getContext(), NetworkVehicleActivity.class);
                // The network id is passed as a String extra, so the receiving activity must read
                // it as a string, not a number.
                intent.putExtra("networkId", String.valueOf(networkBean.getNetworkId()));
                intent.putExtra("networkName", networkBean.getNetworkName());
                getActivity().startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // The state is set to loading before the isMore check so that getBody sees it and
                // keeps the incremented page instead of resetting to 1.
                adapter.setLoadState(adapter.LOADING);
                if (isMore != 0) {
                    currentPage++;
                    searchPresenter.query(token, getBody(params));
                } else {
                    adapter.setLoadState(adapter.LOADING_END);
                }
            }
        });
    }

    private void initData() {
        userSp = SPreferencesUtils.getSPreference("userInfo");
        appSp = SPreferencesUtils.getSPreference("appInfo");
        searchPresenter = new SearchNetworkListPresenter(getActivity(), this);
    }

    /**
     * Queries only once getLocation has stored both coordinates in params. Before the first fix it
     * does nothing, and that first fix issues the query itself.
     */
    @Override
    protected void loadData() {
        if (params.getDricerLatitude() != null && params.getDricerLongitude() != null) {
            searchPresenter.query(token, getBody(params));
        }
    }

    @OnClick({R.id.tv_nearby, R.id.tv_car_type, R.id.tv_auto, R.id.tv_filter, R.id.iv_cancel_keyword, R.id.iv_search, R.id.blank_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clearing the keyword re-queries at once, so the list goes back to the unfiltered
            // results for the current criteria.
            case R.id.iv_cancel_keyword:
                etKeyword.setText(null);
                params.setKeyword(null);
                searchPresenter.query(token, getBody(params));
                break;
            case R.id.iv_search:
                // The keyword is trimmed, so a field holding only spaces sends an empty string
                // rather than null.
                params.setKeyword(etKeyword.getText().toString().trim());
                searchPresenter.query(token, getBody(params));
                break;
            // Each tab clears the others and marks itself selected. The nearby tab hides the panel
            // and opens a district dialog instead of a panel.
            case R.id.tv_nearby:
                unselectAll();
                view.setSelected(true);
                layoutSelectorContainer.setVisibility(View.GONE);
                selectNearbyAddress();
                break;
            // The three panel tabs show the shared container and exactly one of the car type, sort
            // order or filter panels.
            case R.id.tv_car_type:
                unselectAll();
                view.setSelected(true);
                layoutSelectorContainer.setVisibility(View.VISIBLE);
                layoutCarType.setVisibility(View.VISIBLE);
                layoutOrderType.setVisibility(View.GONE);
                layoutFilter.setVisibility(View.GONE);
                break;
            case R.id.tv_auto:
                unselectAll();
                view.setSelected(true);
                layoutSelectorContainer.setVisibility(View.VISIBLE);
                layoutCarType.setVisibility(View.GONE);
                layoutOrderType.setVisibility(View.VISIBLE);
                layoutFilter.setVisibility(View.GONE);
                break;
            case R.id.tv_filter:
                unselectAll();
                view.setSelected(true);
                layoutSelectorContainer.setVisibility(View.VISIBLE);
                layoutCarType.setVisibility(View.GONE);
                layoutOrderType.setVisibility(View.GONE);
                layoutFilter.setVisibility(View.VISIBLE);
                break;
            // Tapping the blank area outside the panel closes it and runs the query. This is the
            // point where pending style, sort, network type and price choices are sent.
            case R.id.blank_view:
                layoutSelectorContainer.setVisibility(View.GONE);
                searchPresenter.query(token, getBody(params));
                break;
            default:
                break;
        }
    }

    private void selectNearbyAddress() {
        BottomItemSelectorDialog bottomItemSelectorDialog = new BottomItemSelectorDialog(getActivity());
        // The confirmed item text, not its position, is stored as the district filter.
        String[] items = {"黄浦区", "徐汇区", "长宁区", "静安区", "普陀区", "闸北区", "虹口区", "杨浦区", "闵行区", "宝山区", "嘉定区", "浦东新区", "金山区", "松江区", "青浦区", "奉贤区", "崇明区"};
        bottomItemSelectorDialog.setData(items);
        bottomItemSelectorDialog.setOnResultListener(new BottomItemSelectorDialog.OnResultListener() {
            @Override
            public void onCancel(BottomItemSelectorDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(BottomItemSelectorDialog dialog, String text, int position) {
                dialog.dismiss();
                params.setNetDistrict(text);
                searchPresenter.query(token, getBody(params));
            }
        });
        // Both onCancel and onConfirm dismiss the dialog, so this listener always clears the tab
        // highlight when the dialog closes, whichever button was used.
        bottomItemSelectorDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                unselectAll();
            }
        });
        bottomItemSelectorDialog.show();
    }

    public void unselectAll() {
        tvNearby.setSelected(false);
        tvCarType.setSelected(false);
        tvAuto.setSelected(false);
        tvFilter.setSelected(false);
    }

    @OnClick({R.id.tv_weimian, R.id.tv_jinbei, R.id.tv_haishi, R.id.tv_yiweike, R.id.tv_qingka})
    public void onCarStyleClicked(View view) {
        String param = null;
        if (view.isSelected()) {
            view.setSelected(false);
        } else {
            unselectCarStyleAll();
            view.setSelected(true);
            switch (view.getId()) {
                case R.id.tv_jinbei:
                    param = "1";
                    break;
                case R.id.tv_weimian:
                    param = "0";
                    break;
                case R.id.tv_haishi:
                    param = "2";
                    break;
                case R.id.tv_qingka:
                    param = "4";
                    break;
                case R.id.tv_yiweike:
                    param = "3";
                    break;
                default:
                    break;
            }
        }
        // The value is only stored here; it is sent with the next query, such as the one started
        // from the blank view.
        params.setVehicleStyle(param);
    }

    private void unselectCarStyleAll() {
        // Clears every child of layoutCarType, so any other selectable child placed in that layout
        // also loses its selection.
        for (int i = 0, l = layoutCarType.getChildCount(); i < l; i++) {
            layoutCarType.getChildAt(i).setSelected(false);
        }
    }

    @OnClick({R.id.tv_order_by_order, R.id.tv_order_by_distance, R.id.tv_order_by_price})
    public void onOrderClick(View view) {
        String param = null;
        if (view.isSelected()) {
            view.setSelected(false);
        } else {
            tvByOrder.setSelected(false);
            tvByDistance.setSelected(false);
            tvByPrice.setSelected(false);
            view.setSelected(true);
            switch (view.getId()) {
                case R.id.tv_order_by_order:
                    param = "0";
                    break;
                case R.id.tv_order_by_distance:
                    param = "1";
                    break;
                case R.id.tv_order_by_price:
                    param = "2";
                    break;
                default:
                    break;
            }
        }
        params.setSortType(param);
    }

    @OnClick({R.id.tv_network_type1, R.id.tv_network_type2})
    public void onFilterClick(View view) {
        switch (view.getId()) {
            case R.id.tv_network_type1:
                if (view.isSelected()) {
                    view.setSelected(false);
                    params.setNetworkType(null);
                } else {
                    view.setSelected(true);
                    tvNetworkType2.setSelected(false);
                    params.setNetworkType("0");
                }
                break;
            case R.id.tv_network_type2:
                if (view.isSelected()) {
                    view.setSelected(false);
                    params.setNetworkType(null);
                } else {
                    view.setSelected(true);
                    tvNetworkType1.setSelected(false);
                    params.setNetworkType("1");
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tv_priceScope1, R.id.tv_priceScope2, R.id.tv_priceScope3, R.id.tv_priceScope4})
    public void onPriceScopeClick(View view) {
        String param = null;
        if (view.isSelected()) {
            view.setSelected(false);
        } else {
            tvPriceScope1.setSelected(false);
            tvPriceScope2.setSelected(false);
            tvPriceScope3.setSelected(false);
            tvPriceScope4.setSelected(false);
            view.setSelected(true);
            switch (view.getId()) {
                case R.id.tv_priceScope1:
                    param = "0";
                    break;
                case R.id.tv_priceScope2:
                    param = "1";
                    break;
                case R.id.tv_priceScope3:
                    param = "2";
                    break;
                case R.id.tv_priceScope4:
                    param = "3";
                    break;
                default:
                    break;
            }
        }
        params.setPriceScope(param);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login state and token are reread on every resume, so queries made after returning from
        // elsewhere use the latest stored token.
        isLogin = SPreferencesUtils.getLoginStatus(userSp);
        token = SPreferencesUtils.getToken(userSp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings. The EventBus registration stays in place until onDestroy.
        bind.unbind();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onSearchNetworkListFail(String msg) {
        // A failed page load rolls the page back, so the next scroll retries the same page. For
        // example, with page 2 loaded, onLoadMore requests 3, the failure returns it to 2, and the
        // next attempt asks for 3 again.
        if (adapter.getLoadState() == adapter.LOADING) {
            adapter.setLoadState(adapter.LOADING_COMPLETE);
            currentPage--;
        }
        ToastUtil.showShortToast(msg);
    }

    @Override
    public void onSearchNetworkListSuccess(int currentPage, int isMore, List<SearchNetworkListInfo.DataBean.ResultListBean> networkBean) {
        if (adapter.getLoadState() == adapter.LOADING) {
            adapter.setLoadState(adapter.LOADING_COMPLETE);
        }
        this.isMore = isMore;
        this.currentPage = currentPage;
        // Page 1 means a fresh query, so the old rows are dropped. Any other page is appended to
        // the existing list.
        if (currentPage == 1) {
            adapter.clear();
        }
        adapter.addAll(networkBean);
        adapter.notifyDataSetChanged();
    }

    private RequestBody getBody(SearchNetworkListParams params) {
        // Every request asks for 10 items per page.
        params.setPageSize(10);
        // 只有翻页（加载状态 1）沿用加一后的页码，其余查询（筛选、关键字）都从第一页开始
        if (adapter.getLoadState() != adapter.LOADING) {
            currentPage = 1;
        }
        params.setPageNo(currentPage);
        String json = JsonUtil.toJson(params, 1);
        // The JSON text is sent as a UTF-8 application/json request body.
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }

}
