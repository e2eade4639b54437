/*
 * A TextSwitcher that cycles through a list of strings on a main-thread Handler. The scroll
 * runnable shows the next string and then reposts itself every stillTime milliseconds until
 * stopAutoScroll removes it. The style values must be set through setText(float, int, int) before
 * setAnimTime, because setAnimTime installs the factory, and the factory builds its TextViews from
 * the fields as they are at that moment. Clicks report the index of the string currently shown.
 */
package com.ixrelor.timesharinglease.ui.widdget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

/**
 * 垂直滚动的文字轮播（新闻快讯）：每条停留 stillTime 毫秒，用 animTime 毫秒上移切换到下一条
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private float textSize = 15;
    private int padding = 0;
    private int textColor = 0xff000000;
    private long stillTime = 3000;
    /**
     * -1 means no string shown yet. The first tick moves it to 0.
     */
    private int currentId = -1;
    private ArrayList<String> textList = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    /**
     * Bound to the main looper, so setText on the switcher always runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scroll = new Runnable() {
        @Override
        public void run() {
            if (textList.size() > 0) {
                // Wraps around the list. For 3 strings the sequence is -1, 0, 1, 2, 0.
                currentId = (currentId + 1) % textList.size();
                setText(textList.get(currentId));
            }
            // Reposts even when the list is empty, so the loop keeps polling until stopAutoScroll.
            handler.postDelayed(this, stillTime);
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(float textSize, int padding, int textColor) {
        this.textSize = textSize;
        this.padding = padding;
        // Only stores the values. Views that already exist are not restyled.
        this.textColor = textColor;
    }

    public void setTextStillTime(long time) {
        stillTime = time;
    }

    public void setAnimTime(long animDuration) {
        // ViewSwitcher.setFactory builds its views at once, so calling this more than once adds
        // further views.
        setFactory(this);
        // The offsets are a fixed 300 pixels, not scaled to the view height. New text slides up
        // from below, and the old text leaves upward.
        TranslateAnimation in = new TranslateAnimation(0, 0, 300, 0);
        in.setDuration(animDuration);
        TranslateAnimation out = new TranslateAnimation(0, 0, 0, -300);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setTextList(ArrayList<String> titles) {
        // Keeps the caller's list itself, so later changes to it are seen by the next tick.
        textList = titles;
        // Resets the position, so the next tick shows the first string.
        currentId = -1;
    }

    public void startAutoScroll() {
        // Removing first means repeated calls never leave two loops running.
        handler.removeCallbacks(scroll);
        handler.post(scroll);
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(scroll);
    }

    @Override
    public View makeView() {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER_VERTICAL);
        t.setMaxLines(1);
        t.setPadding(padding, padding, padding, padding);
        t.setTextColor(textColor);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        t.setClickable(true);
        t.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click before the first tick, or on an empty list, is ignored.
                if (itemClickListener != null && textList.size() > 0 && currentId != -1) {
                    // The modulo keeps the reported position within the current list size.
                    itemClickListener.onItemClick(currentId % textList.size());
                }
            }
        });
        return t;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
