/*
 * Lists rental orders, one row each with order number, status, car, network name and creation
 * time, followed by the LoadMoreAdapter footer. Row clicks are not handled here; they reach
 * whatever listener is set through the base class.
 */
package com.ixrelor.timesharinglease.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.OrderListInfo;
import com.ixrelor.timesharinglease.util.TimeUtil;

import java.util.List;

/**
 * 租车订单列表：订单行之后固定有一行加载更多 Footer
 */
public class MyOrderAdapter extends LoadMoreAdapter<OrderListInfo.DataBean.ResultListBean, MyOrderAdapter.OrderViewHolder> {

    public MyOrderAdapter(List<OrderListInfo.DataBean.ResultListBean> list) {
        super(list, R.layout.item_my_order);
    }

    @Override
    protected OrderViewHolder onCreateItemHolder(View view) {
        return new OrderViewHolder(view);
    }

    @Override
    protected void onBindItem(OrderViewHolder viewHolder, int position, OrderListInfo.DataBean.ResultListBean bean) {
        viewHolder.tvOrderNo.setText(bean.getShortRentOrderNo());
        viewHolder.tvStatus.setText(bean.getOrderStatusDesc());
        // Style name and vehicle number joined by a bar: style A and number B give "A|B".
        viewHolder.tvCar.setText(bean.getVehicleStyleName() + "|" + bean.getVehicleNo());
        viewHolder.tvNetwork.setText(bean.getGetNetworkName());
        // createDate is formatted by TimeUtil with minute precision.
        viewHolder.tvTime.setText(TimeUtil.getDateString("yyyy-MM-dd HH:mm", bean.getCreateDate()));
    }

    /**
     * Fixes the base listener's type to the order bean; an instance of it can be passed straight
     * to the base setOnItemClickListener.
     */
    public interface OnItemClickListener extends LoadMoreAdapter.OnItemClickListener<OrderListInfo.DataBean.ResultListBean> {
    }

    class OrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_car)
        TextView tvCar;
        @BindView(R.id.tv_network)
        TextView tvNetwork;
        @BindView(R.id.tv_time)
        TextView tvTime;

        OrderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
