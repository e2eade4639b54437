/*
 * Shows the user's paged order list with pull-to-refresh, load-more on scroll, and a switch that
 * decides whether orders with status "40" or "50" are listed. The presenter fetches a page and
 * reports back through onGetMyOrdersSuccess, onNoData or onGetMyOrdersError. A successful page is
 * added to allOrderList and to the filtered normalOrderList, and adapterOrderList is then rebuilt
 * from one of those two lists according to the switch. currentPage and isMore come from each
 * successful response and decide which page the load-more, retry and switch paths request next.
 * Payment and cancel events from EventBus reload page 1, and tapping an order opens a screen
 * chosen by its status and pay-flag codes.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.OrderListInfo;
import com.ixrelor.timesharinglease.event.CancelOrderEvent;
import com.ixrelor.timesharinglease.event.PaySuccessEvent;
import com.ixrelor.timesharinglease.listener.EndlessRecyclerOnScrollListener;
import com.ixrelor.timesharinglease.presenter.IMyOrdersPresenter;
import com.ixrelor.timesharinglease.presenter.impl.MyOrdersPresenter;
import com.ixrelor.timesharinglease.ui.adapter.MyOrderAdapter;
import com.ixrelor.timesharinglease.ui.widdget.decoration.SpacesItemDecoration;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.ixrelor.timesharinglease.view.IMyOrdersView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderActivity extends BaseActivity implements IMyOrdersView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.switch_btn)
    Switch switchBtn;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.iv_abnormal)
    ImageView ivAbnormal;
    @BindView(R.id.tv_abnormal)
    TextView tvAbnormal;
    @BindView(R.id.btn_retry)
    Button btnRetry;
    @BindView(R.id.rl_abnormal)
    RelativeLayout rlAbnormal;

    private MyOrderAdapter adapter;
    /**
     * Every loaded order from every page, in load order, including the "40" and "50" ones; it is
     * listed when the switch is on.
     */
    private List<OrderListInfo.DataBean.ResultListBean> allOrderList = new ArrayList<>();
    /**
     * Loaded orders whose status code is neither "40" nor "50"; it is listed when the switch is
     * off.
     */
    private List<OrderListInfo.DataBean.ResultListBean> normalOrderList = new ArrayList<>();
    /**
     * The one list instance given to the adapter; it is cleared and refilled in place, so
     * notifyDataSetChanged shows the new contents without a new adapter.
     */
    private List<OrderListInfo.DataBean.ResultListBean> adapterOrderList = new ArrayList<>();

    private IMyOrdersPresenter presenter;
    private String token;
    /**
     * Page number from the last successful response; load-more asks for currentPage + 1, so after
     * page 2 arrives the next scroll requests page 3.
     */
    private int currentPage = 1;
    /**
     * Holds the response's last-page value; zero means there is no further page, which ends
     * load-more and stops the automatic next-page requests.
     */
    private int isMore = 0;
    private SharedPreferences userSp;
    /**
     * Starting position of the switch, read from the "isShowCancelOrder" preference, which
     * defaults to true.
     */
    private boolean isShowCancelOrder;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_order);
        // Views are bound here, before initView and the presenter callbacks use them.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initData() {
        userSp = SPreferencesUtils.getSPreference("userInfo");
        token = SPreferencesUtils.getToken(userSp);
        // 读取是否显示已取消的订单
        isShowCancelOrder = userSp.getBoolean("isShowCancelOrder", true);
        // 拿到我的订单列表
        presenter = new MyOrdersPresenter(this, this);
        // The first request is for page 1, since currentPage starts at 1; the callbacks that
        // handle its result use the adapter that initView creates.
        presenter.getOrders(token, currentPage);
        // 将当前类注册到订阅者集合中
        EventBus.getDefault().register(this);
    }

    private void initView() {
        tvTitle.setText(ResourceUtil.getString(R.string.txt_rental_order));
        refreshLayout.setColorSchemeResources(R.color.main_color);
        refreshLayout.setOnRefreshListener(this);
        // 线性布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(ResourceUtil.getContext());
        // 设置各个项之间的间距
        int spacingInPixels = ResourceUtil.getDimensionPixelSize(R.dimen.space_10);
        rvOrder.addItemDecoration(new SpacesItemDecoration(spacingInPixels, false));
        //绑定适配器
        adapter = new MyOrderAdapter(adapterOrderList);
        rvOrder.setLayoutManager(manager);
        // 子项点击事件
        adapter.setOnItemClickListener(new MyOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, OrderListInfo.DataBean.ResultListBean orderInfo) {
                toActivity(orderInfo);
            }
        });
        rvOrder.setItemAnimator(new DefaultItemAnimator());
        // 上拉加载
        rvOrder.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // LOADING is set first, so the callbacks can tell that a result belongs to a
                // load-more; when isMore is 0 the end state replaces it at once.
                adapter.setLoadState(adapter.LOADING);
                if (isMore != 0) {
                    // For example, with currentPage 1 and isMore nonzero, this requests page 2.
                    presenter.getOrders(token, currentPage + 1);
                } else {
                    adapter.setLoadState(adapter.LOADING_END);
                }
            }
        });
        rvOrder.setAdapter(adapter);
        switchBtn.setChecked(isShowCancelOrder);
        // 显示隐藏的订单
        switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // commit writes the choice synchronously, so initData reads it the next time the
                // screen is created.
                userSp.edit().putBoolean("isShowCancelOrder", isChecked).commit();
                adapterOrderList.clear();
                if (isChecked) {
                    adapterOrderList.addAll(allOrderList);
                } else {
                    // 没有可显示的订单且还有下一页时，自动加载下一页
                    if (normalOrderList.size() == 0 && isMore > 0) {
                        presenter.getOrders(token, currentPage + 1);
                    } else {
                        adapterOrderList.addAll(normalOrderList);
                    }
                }
                // This runs even after a page request is issued, so the list stays empty until
                // that page arrives.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 根据状态获取需要跳转到的界面
     *
     * @param orderInfo
     */
    private void toActivity(OrderListInfo.DataBean.ResultListBean orderInfo) {
        String statusCode = orderInfo.getOrderStatusCode();
        String payFlagCode = orderInfo.getPayFlagCode();
        long orderId = orderInfo.getShortRentOrderId();
        long takeCarTime = orderInfo.getGetDate();
        // Status "10" goes to payment when the pay flag is "20" and to the start-use screen
        // otherwise. "20" goes to the in-use screen. "30" goes to payment when the pay flag is
        // "20" and to the detail screen otherwise. Any other status, "40" and "50" included, only
        // shows a toast.
        if ("10".equals(statusCode)) {
            if ("20".equals(payFlagCode)) {
                // 支付定金
                toPayActivity(orderId);
                return;
            }
            // 已支付定金，去用车(待使用)
            toStartUseCarActivity(orderId);
            return;
        } else if ("20".equals(statusCode)) {
            // 租车-->用车(使用中)
            toUsingActivity(orderInfo, orderId, takeCarTime);
            return;
        } else if ("30".equals(statusCode)) {
            if ("20".equals(payFlagCode)) {
                // 支付尾款 (待支付)
                toPayActivity(orderId);
                return;
            }
            // 已支付尾款，查看订单详情
            toOrderDetailActivity(orderInfo);
            return;
        }
        // 其他状态不跳转
        ToastUtil.showShortToast("订单已取消");
    }

    /**
     * 查看订单详情
     *
     * @param orderInfo
     */
    private void toOrderDetailActivity(OrderListInfo.DataBean.ResultListBean orderInfo) {
        Intent intent = new Intent(this, OrderDetailActivity.class);
        // The whole order bean travels as an extra, and this putExtra call only compiles if
        // ResultListBean is Serializable or Parcelable.
        intent.putExtra("orderInfo", orderInfo);
        startActivity(intent);
    }

    /**
     * 去支付
     *
     * @param orderId
     */
    private void toPayActivity(long orderId) {
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }

    /**
     * Besides the order id, the in-use screen receives the vehicle id and number, the pickup time
     * and the pickup network name taken from the order.
     */
    private void toUsingActivity(OrderListInfo.DataBean.ResultListBean orderInfo, long orderId, long takeCarTime) {
        Intent intent = new Intent(this, UsingActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("vehicleId", orderInfo.getVehicleId());
        intent.putExtra("vehicleNo", orderInfo.getVehicleNo());
        intent.putExtra("takeCarTime", takeCarTime);
        intent.putExtra("takeCarNetwork", orderInfo.getGetNetworkName());
        startActivity(intent);
    }

    /**
     * 中间界面
     *
     * @param orderId 订单id
     */
    private void toStartUseCarActivity(long orderId) {
        Intent intent = new Intent(this, StartUseCarActivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }

    @OnClick({R.id.iv_left})
    public void onClick(View view) {
        // iv_left is the only view bound to this handler.
        if (R.id.iv_left == view.getId()) {
            finish();
        }
    }

    @Override
    public void onNoData() {
        // The empty-data panel is shown over the list, and its retry button is re-pointed at a
        // fresh request.
        rlAbnormal.setVisibility(View.VISIBLE);
        tvAbnormal.setText(ResourceUtil.getString(R.string.text_no_data));
        ivAbnormal.setImageResource(R.mipmap.ic_no_data);
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry asks for currentPage, the page from the last successful response.
                presenter.getOrders(token, currentPage);
            }
        });
        refreshLayout.setRefreshing(false);
        // A pending load-more is marked complete so the footer leaves its loading state.
        if (adapter.getLoadState() == adapter.LOADING) {
            adapter.setLoadState(adapter.LOADING_COMPLETE);
        }
    }

    @Override
    public void onGetMyOrdersError(String msg) {
        refreshLayout.setRefreshing(false);
        // The retry page is chosen before the load state is reset. If a load-more was in flight,
        // the failed page was currentPage + 1, so with currentPage 2 the retry asks for page 3.
        // Otherwise the retry asks for currentPage.
        final int retryPage = adapter.getLoadState() == adapter.LOADING ? currentPage + 1 : currentPage;
        if (adapter.getLoadState() == adapter.LOADING) {
            adapter.setLoadState(adapter.LOADING_COMPLETE);
        }
        // The error panel is shown with the message, and the already loaded list is left as it
        // was.
        rlAbnormal.setVisibility(View.VISIBLE);
        tvAbnormal.setText(msg);
        // 点击重试
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.getOrders(token, retryPage);
            }
        });
    }

    @Override
    public void onGetMyOrdersSuccess(int _currentPage, int _lastPage, List<OrderListInfo.DataBean.ResultListBean> orderList) {
        if (rlAbnormal.getVisibility() == View.VISIBLE) {
            rlAbnormal.setVisibility(View.GONE);
        }
        if (adapter.getLoadState() == adapter.LOADING) {
            adapter.setLoadState(adapter.LOADING_COMPLETE);
        }
        // Page bookkeeping is taken from the response before the lists change, so the next-page
        // requests below use the new values.
        isMore = _lastPage;
        currentPage = _currentPage;

        // Page 1 means a fresh load (the first load, a pull-to-refresh or an event), so the
        // collected lists are reset and the spinner stops; later pages are appended.
        if (_currentPage == 1) {
            refreshLayout.setRefreshing(false);
            allOrderList.clear();
            normalOrderList.clear();
        }
        for (OrderListInfo.DataBean.ResultListBean order : orderList) {
            // 过滤掉状态码为40、50的订单
            if (!"40".equals(order.getOrderStatusCode())
                    && !"50".equals(order.getOrderStatusCode())) {
                normalOrderList.add(order);
            }
        }
        // allOrderList takes every order of the page, including the ones filtered out of
        // normalOrderList above.
        allOrderList.addAll(orderList);
        adapterOrderList.clear();
        if (switchBtn.isChecked()) {
            adapterOrderList.addAll(allOrderList);
        } else {
            // 没有可显示的订单且还有下一页时，自动加载下一页
            if (normalOrderList.size() == 0 && isMore > 0) {
                presenter.getOrders(token, currentPage + 1);
            } else {
                adapterOrderList.addAll(normalOrderList);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        refreshLayout.setRefreshing(true);
        // Pull-to-refresh always restarts at page 1; the success callback clears the lists when
        // that page arrives.
        presenter.getOrders(token, 1);
    }

    /**
     * 支付状态改变
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaySuccessEvent event) {
        // Only payment events whose type is "order" reload the list; MAIN delivery lets this
        // handler touch the views directly.
        if (event != null && TextUtils.equals("order", event.getPayType())) {
            refreshLayout.setRefreshing(true);
            presenter.getOrders(token, 1);
        }
    }
    /** 订单状态改变 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CancelOrderEvent event) {
        // Any non-null cancel event reloads from page 1, so a cancelled order gets its new status.
        if (event != null) {
            refreshLayout.setRefreshing(true);
            presenter.getOrders(token, 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消注册
        EventBus.getDefault().unregister(this);
    }

}
