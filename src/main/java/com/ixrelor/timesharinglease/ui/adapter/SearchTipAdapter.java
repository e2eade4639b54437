package com.ixrelor.timesharinglease.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.SearchTipInfo;

import java.util.List;

/**
 * Shows one row per SearchTipInfo, with its name and address.
 */
public class SearchTipAdapter extends RecyclerView.Adapter {

    private LayoutInflater mInflater;
    private List<SearchTipInfo> info;

    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(SearchTipInfo data, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * The list is held by reference, so changes to it show only after a notify call.
     */
    public SearchTipAdapter(Context context, List<SearchTipInfo> info) {
        this.info = info;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_search_tip, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ItemHolder itemHolder = (ItemHolder) holder;

        final SearchTipInfo data = info.get(position);
        itemHolder.tvName.setText(data.getName());
        itemHolder.tvAddress.setText(data.getAddress());
        // A click handler is attached only if a listener was set before this row was bound.
        if (mListener != null) {
            itemHolder.rlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the item and the position it was bound at.
                    mListener.onItemClick(data, position);
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        return info.size();
    }


    /**
     * ButterKnife fills these fields in the constructor from ids in item_search_tip.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_root)
        RelativeLayout rlRoot;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_address)
        TextView tvAddress;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
