/*
 * Lists the driver's reserve orders in a paged, pull-to-refresh list and opens a detail screen
 * when a row is tapped. Every load goes through the presenter, which is rebuilt on each resume,
 * and comes back through onGetReserveOrderSuccess, onNoData or onGetReserveOrderFail. Those
 * callbacks keep currentPage and isMore from the latest result and either replace or extend
 * dataList, which the adapter displays. Scrolling to the end asks for the next page only while
 * isMore is nonzero, and an empty or failed result shows a retry panel whose button loads again.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.ReserveOrderInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.listener.EndlessRecyclerOnScrollListener;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.IReserveOrderPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.impl.ReserveOrderPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.ui.adapter.FreightReserveOrderAdapter;
import com.ixrelor.timesharinglease.ui.widdget.decoration.SpacesItemDecoration;
import com.ixrelor.timesharinglease.evfreightfordriver.view.IReserveOrderView;
import com.ixrelor.timesharinglease.ui.activity.BaseActivity;
import com.ixrelor.timesharinglease.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class FreightReserveOrderActivity extends BaseActivity
        implements IReserveOrderView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.iv_abnormal)
    ImageView ivAbnormal;
    @BindView(R.id.tv_abnormal)
    TextView tvAbnormal;
    @BindView(R.id.btn_retry)
    Button btnRetry;
    @BindView(R.id.rl_abnormal)
    RelativeLayout rlAbnormal;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Read once in initView and sent with every list request; empty when none is saved.
     */
    private String token;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    private FreightReserveOrderAdapter adapter;
    private IReserveOrderPresenter presenter;
    /**
     * Page number of the last successful result; the next page requested is this plus one.
     */
    private int currentPage = 1;
    private int isMore = 0; //是否有更多订单，0无，1有
    /**
     * Given to the adapter; the callbacks change this same list in place and then notify the
     * adapter.
     */
    private List<ReserveOrderInfo.DataBean.ResultListBean> dataList = new ArrayList<>();

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        // Only views are set up here; the first fetch waits for onResume, which runs after this.
        initView();
    }

    private void initView() {
        setContentView(R.layout.activity_reserve_order_freight);
        ButterKnife.bind(this);
        tvTitle.setText(ResourceUtil.getString(R.string.text_reserve_order));

        refreshLayout.setColorSchemeResources(R.color.main_color_freight);
        refreshLayout.setOnRefreshListener(this);

        SharedPreferences sharedPreferences = getSharedPreferences("userInfo", MODE_PRIVATE);
        token = sharedPreferences.getString("token", "");

        LinearLayoutManager layoutManager = new LinearLayoutManager(ResourceUtil.getContext());
        rvOrder.addItemDecoration(new SpacesItemDecoration(ResourceUtil.getDimensionPixelSize(R.dimen.space_10), true));
        rvOrder.setLayoutManager(layoutManager);
        adapter = new FreightReserveOrderAdapter(dataList);
        // The tapped row's bean is passed whole as the orderInfo extra.
        adapter.setOnItemClickListener(new FreightReserveOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ReserveOrderInfo.DataBean.ResultListBean obj) {
                Intent intent = new Intent(FreightReserveOrderActivity.this, FreightReserveOrderDetailActivity.class);
                intent.putExtra("orderInfo", obj);
                startActivity(intent);
            }
        });
        rvOrder.setAdapter(adapter);
        rvOrder.setItemAnimator(new DefaultItemAnimator());

        rvOrder.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // load state 1: loading
                adapter.setLoadState(adapter.LOADING);
                // With isMore at 0 no request is sent and the footer shows the end state instead.
                if (isMore != 0) {
                    presenter.getReserveOrderList(token, currentPage + 1, false);
                } else {
                    // load state 3: nothing more to load
                    adapter.setLoadState(adapter.LOADING_END);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new presenter is built on every resume, and the first page is fetched again.
        presenter = new ReserveOrderPresenter(this, this);
        presenter.getReserveOrderList(token, 1, true);
    }

    @OnClick({R.id.iv_left})
    public void onClick(View view) {
        if (R.id.iv_left == view.getId()) {
            this.finish();
        }
    }

    @Override
    public void onNoData() {
        refreshLayout.setRefreshing(false);
        rlAbnormal.setVisibility(View.VISIBLE);
        tvAbnormal.setText(ResourceUtil.getString(R.string.text_no_data));
        ivAbnormal.setImageResource(R.mipmap.ic_no_data);
        // Each callback replaces the retry listener, so the button always does what the latest
        // empty or failed result set.
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty result retries from page 1, and a page 1 success then clears the list
                // before filling it.
                presenter.getReserveOrderList(token, 1, true);
            }
        });
    }

    @Override
    public void onGetReserveOrderFail(String errMsg) {
        refreshLayout.setRefreshing(false);
        // load state 1: loading, 2: loading complete
        if (adapter.getLoadState() == adapter.LOADING) {
            // Only a loading footer is reset, so an end state set by onLoadMore stays.
            adapter.setLoadState(adapter.LOADING_COMPLETE);
        }
        rlAbnormal.setVisibility(View.VISIBLE);
        tvAbnormal.setText(errMsg);
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A retry after an error requests the page after the last one loaded, or page 1 if
                // nothing is loaded yet.
                presenter.getReserveOrderList(token, dataList.isEmpty() ? 1 : currentPage + 1, true);
            }
        });
    }

    @Override
    public void onGetReserveOrderSuccess(int currentPage, int isMore, List<ReserveOrderInfo.DataBean.ResultListBean> resultListBeans) {
        // A success hides the retry panel left by an earlier failure or empty result.
        if (rlAbnormal.getVisibility() == View.VISIBLE) {
            rlAbnormal.setVisibility(View.GONE);
        }
        // Both values come from the result, so a refresh back to page 1 also resets currentPage to
        // 1.
        this.isMore = isMore;
        this.currentPage = currentPage;
        // Only a first-page result replaces the list; later pages are appended. A first-page
        // result also stops the refresh spinner.
        if (currentPage == 1) {
            refreshLayout.setRefreshing(false);
            dataList.clear();
        }
        // load state 1: loading, 2: loading complete
        if (adapter.getLoadState() == adapter.LOADING) {
            adapter.setLoadState(adapter.LOADING_COMPLETE);
        }
        // Example: a page 1 result of 10 rows clears the list and fills it to 10, then a page 2
        // result of 10 rows grows it to 20.
        dataList.addAll(resultListBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // A pull refresh reloads page 1; the spinner stays on until a first-page success, an empty
        // result or a failure turns it off.
        refreshLayout.setRefreshing(true);
        presenter.getReserveOrderList(token, 1, false);
    }
}
