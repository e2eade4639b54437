/*
 * Reserves space after each RecyclerView item and paints that space with a solid colour.
 * getItemOffsets and onDraw must agree on the side: below the item for a vertical list, to its
 * right otherwise.
 */
package com.ixrelor.timesharinglease.ui.widdget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线：给定粗细（像素）和颜色，纵向列表画在行下方，横向列表画在行右侧
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Compared only with LinearLayoutManager.VERTICAL, so any other value is treated as
     * horizontal.
     */
    private int orientation;
    /**
     * In pixels, used both as the reserved gap and as the painted thickness.
     */
    private int dividerHeight;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerItemDecoration(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // The gap is added below every item, including the last one.
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The strip spans the parent width inside its padding and runs from the child's
                // bottom edge down by dividerHeight. With a height of 2 and a child bottom of 120,
                // it covers rows 120 to 122.
                c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                        child.getBottom() + dividerHeight, paint);
            } else {
                // The vertical strip covers the parent height inside its padding, starting at the
                // child's right edge.
                c.drawRect(child.getRight(), parent.getPaddingTop(), child.getRight() + dividerHeight,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
