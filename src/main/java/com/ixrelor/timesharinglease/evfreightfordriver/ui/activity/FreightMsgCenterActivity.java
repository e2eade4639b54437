/*
 * Shows the driver's paged message list with pull-to-refresh, scroll-triggered paging, a
 * multi-select edit mode for bulk status changes, and a dialog for reading one message. The
 * activity sends requests through the presenter and gets results back through the IMsgView
 * callbacks, which are the only places that change dataList, currentPage and isMore. Page 1
 * replaces the list and later pages are appended to it. The currentPage and isMore values from the
 * last successful response decide what the next scroll request asks for. Status changes go through
 * updateMsgStatus and, on success, trigger a fresh load of page 1.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.MsgListInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.listener.EndlessRecyclerOnScrollListener;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.IMsgPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.impl.MsgPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.ui.adapter.FreightMsgAdapter;
import com.ixrelor.timesharinglease.ui.widdget.decoration.DividerItemDecoration;
import com.ixrelor.timesharinglease.evfreightfordriver.view.IMsgView;
import com.ixrelor.timesharinglease.ui.activity.BaseActivity;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FreightMsgCenterActivity extends BaseActivity implements IMsgView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rl_root)
    RelativeLayout rlTitleBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_abnormal)
    ImageView ivAbnormal;
    @BindView(R.id.tv_abnormal)
    TextView tvAbnormal;
    @BindView(R.id.btn_retry)
    Button btnRetry;
    @BindView(R.id.rl_abnormal)
    RelativeLayout rlAbnormal;
    @BindView(R.id.rv_msg)
    RecyclerView rvMsg;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_operating)
    LinearLayout llOperating;

    /**
     * Created in initData; onLoadMore and the retry buttons both call it, so it must exist before
     * any of them can fire.
     */
    private IMsgPresenter msgPresenter;
    private FreightMsgAdapter loadMoreAdapter;
    /**
     * The same list is handed to the adapter; this class changes it in place and then calls
     * notifyDataSetChanged, so it must not be replaced with a new list object.
     */
    private List<MsgListInfo.DataBean.ResultListBean> dataList = new ArrayList<>();
    private String token;
    /**
     * The last page number reported by a successful response, not the page last requested;
     * load-more asks for currentPage + 1.
     */
    private int currentPage = 1;
    /**
     * Flag from the last successful response: zero stops paging, and any other value lets the next
     * scroll request another page.
     */
    private int isMore = 0;


    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_msg_center_freight);
        // Binding must follow setContentView so the bound ids exist. initView must run before
        // initData because the presenter callbacks use the adapter and refresh layout set up
        // there.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        SharedPreferences spf = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // Read once here and reused for every list and status request this screen sends.
        token = spf.getString("token", "");
        msgPresenter = new MsgPresenter(this, this);
        // The first load asks for page 1, the initial value of currentPage.
        msgPresenter.getMsgList(token, currentPage);
    }

    private void initView() {
        tvTitle.setText(ResourceUtil.getString(R.string.txt_msg));
        ivRight.setImageResource(R.mipmap.ic_edit_msg);
        ivRight.setVisibility(View.VISIBLE);
        tvRight.setText(ResourceUtil.getString(R.string.txt_finish));
        tvRight.setTextColor(Color.parseColor("#4A4A4A"));
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // The finish text starts hidden; it and the edit icon swap visibility whenever edit mode
        // is entered or left.
        tvRight.setVisibility(View.GONE);

        refreshLayout.setColorSchemeResources(R.color.main_color_freight);
        refreshLayout.setOnRefreshListener(this);

        final LinearLayoutManager manager = new LinearLayoutManager(ResourceUtil.getContext());
        rvMsg.addItemDecoration(new DividerItemDecoration(ResourceUtil.getContext(), LinearLayoutManager.VERTICAL, 1,
                ResourceUtil.getColor(R.color.txt_hint_color_freight)));
        loadMoreAdapter = new FreightMsgAdapter(dataList);
        rvMsg.setLayoutManager(manager);
        loadMoreAdapter.setOnItemClickListener(new FreightMsgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, MsgListInfo.DataBean.ResultListBean data) {
                showMsgDialog(data.getMessageTitle(), data.getMessageContent(), data.getMessageId(), data.getReadStatus());
            }
        });
        rvMsg.setAdapter(loadMoreAdapter);
        rvMsg.setItemAnimator(new DefaultItemAnimator());
        rvMsg.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // The footer is set to LOADING before the check, so onMsgFail and
                // onGetMsgListSuccess can tell a load-more from a refresh by this state. Example:
                // after page 2 arrives with isMore 1, scrolling requests page 3; with isMore 0 the
                // footer goes straight to LOADING_END and no request is sent.
                loadMoreAdapter.setLoadState(loadMoreAdapter.LOADING);
                if (isMore != 0) {
                    msgPresenter.getMsgList(token, currentPage + 1);
                } else {
                    loadMoreAdapter.setLoadState(loadMoreAdapter.LOADING_END);
                }
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_right, R.id.btn_readed, R.id.btn_delete})
    public void onClick(View v) {
        int vID = v.getId();
        switch (vID) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                // Enters edit mode: the adapter is switched to show selection and redrawn, and the
                // bar with the read and delete buttons appears. The tv_right case below undoes
                // each of these steps.
                ivRight.setVisibility(View.GONE);
                tvRight.setVisibility(View.VISIBLE);
                loadMoreAdapter.setChecked(true);
                loadMoreAdapter.notifyDataSetChanged();
                llOperating.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_right:
                ivRight.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);
                loadMoreAdapter.setChecked(false);
                loadMoreAdapter.notifyDataSetChanged();
                llOperating.setVisibility(View.GONE);
                break;
            case R.id.btn_readed:
                // Collects the ids of checked rows. An id that does not parse as a long is
                // skipped, and if no ids remain a toast is shown and no request is made.
                List<Long> list = new ArrayList<>();
                for (int i = 0; i < dataList.size(); i++) {
                    MsgListInfo.DataBean.ResultListBean data = dataList.get(i);
                    if (data.getCheckStatus()) {
                        try {
                            long id = Long.parseLong(data.getMessageId());
                            list.add(id);
                        } catch (NumberFormatException e) {
                        }
                    }
                }
                if (list.size() == 0) {
                    ToastUtil.showShortToast(ResourceUtil.getString(R.string.txt_please_select));
                } else {
                    // Status code "2" is the same one the detail dialog sends; btn_delete below
                    // collects ids the same way and sends "3".
                    msgPresenter.updateMsgStatus(token, "2", list);
                }
                break;
            case R.id.btn_delete:
                List<Long> checkedIds = new ArrayList<>();
                for (int i = 0; i < dataList.size(); i++) {
                    MsgListInfo.DataBean.ResultListBean data = dataList.get(i);
                    if (data.getCheckStatus()) {
                        try {
                            long id = Long.parseLong(data.getMessageId());
                            checkedIds.add(id);
                        } catch (NumberFormatException e) {
                        }
                    }
                }
                if (checkedIds.size() == 0) {
                    ToastUtil.showShortToast(ResourceUtil.getString(R.string.txt_please_select));
                } else {
                    msgPresenter.updateMsgStatus(token, "3", checkedIds);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shown for any failed list request, whether first load, refresh or load-more. Retry requests
     * the page that failed.
     */
    @Override
    public void onMsgFail(String msg) {
        refreshLayout.setRefreshing(false);
        // This must be read before the state is reset below, because resetting it first would make
        // a failed load-more retry the current page instead of the next one. Example: with
        // currentPage 2, a failed load-more gives a retry of page 3; a failure with no load-more
        // pending retries page 2.
        final int retryPage = loadMoreAdapter.getLoadState() == loadMoreAdapter.LOADING ? currentPage + 1 : currentPage;
        if (loadMoreAdapter.getLoadState() == loadMoreAdapter.LOADING) {
            loadMoreAdapter.setLoadState(loadMoreAdapter.LOADING_COMPLETE);
        }
        rlAbnormal.setVisibility(View.VISIBLE);
        tvAbnormal.setText(msg);
        // Replaces any earlier retry listener, so only the page from the latest failure is
        // retried.
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msgPresenter.getMsgList(token, retryPage);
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
                // Retries currentPage, which is 1 until a page has loaded.
                msgPresenter.getMsgList(token, currentPage);
            }
        });
        if (loadMoreAdapter.getLoadState() == loadMoreAdapter.LOADING) {
            loadMoreAdapter.setLoadState(loadMoreAdapter.LOADING_COMPLETE);
        }
    }

    @Override
    public void onGetMsgListSuccess(int currentPage, int isMore, List<MsgListInfo.DataBean.ResultListBean> list) {
        // Hides the error or empty panel that onMsgFail or onNoData may have shown.
        if (rlAbnormal.getVisibility() == View.VISIBLE) {
            rlAbnormal.setVisibility(View.GONE);
        }
        this.isMore = isMore;
        // The parameter shadows the field; the field takes the server's page number so the next
        // load-more goes one past it.
        this.currentPage = currentPage;
        if (currentPage == 1) {
            refreshLayout.setRefreshing(false);
        }
        // Page 1 replaces the list: a refresh that returns 10 rows while 30 are shown leaves 10.
        // Other pages are appended to what is already there.
        if (currentPage == 1 && dataList.size() > 0) {
            dataList.clear();
        }
        if (loadMoreAdapter.getLoadState() == loadMoreAdapter.LOADING) {
            loadMoreAdapter.setLoadState(loadMoreAdapter.LOADING_COMPLETE);
        }
        dataList.addAll(list);
        loadMoreAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUpdateMsgStatusSuccess() {
        Log.e("lxx", "onUpdateSuccess");
        // Shows the spinner while page 1 reloads. Leaving edit mode here has no separate adapter
        // redraw; the rows are redrawn when page 1 arrives in onGetMsgListSuccess.
        refreshLayout.setRefreshing(true);
        loadMoreAdapter.setChecked(false);
        llOperating.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.VISIBLE);
        msgPresenter.getMsgList(token, 1);
    }

    @Override
    public void onRefresh() {
        refreshLayout.setRefreshing(true);
        // Refresh always asks for page 1, which onGetMsgListSuccess treats as a replacement of the
        // whole list.
        msgPresenter.getMsgList(token, 1);
    }

    private void showMsgDialog(String title, String message, final String msgId, final String msgStatus) {
        View view = LayoutInflater.from(FreightMsgCenterActivity.this).inflate(R.layout.layout_msg_dialog_freight, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvMessage = view.findViewById(R.id.tv_desc);
        Button btnConfirm = view.findViewById(R.id.btn_confirm);
        tvTitle.setText(title);
        tvMessage.setText(message);
        final AlertDialog dialog = new AlertDialog.Builder
                (FreightMsgCenterActivity.this).create();
        // The dialog cannot be cancelled, so the confirm button is the only way to close it and
        // its handler always runs first.
        dialog.setCancelable(false);
        dialog.setView(view);
        dialog.show();
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Long> list = new ArrayList<>();
                try {
                    list.add(Long.parseLong(msgId));
                } catch (NumberFormatException e) {
                }
                // The update is sent only for a message whose status is "UNREAD" and whose id
                // parsed; the dialog closes either way.
                if ("UNREAD".equals(msgStatus) && list.size() > 0) {
                    msgPresenter.updateMsgStatus(token, "2", list);
                }
                dialog.dismiss();
            }
        });
    }
}
