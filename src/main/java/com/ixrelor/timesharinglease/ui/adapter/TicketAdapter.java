package com.ixrelor.timesharinglease.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.TicketBean;
import com.ixrelor.timesharinglease.ui.adapter.viewholder.CommonFooterViewHolder;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.TimeUtil;

import java.util.List;

/**
 * 优惠券列表：优惠券行之后固定有一行加载更多 Footer
 */
public class TicketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;
    /**
     * 1 加载中，2 加载完成，3 全部加载完成
     */
    private int loadState = 2;

    private List<TicketBean> dataList;
    private OnItemClickListener onItemClickListener;

    public TicketAdapter(List<TicketBean> list) {
        this.dataList = list;
    }

    @Override
    public int getItemViewType(int position) {
        return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return CommonFooterViewHolder.create(parent);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket, parent, false);
        return new TicketViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TicketViewHolder) {
            TicketViewHolder viewHolder = (TicketViewHolder) holder;
            final TicketBean bean = dataList.get(position);
            viewHolder.tvQuota.setText(ResourceUtil.getResources().getString(R.string.txt_coupon_quota, bean.getCouponQuota()));
            viewHolder.tvName.setText(bean.getCouponName());
            viewHolder.tvExpire.setText(ResourceUtil.getResources().getString(R.string.txt_coupon_expire,
                    TimeUtil.getDateString("yyyy-MM-dd", bean.getExpireDate())));
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, bean);
                    }
                }
            });
        } else if (holder instanceof CommonFooterViewHolder) {
            ((CommonFooterViewHolder) holder).setLoadingStatus(loadState);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size() + 1;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    public int getLoadState() {
        return loadState;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TicketBean item);
    }

    class TicketViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_quota)
        TextView tvQuota;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_expire)
        TextView tvExpire;

        TicketViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
