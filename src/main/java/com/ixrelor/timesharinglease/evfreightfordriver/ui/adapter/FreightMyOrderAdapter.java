package com.ixrelor.timesharinglease.evfreightfordriver.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.MyOrderInfo;
import com.ixrelor.timesharinglease.ui.adapter.viewholder.CommonFooterViewHolder;
import com.ixrelor.timesharinglease.util.TimeUtil;

import java.util.List;

/**
 * 司机我的订单列表：订单行之后固定有一行加载更多 Footer
 */
public class FreightMyOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;
    /** 加载中 */
    public final int LOADING = 1;
    /** 加载完成 */
    public final int LOADING_COMPLETE = 2;
    /** 全部加载完成 */
    public final int LOADING_END = 3;
    private int loadState = LOADING_COMPLETE;

    private List<MyOrderInfo.DataBean.ResultListBean> dataList;
    private OnItemClickListener onItemClickListener;

    public FreightMyOrderAdapter(List<MyOrderInfo.DataBean.ResultListBean> list) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_freight, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OrderViewHolder) {
            OrderViewHolder viewHolder = (OrderViewHolder) holder;
            final MyOrderInfo.DataBean.ResultListBean bean = dataList.get(position);
            viewHolder.tvOrderType.setText(bean.getOrderTypeDesc() + "  "
                    + TimeUtil.getDateString("MM月dd日 HH:mm", bean.getAppointmentDate()));
            viewHolder.tvOrderStatus.setText(bean.getOrderStatusDesc());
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
        void onItemClick(int position, MyOrderInfo.DataBean.ResultListBean resultListBean);
    }

    class OrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_type)
        TextView tvOrderType;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.tv_ship_point)
        TextView tvShipPoint;
        @BindView(R.id.tv_receipt_point)
        TextView tvReceiptPoint;

        OrderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
