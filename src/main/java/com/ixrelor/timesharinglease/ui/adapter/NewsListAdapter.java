/*
 * Lists news items by title and date, with the LoadMoreAdapter footer last. Clicks report the row
 * position and the news id through this class's own OnItemClickListener rather than the bean
 * through the base listener.
 */
package com.ixrelor.timesharinglease.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.ListNewsInfo;
import com.ixrelor.timesharinglease.util.TimeUtil;

import java.util.List;

/**
 * 新闻列表：新闻行之后固定有一行加载更多 Footer
 */
public class NewsListAdapter extends LoadMoreAdapter<ListNewsInfo.DataBean.ResultListBean, NewsListAdapter.NewsViewHolder> {

    /**
     * Hides the base class field of the same name; setOnItemClickListener below takes this
     * interface type, so it overloads rather than overrides the base setter.
     */
    private OnItemClickListener onItemClickListener;

    public NewsListAdapter(List<ListNewsInfo.DataBean.ResultListBean> list) {
        super(list, R.layout.item_news);
    }

    @Override
    protected NewsViewHolder onCreateItemHolder(View view) {
        return new NewsViewHolder(view);
    }

    @Override
    protected void onBindItem(NewsViewHolder viewHolder, int position, final ListNewsInfo.DataBean.ResultListBean bean) {
        viewHolder.tvNewsTitle.setText(bean.getTitle());
        viewHolder.tvNewsTime.setText(TimeUtil.getDateString("yyyy-MM-dd", bean.getCreateDate()));
        final int itemPosition = position;
        // Set after the base listener, so it replaces it; a listener given to the base setter is
        // never called for these rows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(itemPosition, bean.getId());
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, int newsId);
    }

    class NewsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.tv_news_time)
        TextView tvNewsTime;

        NewsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
