/*
 * One page of the coupon list: a subclass supplies the coupon status to request and what happens
 * when a coupon is tapped, and this class loads coupons page by page. The adapter shares dataList
 * with this class, so each response edits that list and then notifies the adapter. A pull to
 * refresh asks for page 1, scrolling to the end asks for the next page while the last pageCount is
 * nonzero, and failures or empty results show the abnormal panel with a retry button. presenter is
 * only created in loadData, so loadData must run before refresh, load more or retry can be used.
 */
package com.ixrelor.timesharinglease.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.ixrelor.timesharinglease.bean.response.TicketBean;
import com.ixrelor.timesharinglease.listener.EndlessRecyclerOnScrollListener;
import com.ixrelor.timesharinglease.presenter.ITicketListPresenter;
import com.ixrelor.timesharinglease.presenter.impl.TicketListPresenter;
import com.ixrelor.timesharinglease.ui.adapter.TicketAdapter;
import com.ixrelor.timesharinglease.ui.widdget.decoration.SpacesItemDecoration;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.view.ITicketListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表的一页：子类给出优惠券状态和点击后的去处，本类分页加载
 */
public abstract class TicketFragment extends ViewPagerFragment implements ITicketListView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_ticket)
    RecyclerView rvTicket;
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

    private ITicketListPresenter presenter;
    private String token;
    private String ticketStatus;
    /**
     * 最近收到的页码，isMore 为 0 时不再加载下一页
     */
    private int currentPage = 1;
    private int isMore = 0;
    private List<TicketBean> dataList = new ArrayList<>();
    private TicketAdapter adapter;

    public abstract String initTicketStatus();

    public abstract void toActivity(TicketBean ticketBean);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ticket, container, false);
        ButterKnife.bind(this, view);
        // Status and token are read once here and reused by every later request.
        ticketStatus = initTicketStatus();
        token = SPreferencesUtils.getToken(SPreferencesUtils.getSPreference("userInfo"));
        refreshLayout.setColorSchemeResources(R.color.main_color);
        refreshLayout.setOnRefreshListener(this);
        rvTicket.addItemDecoration(new SpacesItemDecoration(ResourceUtil.getDimensionPixelSize(R.dimen.space_10), false));
        rvTicket.setLayoutManager(new LinearLayoutManager(ResourceUtil.getContext()));
        // The adapter keeps this same list, which is why responses change dataList in place
        // instead of giving the adapter a new list.
        adapter = new TicketAdapter(dataList);
        adapter.setOnItemClickListener(new TicketAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TicketBean item) {
                toActivity(item);
            }
        });
        rvTicket.setAdapter(adapter);
        rvTicket.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // The footer switches to LOADING before the check, so even the no-more case passes
                // through LOADING before LOADING_END.
                adapter.setLoadState(adapter.LOADING);
                if (isMore != 0) {
                    // After page 2 arrived with a nonzero pageCount, this requests page 3;
                    // currentPage only advances when onGetTicketSuccess receives that page.
                    presenter.getTicketList(token, currentPage + 1, ticketStatus);
                } else {
                    adapter.setLoadState(adapter.LOADING_END);
                }
            }
        });
        return view;
    }

    @Override
    protected void loadData() {
        presenter = new TicketListPresenter(getActivity(), this);
        presenter.getTicketList(token, currentPage, ticketStatus);
    }

    @Override
    public void onRefresh() {
        presenter.getTicketList(token, 1, ticketStatus);
    }

    @Override
    public void onGetTicketSuccess(int pageNum, int pageCount, List<TicketBean> tickets) {
        rlAbnormal.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
        // Only a load-more request leaves the footer in LOADING; refreshes do not touch it.
        if (adapter.getLoadState() == adapter.LOADING) {
            adapter.setLoadState(adapter.LOADING_COMPLETE);
        }
        currentPage = pageNum;
        isMore = pageCount;
        // Page 1 replaces the list, both for the first load and for a refresh; later pages are
        // appended.
        if (pageNum == 1) {
            dataList.clear();
        }
        dataList.addAll(tickets);
        adapter.notifyDataSetChanged();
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
                presenter.getTicketList(token, 1, ticketStatus);
            }
        });
    }

    @Override
    public void onGetTicketFail(String message) {
        refreshLayout.setRefreshing(false);
        // Computed before the state is reset below: while loading more, the failed request was for
        // the next page, so currentPage 2 gives retry page 3; otherwise the current page is
        // retried.
        final int retryPage = adapter.getLoadState() == adapter.LOADING ? currentPage + 1 : currentPage;
        if (adapter.getLoadState() == adapter.LOADING) {
            adapter.setLoadState(adapter.LOADING_COMPLETE);
        }
        rlAbnormal.setVisibility(View.VISIBLE);
        tvAbnormal.setText(message);
        // Each failure installs a new retry listener, replacing the one from onNoData or an
        // earlier failure.
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getTicketList(token, retryPage, ticketStatus);
            }
        });
    }

    @Override
    public void onCanUseTicketSuccess(List<TicketBean> tickets) {

    }
}
