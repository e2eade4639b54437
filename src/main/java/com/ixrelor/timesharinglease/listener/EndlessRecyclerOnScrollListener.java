/*
 * Drives paging for a RecyclerView: onScrolled records whether the latest movement had positive
 * dy, and when scrolling comes to rest onScrollStateChanged checks whether the last item is
 * completely visible. Only when both hold does it call the abstract onLoadMore, where the subclass
 * fetches the next page.
 */
package com.ixrelor.timesharinglease.listener;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Describe：用RecyclerView实现加载更多的效果
 * RecyclerView.OnScrollListener，实现OnScroll事件的监听，
 * */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    private boolean isSlidingUpward = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The RecyclerView must use a LinearLayoutManager or a subclass of it, or this cast
        // throws.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        //当不滚动时
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            //获取最后一个completely visible item position
            int lastCompletelyvisibleitemposition = layoutManager.findLastCompletelyVisibleItemPosition();
            //判断是否滑到底部，并且是向上滑动
            if (lastCompletelyvisibleitemposition == layoutManager.getItemCount() - 1 && isSlidingUpward) {
                // For 20 items this runs when position 19 is fully shown; every later settle at
                // the end calls it again.
                onLoadMore();//加载更多
            }
        }

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        //dy>0表示向下滑动
        isSlidingUpward = dy > 0;
    }

    public abstract void onLoadMore();
}
