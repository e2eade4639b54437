/*
 * Shows the driver's own orders as RecyclerView rows by filling in LoadMoreAdapter's item hooks.
 * The superclass gets the list and the row layout and asks onCreateItemHolder for a holder around
 * each row. It then passes onBindItem the bean for that row. Each row shows the order type with
 * its appointment time, the status, and both addresses.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.MyOrderInfo;
import com.ixrelor.timesharinglease.ui.adapter.LoadMoreAdapter;
import com.ixrelor.timesharinglease.util.TimeUtil;

import java.util.List;

/**
 * 司机我的订单列表：订单行之后固定有一行加载更多 Footer
 */
public class FreightMyOrderAdapter extends LoadMoreAdapter<MyOrderInfo.DataBean.ResultListBean, FreightMyOrderAdapter.OrderViewHolder> {

    public FreightMyOrderAdapter(List<MyOrderInfo.DataBean.ResultListBean> list) {
        super(list, R.layout.item_order_freight);
    }

    @Override
    protected OrderViewHolder onCreateItemHolder(View view) {
        return new OrderViewHolder(view);
    }

    @Override
    protected void onBindItem(OrderViewHolder viewHolder, int position, MyOrderInfo.DataBean.ResultListBean bean) {
        // Type description, two spaces, then the appointment date formatted with a
        // month-day-hour-minute pattern that has no year.
        viewHolder.tvOrderType.setText(bean.getOrderTypeDesc() + "  "
                + TimeUtil.getDateString("MM月dd日 HH:mm", bean.getAppointmentDate()));
        viewHolder.tvOrderStatus.setText(bean.getOrderStatusDesc());
        viewHolder.tvShipPoint.setText(bean.getSenderAddress());
        viewHolder.tvReceiptPoint.setText(bean.getReceiverAddress());
    }

    /**
     * Fixes the superclass listener's type parameter to this adapter's row bean, so implementers
     * get that bean without writing the generic type.
     */
    public interface OnItemClickListener extends LoadMoreAdapter.OnItemClickListener<MyOrderInfo.DataBean.ResultListBean> {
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
            // Fills the four annotated TextView fields from the row view; they stay null until
            // this runs.
            ButterKnife.bind(this, view);
        }
    }
}
