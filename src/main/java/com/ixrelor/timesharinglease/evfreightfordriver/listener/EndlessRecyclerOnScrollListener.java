/*
 * Calls onLoadMore when the list comes to rest with its last item fully visible, but only if the
 * latest scroll step had dy above zero. onScrolled keeps that direction in a flag, and
 * onScrollStateChanged reads it once the list is idle.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.listener;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 监听最后一个item的位置
 * 防止处理过多事件造成卡顿
 */

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    private boolean isSlidingUpward = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Needs a LinearLayoutManager or a subclass of it; any other manager throws
        // ClassCastException.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // 当不滑动时
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // 获取最后一个完全显示的item position
            int lastVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition();
            // On an empty list both sides are -1, so a load can still fire.
            int totalItemCount = manager.getItemCount();
            // 判断是否滚动到底部，并且是向上滑动
            if (lastVisibleItemPosition == (totalItemCount - 1) && isSlidingUpward) {
                //加载更多功能的代码
                onLoadMore();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // 大于0表示正在向上滑动，小于等于0表示停止或向下滑动
        isSlidingUpward = dy > 0;
    }

    public abstract void onLoadMore();
}
