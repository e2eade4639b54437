/*
 * Stand-in for MZBannerView (com.zhouwei.mzbanner, not served by the registry): a ViewPager that
 * shows one page per item given to setPages, each made and bound by a holder from the creator;
 * between start() and pause() it turns to the next page (after the last: the first) every 3 seconds.
 * Written from the app's callers.
 */
package com.zhouwei.mzbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MZBannerView extends ViewPager {
    private static final long DELAY = 3000;
    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            PagerAdapter pages = getAdapter();
            if (pages != null && pages.getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % pages.getCount());
            }
            postDelayed(this, DELAY);
        }
    };

    public MZBannerView(Context context) {
        super(context);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setPages(List<T> pages, final MZHolderCreator<? extends MZViewHolder<T>> creator) {
        final List<T> data = new ArrayList<>(pages);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                MZViewHolder<T> holder = creator.createViewHolder();
                View page = holder.createView(container.getContext());
                holder.onBind(container.getContext(), position, data.get(position));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void start() {
        removeCallbacks(advance);
        postDelayed(advance, DELAY);
    }

    public void pause() {
        removeCallbacks(advance);
    }
}
