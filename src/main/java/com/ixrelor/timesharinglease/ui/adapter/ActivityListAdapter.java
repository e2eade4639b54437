package com.ixrelor.timesharinglease.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.ActivityListInfo;
import com.ixrelor.timesharinglease.ui.adapter.viewholder.CommonFooterViewHolder;
import com.ixrelor.timesharinglease.util.TimeUtil;

import java.util.List;

/**
 * 活动列表：活动行之后固定有一行加载更多 Footer
 */
public class ActivityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;
    /**
     * 1 加载中，2 加载完成，3 全部加载完成
     */
    private int loadState = 2;

    private List<ActivityListInfo.DataBean.ResultListBean> dataList;
    private OnItemClickListener onItemClickListener;

    public ActivityListAdapter(List<ActivityListInfo.DataBean.ResultListBean> list) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity, parent, false);
        return new ActivityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ActivityViewHolder) {
            ActivityViewHolder viewHolder = (ActivityViewHolder) holder;
            final ActivityListInfo.DataBean.ResultListBean bean = dataList.get(position);
            viewHolder.tvDesc.setText(bean.getActivityDescribe());
            viewHolder.tvDate.setText("有效期：" + TimeUtil.getDateString("yyyy.MM.dd", bean.getActivityEndDate()));
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(bean);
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

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ActivityListInfo.DataBean.ResultListBean bean);
    }

    class ActivityViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_date)
        TextView tvDate;

        ActivityViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
