/*
 * Lists news items page by page, with pull-to-refresh and load-more on scroll. Tapping an item
 * opens NewsWebActivity with that item's id. ListNewsPresenter answers each page request through
 * onGetListNewsSuccess or onGetListNewsFail. Those callbacks update the shared listBeans, the
 * adapter's load state, and the currentPage and isMore values that decide the next request.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.ListNewsInfo;
import com.ixrelor.timesharinglease.listener.EndlessRecyclerOnScrollListener;
import com.ixrelor.timesharinglease.presenter.impl.ListNewsPresenter;
import com.ixrelor.timesharinglease.ui.adapter.NewsListAdapter;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.ixrelor.timesharinglease.view.IListNewsView;

import java.util.ArrayList;
import java.util.List;

public class NewsListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, IListNewsView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ListNewsPresenter presenter;
    private NewsListAdapter adapter;
    private List<ListNewsInfo.DataBean.ResultListBean> listBeans = new ArrayList<>();

    /**
     * This field is only ever set to 1, in onRefresh. Load-more requests use currentPage instead.
     */
    private int page = 1;
    private int currentPage;
    /**
     * A value of 0 means the server reported no further pages. Because it also starts at 0,
     * scrolling to the end before the first response shows the end state.
     */
    private int isMore;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_news_list);
        ButterKnife.bind(this);
        tvTitle.setText("新闻动态");
        refreshLayout.setColorSchemeResources(R.color.main_color);
        refreshLayout.setOnRefreshListener(this);
        adapter = new NewsListAdapter(listBeans);
        adapter.setOnItemClickListener(new NewsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int newsId) {
                Intent intent = new Intent(NewsListActivity.this, NewsWebActivity.class);
                intent.putExtra("news_id", newsId);
                startActivity(intent);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // LOADING is set first and then replaced with LOADING_END when isMore is 0. For
                // example, after page 2 returns with isMore 1, the next scroll requests page 3.
                adapter.setLoadState(adapter.LOADING);
                if (isMore != 0) {
                    presenter.getListNews(currentPage + 1);
                } else {
                    adapter.setLoadState(adapter.LOADING_END);
                }
            }
        });
        presenter = new ListNewsPresenter(this);
        presenter.getListNews(1);
    }


    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void onGetListNewsFail(String errMsg) {
        // Resetting LOADING to LOADING_COMPLETE after a failure lets the next scroll try again
        // instead of staying stuck in the loading state.
        if (adapter.getLoadState() == adapter.LOADING) {
            adapter.setLoadState(adapter.LOADING_COMPLETE);
        }
        refreshLayout.setRefreshing(false);
        ToastUtil.showShortToast(errMsg);
    }

    @Override
    public void onGetListNewsSuccess(int currentPage, int isMore, List<ListNewsInfo.DataBean.ResultListBean> resultList) {
        if (adapter.getLoadState() == adapter.LOADING) {
            adapter.setLoadState(adapter.LOADING_COMPLETE);
        }
        // A page-1 response, from the first load or a refresh, replaces the list and stops the
        // refresh spinner. Any later page is appended.
        if (currentPage == 1) {
            refreshLayout.setRefreshing(false);
            listBeans.clear();
        }
        this.isMore = isMore;
        this.currentPage = currentPage;
        listBeans.addAll(resultList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        presenter.getListNews(page = 1);
    }
}
