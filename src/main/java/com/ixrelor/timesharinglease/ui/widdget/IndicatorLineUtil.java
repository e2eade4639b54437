package com.ixrelor.timesharinglease.ui.widdget;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.lang.reflect.Field;

public class IndicatorLineUtil {
    /**
     * 设置 TabLayout 指示条的宽度
     *
     * @param tabLayout 需要设置的 TabLayout
     * @param leftDip   左边距,单位dp
     * @param rightDip  右边距,单位dp
     */
    public static void setIndicator(TabLayout tabLayout, int leftDip, int rightDip) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            // getDeclaredField searches only the runtime class, so tabLayout must be a TabLayout
            // that declares slidingTabIndicator (its tab strip in design 28). If it does not, the method returns
            // without changing the tabs.
            tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
        }
        catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }

        tabStrip.setAccessible(true);
        LinearLayout llTabs = null;
        try {
            llTabs = (LinearLayout) tabStrip.get(tabLayout);
        }
        catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // This converts dp to px with the system density, truncating the result. For example, 10
        // dp at density 2.0 gives 20 px.
        int left = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics()));
        int right = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics()));

        for (int i = 0; i < llTabs.getChildCount(); i++) {
            View child = llTabs.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // A zero width with weight 1 splits the width evenly among tabs, and the margins then
            // narrow each tab and its indicator.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
