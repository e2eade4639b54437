/*
 * Stand-in for the wheel view (com.contrarywind, not served by the registry): a View showing five
 * rows of its adapter's items with the current one in the middle between two lines. Dragging turns
 * the wheel (round and round when cyclic), tapping a row above or below brings it to the middle;
 * when the finger lifts on another item than before, OnItemSelectedListener hears its index.
 * setCurrentItem moves the wheel without telling the listener. Written from the app's callers.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int ROWS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private int current;
    private int downItem;
    private float offset; // how far the rows are dragged down from their places, in px
    private float downY;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
        itemHeight = paint.getTextSize() * 2;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        current = 0;
        offset = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int currentItem) {
        current = currentItem;
        offset = 0;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (paint.getTextSize() * 5), widthMeasureSpec),
                resolveSize((int) (itemHeight * ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, cy - itemHeight / 2, getWidth(), cy - itemHeight / 2, paint);
        canvas.drawLine(0, cy + itemHeight / 2, getWidth(), cy + itemHeight / 2, paint);
        int n = count();
        for (int r = -ROWS / 2 - 1; r <= ROWS / 2 + 1 && n > 0; r++) {
            int i = cyclic ? ((current + r) % n + n) % n : current + r;
            if (i < 0 || i >= n) {
                continue;
            }
            float y = cy + r * itemHeight + offset;
            paint.setColor(Math.abs(y - cy) < itemHeight / 2 ? 0xFF333333 : 0xFFAAAAAA);
            canvas.drawText(String.valueOf(adapter.getItem(i)), getWidth() / 2f,
                    y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (count() == 0) {
            return super.onTouchEvent(ev);
        }
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = y;
                downItem = current;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                turn(y - lastY);
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(y - downY) < itemHeight / 4) { // a tap: the tapped row comes to the middle
                    turn(-Math.round((y - getHeight() / 2f) / itemHeight) * itemHeight);
                } else {
                    turn(y - lastY);
                }
                offset = 0;
                invalidate();
                if (current != downItem && listener != null) {
                    listener.onItemSelected(current);
                }
                break;
        }
        return true;
    }

    private void turn(float dy) {
        int n = count();
        offset += dy;
        while (offset > itemHeight / 2) {
            if (!cyclic && current == 0) {
                offset = 0;
                break;
            }
            current = (current - 1 + n) % n;
            offset -= itemHeight;
        }
        while (offset < -itemHeight / 2) {
            if (!cyclic && current == n - 1) {
                offset = 0;
                break;
            }
            current = (current + 1) % n;
            offset += itemHeight;
        }
        invalidate();
    }
}
