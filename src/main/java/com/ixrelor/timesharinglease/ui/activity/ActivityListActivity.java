/*
 * Lists activities page by page. A presenter fetches pages for the stored user token and reports
 * back through the IGetActivityListView methods, which merge results into listBeans and move the
 * adapter's footer between loading, complete and end states. Pull-to-refresh and the first load
 * both request page 1. Reaching the bottom requests currentPage + 1 only while the last response
 * said more pages exist.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.ActivityListInfo;
import com.ixrelor.timesharinglease.listener.EndlessRecyclerOnScrollListener;
import com.ixrelor.timesharinglease.presenter.impl.GetActivityListPresenter;
import com.ixrelor.timesharinglease.ui.adapter.ActivityListAdapter;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.ixrelor.timesharinglease.view.IGetActivityListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动列表：下拉刷新，滑到底部加载下一页，点击打开活动详情
 */
public class ActivityListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, IGetActivityListView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private GetActivityListPresenter presenter;
    private ActivityListAdapter adapter;
    private List<ActivityListInfo.DataBean.ResultListBean> listBeans = new ArrayList<>();
    private String token;
    /**
     * The last page received successfully. It stays unchanged on error, so the next scroll retries
     * the same page.
     */
    private int currentPage;
    /**
     * Starts at 0, so scrolling to the end before the first response arrives marks the list as
     * ended.
     */
    private int isMore;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_news_list);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.txt_activity_list);
        refreshLayout.setColorSchemeResources(R.color.main_color);
        refreshLayout.setOnRefreshListener(this);
        adapter = new ActivityListAdapter(listBeans);
        adapter.setOnItemClickListener(new ActivityListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ActivityListInfo.DataBean.ResultListBean bean) {
                // Items with no activity URL show a not-started toast instead of opening the
                // detail page.
                if (TextUtils.isEmpty(bean.getActivityUrl())) {
                    ToastUtil.showShortToast("活动未开始");
                    return;
                }
                Intent intent = new Intent(ActivityListActivity.this, ActivityDetailActivity.class);
                intent.putExtra("url", bean.getActivityUrl());
                startActivity(intent);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                adapter.setLoadState(adapter.LOADING);
                // Example: after page 2 arrives with isMore 1, this asks for page 3. Once a
                // response carries isMore 0, the footer switches to the end state and no request
                // is made.
                if (isMore != 0) {
                    presenter.getActivityList(token, currentPage + 1);
                } else {
                    adapter.setLoadState(adapter.LOADING_END);
                }
            }
        });
        // The token is read once here and reused for every later page and refresh.
        token = SPreferencesUtils.getToken(SPreferencesUtils.getSPreference("userInfo"));
        presenter = new GetActivityListPresenter(this, this);
        // The first page is requested immediately, and the results arrive through the callbacks
        // below.
        presenter.getActivityList(token, 1);
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onGetActivityListSuccess(int pageNum, int isMore, List<ActivityListInfo.DataBean.ResultListBean> resultListBeans) {
        adapter.setLoadState(adapter.LOADING_COMPLETE);
        // Page 1 means a first load or a refresh, so the spinner stops and the old items are
        // dropped before the new ones are appended.
        if (pageNum == 1) {
            refreshLayout.setRefreshing(false);
            listBeans.clear();
        }
        this.isMore = isMore;
        this.currentPage = pageNum;
        listBeans.addAll(resultListBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onNoData() {
        // Existing items are kept; only the spinner stops and the footer shows the end state.
        refreshLayout.setRefreshing(false);
        adapter.setLoadState(adapter.LOADING_END);
    }

    @Override
    public void onGetActivityListError(String message) {
        refreshLayout.setRefreshing(false);
        // The footer returns to the complete state so that a later scroll to the end can ask for
        // the failed page again.
        adapter.setLoadState(adapter.LOADING_COMPLETE);
        ToastUtil.showShortToast(message);
    }

    @Override
    public void onRefresh() {
        presenter.getActivityList(token, 1);
    }
}
