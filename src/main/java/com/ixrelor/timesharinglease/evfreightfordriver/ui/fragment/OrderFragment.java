/*
 * Drives one tab of a paged driver order list, leaving the order status and the tap destination to
 * subclasses. onCreateView binds the views, builds the list with a load-more footer, reads the
 * login token from shared preferences and registers for refresh events; loadData, the base class
 * hook, creates the presenter and asks for page 1. The presenter answers through
 * onGetMyOrdersSuccess, onGetMyOrdersError or onNoData, which update the shared dataList, the
 * abnormal panel and the footer state. Pull-to-refresh, refresh events, retry and scrolling to the
 * end all request pages again through the same presenter.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.MyOrderInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.event.MyOrderRefreshEvent;
import com.ixrelor.timesharinglease.evfreightfordriver.listener.EndlessRecyclerOnScrollListener;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.IMyOrdersPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.impl.MyOrdersPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.ui.adapter.FreightMyOrderAdapter;
import com.ixrelor.timesharinglease.ui.widdget.decoration.SpacesItemDecoration;
import com.ixrelor.timesharinglease.evfreightfordriver.view.IMyOrdersView;
import com.ixrelor.timesharinglease.ui.fragment.ViewPagerFragment;
import com.ixrelor.timesharinglease.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class OrderFragment extends ViewPagerFragment implements
        IMyOrdersView, SwipeRefreshLayout.OnRefreshListener {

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

    /**
     * Empty when no token is stored under userInfo.
     */
    private String token;

    /**
     * Page index of the last successful response; load-more asks for the one after it.
     */
    private int currentPage = 1;
    /**
     * Set to pageTotal of the last success; load-more requests another page only while this is
     * non-zero, otherwise it shows the end marker.
     */
    private int isMore = 0;
    private FreightMyOrderAdapter loadMoreAdapter;

    /**
     * Same list instance the adapter displays, so it is changed in place and the adapter is
     * notified afterwards.
     */
    private List<MyOrderInfo.DataBean.ResultListBean> dataList = new ArrayList<>();
    /**
     * Assigned only in loadData; refresh, load-more and retry call it directly, so loadData must
     * have run first, while the event handler checks for null.
     */
    private IMyOrdersPresenter presenter;

    private String orderStatus;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_freight, null);
        ButterKnife.bind(this, view);
        initView();
        // orderStatus is set before registering with EventBus, so the event handler never compares
        // against null.
        orderStatus = initOrderStatus();
        token = getActivity().getSharedPreferences("userInfo", Context.MODE_PRIVATE)
                .getString("token", "");
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    protected void loadData() {
        presenter = new MyOrdersPresenter(getActivity(), this);
        presenter.getOrders(token, orderStatus, currentPage, true);
    }

    private void initView() {
        refreshLayout.setColorSchemeResources(R.color.main_color_freight);
        refreshLayout.setOnRefreshListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(ResourceUtil.getContext());
        rvOrder.addItemDecoration(new SpacesItemDecoration(ResourceUtil.getDimensionPixelSize(R.dimen
                .space_10), false));

        loadMoreAdapter = new FreightMyOrderAdapter(dataList);
        rvOrder.setLayoutManager(manager);
        loadMoreAdapter.setOnItemClickListener(new FreightMyOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, MyOrderInfo.DataBean.ResultListBean resultListBean) {
                toActivity(resultListBean);
            }
        });
        rvOrder.setAdapter(loadMoreAdapter);
        rvOrder.setItemAnimator(new DefaultItemAnimator());

        rvOrder.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // LOADING is set before the request so the result callbacks can tell a load-more
                // reply from a refresh and reset the footer.
                loadMoreAdapter.setLoadState(loadMoreAdapter.LOADING);
                if (isMore != 0) {
                    presenter.getOrders(token, orderStatus, currentPage + 1, false);
                } else
                    loadMoreAdapter.setLoadState(loadMoreAdapter.LOADING_END);
            }
        });
    }

    @Override
    public void onNoData() {
        rlAbnormal.setVisibility(View.VISIBLE);
        tvAbnormal.setText(ResourceUtil.getString(R.string.text_no_data));
        ivAbnormal.setImageResource(R.mipmap.ic_no_data);
        refreshLayout.setRefreshing(false);
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.getOrders(token, orderStatus, currentPage, true);
            }
        });
        // Only a pending load-more footer is reset; other states are left as they are.
        if (loadMoreAdapter.getLoadState() == loadMoreAdapter.LOADING) {
            loadMoreAdapter.setLoadState(loadMoreAdapter.LOADING_COMPLETE);
        }
    }

    @Override
    public void onGetMyOrdersError(String errorMessage) {
        refreshLayout.setRefreshing(false);
        // Worked out before the footer is reset below, because that reset erases the sign of a
        // load-more: with currentPage 2, a failed load-more retries page 3, while any other
        // failure retries page 2.
        final int retryPage = loadMoreAdapter.getLoadState() == loadMoreAdapter.LOADING
                ? currentPage + 1 : currentPage;
        if (loadMoreAdapter.getLoadState() == loadMoreAdapter.LOADING) {
            loadMoreAdapter.setLoadState(loadMoreAdapter.LOADING_COMPLETE);
        }
        rlAbnormal.setVisibility(View.VISIBLE);
        tvAbnormal.setText(errorMessage);
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.getOrders(token, orderStatus, retryPage, true);
            }
        });
    }

    @Override
    public void onGetMyOrdersSuccess(int pageIndex, int pageTotal, List<MyOrderInfo.DataBean.ResultListBean> resultList) {
        if (rlAbnormal.getVisibility() == View.VISIBLE) {
            rlAbnormal.setVisibility(View.GONE);
        }
        this.isMore = pageTotal;
        // Example: with currentPage 1, a load-more reply with pageIndex 2 sets it to 2 and its
        // rows are appended after page 1's.
        this.currentPage = pageIndex;
        // A page-1 response replaces the list instead of appending to it.
        refreshLayout.setRefreshing(false);
        if (pageIndex == 1 && dataList.size() > 0) {
            dataList.clear();
        }
        if (loadMoreAdapter.getLoadState() == loadMoreAdapter.LOADING) {
            loadMoreAdapter.setLoadState(loadMoreAdapter.LOADING_COMPLETE);
        }
        // Rows are appended, then a full notify redraws both the list and the footer.
        dataList.addAll(resultList);
        loadMoreAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        refreshLayout.setRefreshing(true);
        // Page 1 triggers the clear in onGetMyOrdersSuccess, so the refreshed list replaces the
        // old one.
        presenter.getOrders(token, orderStatus, 1, false);
    }

    public abstract void toActivity(MyOrderInfo.DataBean.ResultListBean resultListBean);

    public abstract String initOrderStatus();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyOrderRefreshEvent event) {
        // Events for another tab's status are ignored, so only the matching tab reloads page 1.
        if (orderStatus.equals(event.getOrderType())) {
            if (presenter != null) {
                presenter.getOrders(token, orderStatus, 1, false);
            }
        }
    }
}
