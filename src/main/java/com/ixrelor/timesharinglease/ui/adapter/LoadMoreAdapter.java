/*
 * Base adapter for paged lists: it shows each element of the list it was given, then one footer
 * row whose look follows loadState. Subclasses only build a holder from the inflated item layout
 * and bind data to it; the base class picks the row type, creates the footer and sets a row click
 * that reports position and bean. The list is kept by reference, so callers that change it must
 * notify the adapter themselves, while setLoadState notifies on its own.
 */
package com.ixrelor.timesharinglease.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixrelor.timesharinglease.ui.adapter.viewholder.CommonFooterViewHolder;

import java.util.List;

/**
 * Describe: 分页列表：数据行之后固定有一行加载更多 Footer（最后一行）
 * 子类只负责创建和绑定数据行；点击数据行交给 OnItemClickListener
 */
public abstract class LoadMoreAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;
    /** 加载中 */
    public final int LOADING = 1;
    /** 加载完成 */
    public final int LOADING_COMPLETE = 2;
    /** 全部加载完成 */
    public final int LOADING_END = 3;
    /**
     * Passed to the footer on every bind; starts as LOADING_COMPLETE.
     */
    private int loadState = LOADING_COMPLETE;

    protected List<T> dataList;
    private final int itemLayout;
    protected OnItemClickListener<T> onItemClickListener;

    protected LoadMoreAdapter(List<T> list, int itemLayout) {
        this.dataList = list;
        this.itemLayout = itemLayout;
    }

    /** 由 itemLayout 填充出的数据行创建 ViewHolder */
    protected abstract VH onCreateItemHolder(View view);

    /** 绑定第 position 行的数据 */
    protected abstract void onBindItem(VH viewHolder, int position, T bean);

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer: with 3 items the count is 4 and position 3 is the
        // footer; with an empty list position 0 is the footer.
        return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return CommonFooterViewHolder.create(parent);
        }
        return onCreateItemHolder(LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any holder that is not the footer came from onCreateItemHolder, which is what lets the
        // unchecked cast to VH below hold.
        if (holder instanceof CommonFooterViewHolder) {
            ((CommonFooterViewHolder) holder).setLoadingStatus(loadState);
        } else {
            // Position and bean are captured at bind time, so a click reports the values from the
            // row's latest bind.
            final int itemPosition = position;
            final T bean = dataList.get(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(itemPosition, bean);
                    }
                }
            });
            // Runs after the base click listener is set, so a subclass that sets its own listener
            // on itemView replaces it.
            onBindItem((VH) holder, position, bean);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size() + 1;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // Rebinds every row, not only the footer.
        notifyDataSetChanged();
    }

    public int getLoadState() {
        return loadState;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** 数据行的点击：第 position 行及其数据（子类可在 onBindItem 中另设点击） */
    public interface OnItemClickListener<T> {
        void onItemClick(int position, T bean);
    }
}
