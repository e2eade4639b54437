/*
 * Lists the coupons usable for an order and returns the one the user taps to the caller. initData
 * reads the token from the "userInfo" preferences and orderId from the launch intent, then asks
 * TicketListPresenter for usable tickets; pull-to-refresh and the retry button repeat that same
 * request. The ITicketListView callbacks onCanUseTicketSuccess, onNoData and onGetTicketFail stop
 * the refresh spinner, show or hide the abnormal panel and move the adapter out of its loading
 * state. Tapping an item puts couponId and couponAmount on the intent and finishes with result
 * code 0x66.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.content.Intent;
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
import com.ixrelor.timesharinglease.bean.response.TicketBean;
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
 * @desc 选择优惠券及优免
 */

public class SelectTicketActivity extends BaseActivity implements ITicketListView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * The caller receives 102 as resultCode, not RESULT_OK, and must compare against this value.
     */
    private static final int RESULT_SELECT_OFFER_CODE = 0x66;
    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    /**
     * Handed to TicketAdapter and afterwards only cleared and refilled, never reassigned.
     */
    private List<TicketBean> dataList = new ArrayList<>();
    private TicketAdapter adapter;
    private String token;
    private ITicketListPresenter presenter;
    private long orderId;


    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_select_ticket);

        ButterKnife.bind(this);
        // initView runs first so the adapter and refresh listener exist before any presenter
        // callback uses them.
        initView();
        initData();
    }

    private void initData() {
        token = SPreferencesUtils.getToken(SPreferencesUtils.getSPreference("userInfo"));
        Intent intent = getIntent();
        // Falls back to 0 when the extra is missing; the request is still sent with that id.
        orderId = intent.getLongExtra("orderId", 0L);
        presenter = new TicketListPresenter(this, this);
        presenter.getCanUseTicket(token, orderId);
    }

    private void initView() {
        tvTitle.setText(ResourceUtil.getString(R.string.txt_select_offer));

        refreshLayout.setColorSchemeResources(R.color.main_color);
        refreshLayout.setOnRefreshListener(this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(ResourceUtil.getContext());

        //设置item之间间隔
        SpacesItemDecoration decoration = new SpacesItemDecoration(ResourceUtil.getDimensionPixelSize(R.dimen.space_10), false);
        rvTicket.addItemDecoration(decoration);
        adapter = new TicketAdapter(dataList);

        rvTicket.setLayoutManager(mLayoutManager);
        adapter.setOnItemClickListener(new TicketAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TicketBean item) {
                // Reuses the launch intent, so the result also carries the extras this screen was
                // started with, such as orderId.
                Intent intent = getIntent();
                intent.putExtra("couponId", item.getUserCouponId());
                intent.putExtra("couponAmount", item.getCouponQuota());
                // The result code is set before finish so the caller receives it.
                setResult(RESULT_SELECT_OFFER_CODE, intent);
                finish();
            }

        });
        rvTicket.setAdapter(adapter);
        //设置增加或删除条目的动画
        rvTicket.setItemAnimator(new DefaultItemAnimator());
    }

    @OnClick({R.id.iv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onGetTicketSuccess(int code, int totalCount, List<TicketBean> ticketBeanList) {

    }

    @Override
    public void onRefresh() {
        presenter.getCanUseTicket(token, orderId);
    }

    @Override
    public void onCanUseTicketSuccess(List<TicketBean> ticketBeanList) {
        // Hides a panel left visible by an earlier empty or failed load.
        if (rlAbnormal.getVisibility() == View.VISIBLE) {
            rlAbnormal.setVisibility(View.GONE);
        }
        refreshLayout.setRefreshing(false);
        // Clearing before addAll makes a refresh replace the list instead of appending to it.
        if (dataList.size() > 0) {
            dataList.clear();
        }
        if (adapter.getLoadState() == adapter.LOADING) {
            adapter.setLoadState(adapter.LOADING_COMPLETE);
        }

        dataList.addAll(ticketBeanList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onNoData() {
        refreshLayout.setRefreshing(false);
        rlAbnormal.setVisibility(View.VISIBLE);
        tvAbnormal.setText(ResourceUtil.getString(R.string.text_no_data));
        ivAbnormal.setImageResource(R.mipmap.ic_no_data);
        // Each call replaces the previous listener, so repeated empty results do not stack retry
        // requests.
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //没有优惠券时,点击重新获取
                presenter.getCanUseTicket(token, orderId);
            }
        });
        if (adapter.getLoadState() == adapter.LOADING) {
            adapter.setLoadState(adapter.LOADING_COMPLETE);
        }
    }


    @Override
    public void onGetTicketFail(String msg) {
        if (adapter.getLoadState() == adapter.LOADING) {
            adapter.setLoadState(adapter.LOADING_COMPLETE);
        }
        refreshLayout.setRefreshing(false);
        rlAbnormal.setVisibility(View.VISIBLE);
        // The server message is shown as given; the image is left as it was, either the no-data
        // icon or the layout's default.
        tvAbnormal.setText(msg);
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.getCanUseTicket(token, orderId);
            }
        });
    }
}
