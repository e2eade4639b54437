/*
 * Stand-in for StepView's VerticalStepView (com.baoyachi.stepview, not served by the registry): a
 * vertical LinearLayout with one row per step: a line in the done or not-done line colour, a mark
 * ("●" done, "○" not yet) and the step's text with its time below when there is one, in the done or
 * not-done text colour. Steps up to the complecting position are done (-1: none). reverseDraw(true)
 * lists the last step first. Each setter redraws the rows. Written from the app's callers.
 */
package com.baoyachi.stepview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class VerticalStepView extends LinearLayout {
    private int complectingPosition = -1;
    private boolean reverse;
    private int textSize = 14;
    private List<String> texts = new ArrayList<>();
    private List<String> times = new ArrayList<>();
    private int completedLineColor = Color.GRAY;
    private int unCompletedLineColor = Color.LTGRAY;
    private int completedTextColor = Color.DKGRAY;
    private int unCompletedTextColor = Color.GRAY;

    public VerticalStepView(Context context) {
        this(context, null);
    }

    public VerticalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public VerticalStepView setStepsViewIndicatorComplectingPosition(int position) {
        complectingPosition = position;
        return update();
    }

    public VerticalStepView reverseDraw(boolean reverse) {
        this.reverse = reverse;
        return update();
    }

    /** In sp. */
    public VerticalStepView setTextSize(int textSize) {
        this.textSize = textSize;
        return update();
    }

    public VerticalStepView setStepViewTexts(List<String> texts) {
        this.texts = texts;
        return update();
    }

    /** The time of step i is shown under its text; later steps may have none yet. */
    public VerticalStepView setStepViewTimes(List<String> times) {
        this.times = times;
        return update();
    }

    public VerticalStepView setStepsViewIndicatorCompletedLineColor(int color) {
        completedLineColor = color;
        return update();
    }

    public VerticalStepView setStepsViewIndicatorUnCompletedLineColor(int color) {
        unCompletedLineColor = color;
        return update();
    }

    public VerticalStepView setStepViewComplectedTextColor(int color) {
        completedTextColor = color;
        return update();
    }

    public VerticalStepView setStepViewUnComplectedTextColor(int color) {
        unCompletedTextColor = color;
        return update();
    }

    private VerticalStepView update() {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int n = texts.size();
        for (int k = 0; k < n; k++) {
            int i = reverse ? n - 1 - k : k;
            boolean done = i <= complectingPosition;
            LinearLayout row = new LinearLayout(getContext());
            View line = new View(getContext());
            line.setBackgroundColor(done ? completedLineColor : unCompletedLineColor);
            row.addView(line, new LayoutParams((int) (2 * density), LayoutParams.MATCH_PARENT));
            TextView text = new TextView(getContext());
            text.setPadding((int) (8 * density), (int) (6 * density), 0, (int) (6 * density));
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            text.setTextColor(done ? completedTextColor : unCompletedTextColor);
            text.setText((done ? "● " : "○ ") + texts.get(i) + (i < times.size() ? "\n" + times.get(i) : ""));
            row.addView(text);
            addView(row);
        }
        return this;
    }
}
