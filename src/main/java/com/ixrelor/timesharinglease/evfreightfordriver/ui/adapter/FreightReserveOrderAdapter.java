package com.ixrelor.timesharinglease.evfreightfordriver.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.ReserveOrderInfo;
import com.ixrelor.timesharinglease.ui.adapter.viewholder.CommonFooterViewHolder;
import com.ixrelor.timesharinglease.util.AppUtils;
import com.ixrelor.timesharinglease.util.TimeUtil;

import java.util.List;

/**
 * 可预约订单列表：订单行之后固定有一行加载更多 Footer（1 加载中，2 加载完成，3 全部加载完成）
 */
public class FreightReserveOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;
    private int loadState = 2;

    private List<ReserveOrderInfo.DataBean.ResultListBean> dataList;
    private OnItemClickListener onItemClickListener;

    public FreightReserveOrderAdapter(List<ReserveOrderInfo.DataBean.ResultListBean> list) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reserve_order_freight, parent, false);
        return new ReserveOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ReserveOrderViewHolder) {
            ReserveOrderViewHolder viewHolder = (ReserveOrderViewHolder) holder;
            final ReserveOrderInfo.DataBean.ResultListBean bean = dataList.get(position);
            viewHolder.tvTime.setText(TimeUtil.getDateString("MM月dd日 HH:mm", bean.getAppointmentDate()));
            viewHolder.tvAmount.setText("¥" + AppUtils.getDoubleString(bean.getOrderAmount()));
            viewHolder.tvShipPoint.setText(bean.getSenderAddress());
            viewHolder.tvReceiptPoint.setText(bean.getReceiverAddress());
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
        void onItemClick(int position, ReserveOrderInfo.DataBean.ResultListBean obj);
    }

    class ReserveOrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_ship_point)
        TextView tvShipPoint;
        @BindView(R.id.tv_receipt_point)
        TextView tvReceiptPoint;

        ReserveOrderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
