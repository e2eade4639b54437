/*
 * Adapts a list of message rows for a RecyclerView on top of LoadMoreAdapter, which holds dataList
 * and onItemClickListener. onBindItem fills each row and, on click, either flips the row's check
 * state or reports the click, depending on the edit flag set by setChecked. Check state lives in
 * the message beans, not in the views, so it survives row recycling.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.MsgListInfo;
import com.ixrelor.timesharinglease.ui.adapter.LoadMoreAdapter;
import com.ixrelor.timesharinglease.util.TimeUtil;

import java.util.List;

/**
 * 消息列表：编辑模式下每行显示勾选框，点击行切换勾选（checkStatus）；否则点击行查看消息
 */
public class FreightMsgAdapter extends LoadMoreAdapter<MsgListInfo.DataBean.ResultListBean, FreightMsgAdapter.MsgViewHolder> {

    /**
     * Despite its name, this is the edit-mode flag: true shows the check boxes and makes row
     * clicks toggle selection.
     */
    private boolean isChecked;

    public FreightMsgAdapter(List<MsgListInfo.DataBean.ResultListBean> list) {
        super(list, R.layout.item_msg_freight);
    }

    @Override
    protected MsgViewHolder onCreateItemHolder(View view) {
        return new MsgViewHolder(view);
    }

    @Override
    protected void onBindItem(final MsgViewHolder viewHolder, final int position, final MsgListInfo.DataBean.ResultListBean bean) {
        viewHolder.tvMsgTitle.setText(bean.getMessageTitle());
        viewHolder.tvMsgContent.setText(bean.getMessageContent());
        viewHolder.tvMsgTime.setText(TimeUtil.getDateString("MM月dd日 HH:mm", bean.getCreateDate()));
        // Any readStatus other than exactly UNREAD, null included, hides the marker.
        viewHolder.vUnread.setVisibility("UNREAD".equals(bean.getReadStatus()) ? View.VISIBLE : View.GONE);
        viewHolder.cbMsg.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        // Visibility and checked state are both set on every bind because holders are reused
        // across rows.
        viewHolder.cbMsg.setChecked(bean.getCheckStatus());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChecked) {
                    // The bean is flipped first and the box then copies it, so the model stays the
                    // source of truth.
                    bean.setCheckStatus(!bean.getCheckStatus());
                    viewHolder.cbMsg.setChecked(bean.getCheckStatus());
                } else if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, bean);
                }
            }
        });
    }

    /**
     * 进入或退出编辑模式，清除所有勾选
     */
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
        // Only the beans are reset; rows show the new mode and cleared boxes once they are bound
        // again.
        for (MsgListInfo.DataBean.ResultListBean bean : dataList) {
            bean.setCheckStatus(false);
        }
    }

    public interface OnItemClickListener extends LoadMoreAdapter.OnItemClickListener<MsgListInfo.DataBean.ResultListBean> {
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
