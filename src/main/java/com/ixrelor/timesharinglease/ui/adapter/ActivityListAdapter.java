/*
 * Shows activity rows, each with a description and an end-date line, by filling in
 * LoadMoreAdapter's item hooks with this row layout and holder type.
 */
package com.ixrelor.timesharinglease.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.ActivityListInfo;
import com.ixrelor.timesharinglease.util.TimeUtil;

import java.util.List;

/**
 * 活动列表：活动行之后固定有一行加载更多 Footer
 */
public class ActivityListAdapter extends LoadMoreAdapter<ActivityListInfo.DataBean.ResultListBean, ActivityListAdapter.ActivityViewHolder> {

    public ActivityListAdapter(List<ActivityListInfo.DataBean.ResultListBean> list) {
        // The item layout id is handed to LoadMoreAdapter together with the list.
        super(list, R.layout.item_activity);
    }

    @Override
    protected ActivityViewHolder onCreateItemHolder(View view) {
        return new ActivityViewHolder(view);
    }

    @Override
    protected void onBindItem(ActivityViewHolder viewHolder, int position, ActivityListInfo.DataBean.ResultListBean bean) {
        viewHolder.tvDesc.setText(bean.getActivityDescribe());
        // Only the end date is shown, formatted with the yyyy.MM.dd pattern after a validity
        // prefix.
        viewHolder.tvDate.setText("有效期：" + TimeUtil.getDateString("yyyy.MM.dd", bean.getActivityEndDate()));
    }

    /**
     * Narrows the base listener to this adapter's row type, so callers do not have to repeat the
     * generic argument.
     */
    public interface OnItemClickListener extends LoadMoreAdapter.OnItemClickListener<ActivityListInfo.DataBean.ResultListBean> {
    }

    class ActivityViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_date)
        TextView tvDate;

        /**
         * ButterKnife fills tvDesc and tvDate from the row view here, before any onBindItem call
         * uses them.
         */
        ActivityViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
