/*
 * Shows reservable orders as RecyclerView rows through LoadMoreAdapter's item hooks. The
 * superclass gets the list and the row layout, asks onCreateItemHolder for a holder for each row,
 * and passes onBindItem the bean for the bound position. Each row shows the appointment time, the
 * price and both addresses. The holder's fields are filled by the matching ViewBinding class in
 * this package.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.ReserveOrderInfo;
import com.ixrelor.timesharinglease.ui.adapter.LoadMoreAdapter;
import com.ixrelor.timesharinglease.util.AppUtils;
import com.ixrelor.timesharinglease.util.TimeUtil;

import java.util.List;

/**
 * 可预约订单列表：订单行之后固定有一行加载更多 Footer（1 加载中，2 加载完成，3 全部加载完成）
 */
public class FreightReserveOrderAdapter extends LoadMoreAdapter<ReserveOrderInfo.DataBean.ResultListBean, FreightReserveOrderAdapter.ReserveOrderViewHolder> {

    public FreightReserveOrderAdapter(List<ReserveOrderInfo.DataBean.ResultListBean> list) {
        super(list, R.layout.item_reserve_order_freight);
    }

    @Override
    protected ReserveOrderViewHolder onCreateItemHolder(View view) {
        return new ReserveOrderViewHolder(view);
    }

    @Override
    protected void onBindItem(ReserveOrderViewHolder viewHolder, int position, ReserveOrderInfo.DataBean.ResultListBean bean) {
        // Shows the time only, with a month-day-hour-minute pattern and no year, unlike the
        // my-orders row, which puts the order type first.
        viewHolder.tvTime.setText(TimeUtil.getDateString("MM月dd日 HH:mm", bean.getAppointmentDate()));
        // The amount text is the ¥ sign followed by whatever AppUtils.getDoubleString returns for
        // the double amount.
        viewHolder.tvAmount.setText("¥" + AppUtils.getDoubleString(bean.getOrderAmount()));
        viewHolder.tvShipPoint.setText(bean.getSenderAddress());
        viewHolder.tvReceiptPoint.setText(bean.getReceiverAddress());
    }

    /**
     * Narrows the generic click listener to this adapter's row bean.
     */
    public interface OnItemClickListener extends LoadMoreAdapter.OnItemClickListener<ReserveOrderInfo.DataBean.ResultListBean> {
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
