/*
 * Shows a list of sign records followed by one trailing footer row whose content reflects a paging
 * load state. getItemCount adds one to the list size, getItemViewType marks the last position as
 * the footer, and onCreateViewHolder and onBindViewHolder pick the layout and binding by that
 * type. The caller changes loadState through setLoadState, which rebinds every row so the footer
 * shows loading, idle or end-of-list. When attached to a grid, the footer is stretched across the
 * full row.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.ui.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.SignRecordInfo;
import com.ixrelor.timesharinglease.util.TimeUtil;

import java.util.List;

public class FreightSignRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row types returned by getItemViewType; only these two are ever produced.
     */
    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;
    /**
     * Starts at 2, the LOADING_COMPLETE value, so the footer is blank until a caller sets another
     * state; a value outside 1 to 3 matches no case and leaves footer visibility as last bound.
     */
    private int loadState = 2;
    private final int LOADING = 1;
    private final int LOADING_COMPLETE = 2;
    private final int LOADING_END = 3;

    /**
     * Held by reference, not copied: the owner changes this list and must then notify the adapter.
     */
    private List<SignRecordInfo.DataBean.ResultListBean> dataList;

    public FreightSignRecordAdapter(List<SignRecordInfo.DataBean.ResultListBean> list) {
        this.dataList = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 records the count is 4, so position 3 is the footer and 0 to 2 are
        // records; an empty list gives a single footer at position 0.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_sign_record_freight, parent, false);
            return new RecyclerViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_refresh_footer_freight, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecyclerViewHolder) {
            RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
            // Footer positions never reach this branch, so position is always a valid list index
            // here.
            SignRecordInfo.DataBean.ResultListBean resultListBean = dataList.get(position);
            viewHolder.tvSignType.setText("类型：" + resultListBean.getSignTypeDesc());
            viewHolder.tvSignTime.setText("时间：" +
                    TimeUtil.getDateString("yyyy年MM月dd日 HH:mm:ss",
                            resultListBean.getCreateDate()));
            viewHolder.tvSignAddress.setText("地点：" + resultListBean.getDriverSignAddress());
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            switch (loadState) {
                case LOADING:
                    footViewHolder.pbLoading.setVisibility(View.VISIBLE);
                    footViewHolder.tvLoading.setVisibility(View.VISIBLE);
                    footViewHolder.llEnd.setVisibility(View.GONE);
                    break;
                case LOADING_COMPLETE:
                    // INVISIBLE keeps the footer's height while idle, whereas the end state uses
                    // GONE for the loader and shows the end marker instead.
                    footViewHolder.pbLoading.setVisibility(View.INVISIBLE);
                    footViewHolder.tvLoading.setVisibility(View.INVISIBLE);
                    footViewHolder.llEnd.setVisibility(View.GONE);
                    break;
                case LOADING_END:
                    footViewHolder.pbLoading.setVisibility(View.GONE);
                    footViewHolder.tvLoading.setVisibility(View.GONE);
                    footViewHolder.llEnd.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra one is the footer row.
        return dataList.size() + 1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The footer takes every span so it sits on its own full-width line; record
                    // rows take one span each.
                    return getItemViewType(position) == TYPE_FOOTER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // Rebinds all rows, not just the footer, although only the footer binding reads loadState.
        notifyDataSetChanged();
    }

    public int getLoadState() {
        return loadState;
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sign_type)
        TextView tvSignType;
        @BindView(R.id.tv_sign_time)
        TextView tvSignTime;
        @BindView(R.id.tv_sign_address)
        TextView tvSignAddress;

        RecyclerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pb_loading)
        ProgressBar pbLoading;
        @BindView(R.id.tv_loading)
        TextView tvLoading;
        @BindView(R.id.ll_end)
        LinearLayout llEnd;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
