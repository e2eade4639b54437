/*
 * Scroll listener that asks a subclass to load more once scrolling stops with the last item fully
 * visible after a drag toward the end of the list. onScrolled records whether the latest dy was
 * positive, and onScrollStateChanged reads that flag when the state becomes idle.
 */
package com.ixrelor.timesharinglease.evfreightforuser.listener;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * RecyclerView分页加载滚动监听,recycler中的数据多于屏幕时，加载更多
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    //判断当前的滚动方向
    private boolean isSlidingUpward = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Unchecked cast: the RecyclerView must use a LinearLayoutManager or a subclass of it, or
        // this throws ClassCastException.
        LinearLayoutManager layoutManager=(LinearLayoutManager) recyclerView.getLayoutManager();

        // All three conditions must hold; e.g. with 20 items, a last fully visible position of 19
        // equals 20 - 1. An empty list gives -1 == -1, but isSlidingUpward stays false until some
        // scroll has occurred.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1 && isSlidingUpward) {
            onLoadMore();
        }
    }
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        //判断是向上还是向下滚动
        isSlidingUpward = dy > 0;
    }

    /**
     * Called on each idle at the end after a downward drag, so it can fire again before a previous
     * load finishes; the subclass has to guard against duplicate loads.
     */
    public abstract void onLoadMore();
}
