/*
 * Draws a horizontal row of numbered step titles that share the width equally. setSteps and
 * selectedStep each store their value and rebuild every child view, so the two calls can come in
 * either order.
 */
package com.ixrelor.timesharinglease.ui.widdget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.util.ResourceUtil;

import java.util.List;

/**
 * 认证步骤条：每步一个标题，已到达的步骤（从 1 数到 selectedStep）高亮
 */
public class StepView extends LinearLayout {

    private List<String> steps;
    /**
     * Starts at 1, so the first step is highlighted before selectedStep is ever called.
     */
    private int selectedStep = 1;

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setSteps(List<String> steps) {
        this.steps = steps;
        showSteps();
    }

    public void selectedStep(int step) {
        selectedStep = step;
        showSteps();
    }

    private void showSteps() {
        // Rebuilds from scratch on each call instead of updating the existing views.
        removeAllViews();
        // A null list leaves the bar empty.
        for (int i = 0; steps != null && i < steps.size(); i++) {
            TextView step = new TextView(getContext());
            step.setGravity(Gravity.CENTER);
            step.setText((i + 1) + "\n" + steps.get(i));
            // Steps with index below selectedStep are highlighted. With selectedStep 2, indices 0
            // and 1 get the main colour and the rest are grey. A value of 0 or less highlights
            // none.
            step.setTextColor(ResourceUtil.getColor(i < selectedStep ? R.color.main_color : R.color.text_gray));
            // A width of 0 with weight 1 splits the bar evenly. Four steps each get a quarter.
            addView(step, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
