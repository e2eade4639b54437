/*
 * Base for the order list tabs. It loads one status's orders page by page into a RecyclerView,
 * with pull-to-refresh, scroll-triggered loading of the next page, and an overlay for empty or
 * failed results. Subclasses supply the status string and decide what a tapped order opens. The
 * presenter is created on the first visible load and reports back through the IMyOrdersView
 * callbacks, which update currentPage, isMore, the shared dataList and the adapter's load state.
 * EventBus refresh events reload page 1 when their order type equals this tab's status.
 */
package com.ixrelor.timesharinglease.evfreightforuser.ui.fragment;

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
import com.ixrelor.timesharinglease.evfreightforuser.bean.response.MyOrderInfo;
import com.ixrelor.timesharinglease.evfreightforuser.event.MyOrderRefreshEvent;
import com.ixrelor.timesharinglease.evfreightforuser.listener.EndlessRecyclerOnScrollListener;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.IMyOrdersPresenter;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.impl.MyOrdersPresenter;
import com.ixrelor.timesharinglease.evfreightforuser.ui.adapter.MyOrderAdapter;
import com.ixrelor.timesharinglease.ui.widdget.decoration.SpacesItemDecoration;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.evfreightforuser.view.IMyOrdersView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class OrderFragment extends ViewPagerFragment implements
        IMyOrdersView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in loadData, which runs on the first visible load. The event handler checks it for
     * null because events can arrive before then.
     */
    private IMyOrdersPresenter presenter;
    /**
     * The last page the presenter reported. Load more asks for currentPage + 1, and this value
     * changes only when a success callback arrives.
     */
    private int currentPage = 1;
    /**
     * Zero means there is no further page. Any other value lets a scroll to the end request the
     * next page.
     */
    private int isMore = 0;
    private String token;
    private MyOrderAdapter loadMoreAdapter;
    /**
     * The adapter is built on this list, so rows change only by changing this list and then
     * notifying the adapter.
     */
    private List<MyOrderInfo.DataBean.ResultListBean> dataList = new ArrayList<>();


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


    private String orderStatus;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, null);
        ButterKnife.bind(this, view);
        initView();
        orderStatus = initOrderStatus();
        token = SPreferencesUtils.getToken(SPreferencesUtils.getSPreference("userInfo"));

        EventBus.getDefault().register(this);
        return view;

    }

    @Override
    protected void loadData() {
        presenter = new MyOrdersPresenter(getActivity(),this);
        presenter.getOrders(token, orderStatus, currentPage, true);
    }

    public abstract void toActivity(MyOrderInfo.DataBean.ResultListBean bean);

    public abstract String initOrderStatus();

    private void initView() {
        refreshLayout.setColorSchemeResources(R.color.main_color);

        refreshLayout.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ResourceUtil.getContext());
        rvOrder.addItemDecoration(new SpacesItemDecoration(ResourceUtil.getDimensionPixelSize(R
                .dimen.space_10), false));

        loadMoreAdapter = new MyOrderAdapter(dataList);
        rvOrder.setLayoutManager(layoutManager);
        loadMoreAdapter.setOnItemClickListener(new MyOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, MyOrderInfo.DataBean.ResultListBean item) {
                toActivity(item);
            }
        });
        rvOrder.setAdapter(loadMoreAdapter);
        rvOrder.setItemAnimator(new DefaultItemAnimator());
        rvOrder.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // The footer is marked as loading before the check. If isMore is 0, it switches at
                // once to the end state and no request is sent. For example, after page 2 arrives
                // with isMore 1, reaching the bottom requests page 3.
                loadMoreAdapter.setLoadState(loadMoreAdapter.LOADING);
                if (isMore != 0) {
                    presenter.getOrders(token, orderStatus, currentPage + 1, false);
                } else {
                    loadMoreAdapter.setLoadState(loadMoreAdapter.LOADING_END);
                }
            }
        });
    }

    @Override
    public void onNoData() {
        refreshLayout.setRefreshing(false);
        rlAbnormal.setVisibility(View.VISIBLE);
        tvAbnormal.setText(ResourceUtil.getString(R.string.text_no_data));
        ivAbnormal.setImageResource(R.mipmap.ic_no_data);
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getOrders(token, orderStatus, currentPage, true);
            }
        });
        // Only a load more in progress is closed here. A footer in any other state is left as it
        // is.
        if (loadMoreAdapter.getLoadState() == loadMoreAdapter.LOADING) {
            loadMoreAdapter.setLoadState(loadMoreAdapter.LOADING_COMPLETE);
        }
    }



    @Override
    public void onGetMyOrdersError(String error) {
        // A failure during load more is retried as the next page, and any other failure as the
        // current page. For example, with currentPage 2 and the footer loading, retry asks for
        // page 3. This check must run before the load state is reset below.
        final int retryPage = loadMoreAdapter.getLoadState() == loadMoreAdapter.LOADING
                ? currentPage + 1 : currentPage;
        if (loadMoreAdapter.getLoadState() == loadMoreAdapter.LOADING) {
            loadMoreAdapter.setLoadState(loadMoreAdapter.LOADING_COMPLETE);
        }
        refreshLayout.setRefreshing(false);
        rlAbnormal.setVisibility(View.VISIBLE);
        tvAbnormal.setText(error);
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getOrders(token, orderStatus, retryPage, true);
            }
        });
    }

    @Override
    public void onGetMyOrdersSuccess(int currentPage, int isMore,
            List<MyOrderInfo.DataBean.ResultListBean> myOrders) {
        // Hides the empty or error overlay left by an earlier callback.
        if (rlAbnormal.getVisibility() == View.VISIBLE) {
            rlAbnormal.setVisibility(View.GONE);
        }
        // The presenter's page and isMore replace the local values, so a refresh that returns page
        // 1 also makes the next load more ask for page 2.
        this.isMore = isMore;
        this.currentPage = currentPage;
        // Page 1 replaces the list and later pages append. For example, page 1 with 10 items then
        // page 2 with 10 gives 20 rows, and a refresh that returns page 1 gives 10 rows again. The
        // spinner is stopped here whenever page 1 arrives.
        if (currentPage == 1) {
            refreshLayout.setRefreshing(false);
            if (dataList.size() > 0) {
                dataList.clear();
            }
        }
        if (loadMoreAdapter.getLoadState() == loadMoreAdapter.LOADING) {
            loadMoreAdapter.setLoadState(loadMoreAdapter.LOADING_COMPLETE);
        }
        dataList.addAll(myOrders);
        // notifyDataSetChanged redraws every row, which covers both the replace case and the
        // append case.
        loadMoreAdapter.notifyDataSetChanged();

    }

    @Override
    public void onRefresh() {
        refreshLayout.setRefreshing(true);
        // Always asks for page 1, however many pages are loaded.
        presenter.getOrders(token, orderStatus, 1, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyOrderRefreshEvent event) {
        // Only the tab whose status string equals the event's order type reloads, and only once
        // its first load has created the presenter.
        if (orderStatus.equals(event.getOrderType())&& presenter!=null){
            presenter.getOrders(token, orderStatus, 1, false);
        }
    }
}
