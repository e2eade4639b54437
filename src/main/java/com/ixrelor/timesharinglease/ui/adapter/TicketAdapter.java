/*
 * Lists coupons with their quota, name and expiry date, followed by the LoadMoreAdapter footer;
 * row clicks go through the base listener, which TicketFragment sets.
 */
package com.ixrelor.timesharinglease.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.TicketBean;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.TimeUtil;

import java.util.List;

/**
 * 优惠券列表：优惠券行之后固定有一行加载更多 Footer
 */
public class TicketAdapter extends LoadMoreAdapter<TicketBean, TicketAdapter.TicketViewHolder> {

    public TicketAdapter(List<TicketBean> list) {
        super(list, R.layout.item_ticket);
    }

    @Override
    protected TicketViewHolder onCreateItemHolder(View view) {
        return new TicketViewHolder(view);
    }

    @Override
    protected void onBindItem(TicketViewHolder viewHolder, int position, TicketBean bean) {
        // Quota and the formatted expiry date are each placed into a string resource; the date
        // keeps day precision only.
        viewHolder.tvQuota.setText(ResourceUtil.getResources().getString(R.string.txt_coupon_quota, bean.getCouponQuota()));
        viewHolder.tvName.setText(bean.getCouponName());
        viewHolder.tvExpire.setText(ResourceUtil.getResources().getString(R.string.txt_coupon_expire,
                TimeUtil.getDateString("yyyy-MM-dd", bean.getExpireDate())));
    }

    /**
     * Narrows the base listener to TicketBean so callers can implement it without naming the
     * generic type.
     */
    public interface OnItemClickListener extends LoadMoreAdapter.OnItemClickListener<TicketBean> {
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
