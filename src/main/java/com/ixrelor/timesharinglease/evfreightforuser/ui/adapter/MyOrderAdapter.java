/*
 * Shows the shipper's orders in a RecyclerView. The parent LoadMoreAdapter is given
 * item_goods_order as the row layout and calls the two hooks here to build a holder and to fill it
 * from one order bean.
 */
package com.ixrelor.timesharinglease.evfreightforuser.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightforuser.bean.response.MyOrderInfo;
import com.ixrelor.timesharinglease.ui.adapter.LoadMoreAdapter;
import com.ixrelor.timesharinglease.util.AppUtils;
import com.ixrelor.timesharinglease.util.TimeUtil;

import java.util.List;

/**
 * 货主订单列表：订单行之后固定有一行加载更多 Footer
 */
public class MyOrderAdapter extends LoadMoreAdapter<MyOrderInfo.DataBean.ResultListBean, MyOrderAdapter.OrderViewHolder> {

    public MyOrderAdapter(List<MyOrderInfo.DataBean.ResultListBean> list) {
        super(list, R.layout.item_goods_order);
    }

    @Override
    protected OrderViewHolder onCreateItemHolder(View view) {
        return new OrderViewHolder(view);
    }

    @Override
    protected void onBindItem(OrderViewHolder viewHolder, int position, MyOrderInfo.DataBean.ResultListBean bean) {
        // The creation time passes through TimeUtil with a minute-precision pattern, and the
        // amount is formatted by AppUtils and prefixed with a yuan sign.
        viewHolder.tvOrderTime.setText(TimeUtil.getDateString("yyyy-MM-dd HH:mm", bean.getCreateDate()));
        viewHolder.tvOrderStatus.setText(bean.getOrderStatusDesc());
        viewHolder.tvSendAddress.setText(bean.getSenderAddress());
        viewHolder.tvReceiptAddress.setText(bean.getReceiverAddress());
        viewHolder.tvOrderCost.setText("¥" + AppUtils.getDoubleString(bean.getOrderAmount()));
    }

    /**
     * Fixes the listener's bean type so callers can write MyOrderAdapter.OnItemClickListener
     * without generic arguments.
     */
    public interface OnItemClickListener extends LoadMoreAdapter.OnItemClickListener<MyOrderInfo.DataBean.ResultListBean> {
    }

    class OrderViewHolder extends RecyclerView.ViewHolder {
        /**
         * The fields stay non-private because the binding class assigns them directly from the
         * same package.
         */
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.tv_send_address)
        TextView tvSendAddress;
        @BindView(R.id.tv_receipt_address)
        TextView tvReceiptAddress;
        @BindView(R.id.tv_order_cost)
        TextView tvOrderCost;

        OrderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
