package com.ixrelor.timesharinglease.evfreightfordriver.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.MsgListInfo;
import com.ixrelor.timesharinglease.ui.adapter.viewholder.CommonFooterViewHolder;
import com.ixrelor.timesharinglease.util.TimeUtil;

import java.util.List;

/**
 * 消息列表：编辑模式下每行显示勾选框，点击行切换勾选（checkStatus）；否则点击行查看消息
 */
public class FreightMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;
    private int loadState = 2;
    private boolean isChecked;

    private List<MsgListInfo.DataBean.ResultListBean> dataList;
    private OnItemClickListener onItemClickListener;

    public FreightMsgAdapter(List<MsgListInfo.DataBean.ResultListBean> list) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg_freight, parent, false);
        return new MsgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MsgViewHolder) {
            final MsgViewHolder viewHolder = (MsgViewHolder) holder;
            final MsgListInfo.DataBean.ResultListBean bean = dataList.get(position);
            viewHolder.tvMsgTitle.setText(bean.getMessageTitle());
            viewHolder.tvMsgContent.setText(bean.getMessageContent());
            viewHolder.tvMsgTime.setText(TimeUtil.getDateString("MM月dd日 HH:mm", bean.getCreateDate()));
            viewHolder.vUnread.setVisibility("UNREAD".equals(bean.getReadStatus()) ? View.VISIBLE : View.GONE);
            viewHolder.cbMsg.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            viewHolder.cbMsg.setChecked(bean.getCheckStatus());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isChecked) {
                        bean.setCheckStatus(!bean.getCheckStatus());
                        viewHolder.cbMsg.setChecked(bean.getCheckStatus());
                    } else if (onItemClickListener != null) {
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

    /**
     * 进入或退出编辑模式，清除所有勾选
     */
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
        for (MsgListInfo.DataBean.ResultListBean bean : dataList) {
            bean.setCheckStatus(false);
        }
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
        void onItemClick(int position, MsgListInfo.DataBean.ResultListBean data);
    }

    class MsgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_msg)
        CheckBox cbMsg;
        @BindView(R.id.tv_msg_title)
        TextView tvMsgTitle;
        @BindView(R.id.tv_msg_content)
        TextView tvMsgContent;
        @BindView(R.id.tv_msg_time)
        TextView tvMsgTime;
        @BindView(R.id.v_unread)
        View vUnread;

        MsgViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
