/*
 * Adds a fixed gap below every RecyclerView item, and above the first item when asked.
 */
package com.ixrelor.timesharinglease.ui.widdget.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表行间距：每行下方留 space 像素，includeTop 为 true 时第一行上方也留
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private boolean includeTop;

    public SpacesItemDecoration(int space, boolean includeTop) {
        this.space = space;
        this.includeTop = includeTop;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets the bottom gap, the last one included.
        outRect.bottom = space;
        // Only adapter position 0 gets the extra top gap, so with space 8 the first row has 8
        // pixels above and below it.
        if (includeTop && parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space;
        }
    }
}
