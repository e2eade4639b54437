/*
 * Drives an SMS-code style countdown on a TextView by subclassing CountDownTimer. While the timer
 * runs, each onTick disables clicks, shows the remaining seconds before startText and applies the
 * "start" background. When it ends, onFinish restores finishText, clickability and the "finish"
 * background, then calls the optional OnFinishListener. The setters change the texts, backgrounds
 * and clickability the callbacks use, so they take effect from the next tick or the finish call.
 */
package com.ixrelor.timesharinglease.ui.widdget;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.ixrelor.timesharinglease.R;

/**
 * 验证码倒计时工具类, 使用方法如下:
 *
 * CountDownTimerUtils timerUtils = new CountDownTimerUtils(mButton, 60000, 1000);
 * timerUtils.start();
 * 其中 mButton 是需要倒计时的按钮
 */
public class CountDownTimerUtils extends CountDownTimer {

    /**
     * View that every tick and finish call writes to; the timer holds it for its whole lifetime.
     */
    private TextView mTextView;

    private String startText;

    private String finishText;

    private int startResId;

    private int finishResId;

    private boolean isStartClickable;

    private boolean isFinishClickable;

    private OnFinishListener listener;

    /**
     * @param textView          倒计时显示的 TextView
     * @param millisInFuture    Total count for all
     * @param countDownInterval Time interval
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        // The duration and tick interval go to CountDownTimer, which then calls onTick at each
        // interval and onFinish at the end.
        super(millisInFuture, countDownInterval);
        mTextView = textView;
        startText = "后重新发送";
        finishText = "重新获取验证码";
        startResId = R.drawable.validate_code_press_bg;
        finishResId = R.drawable.validate_code_normal_bg;

        // The view is disabled while counting and enabled again once finished, so a running
        // countdown cannot be restarted by a tap.
        isStartClickable = false;
        isFinishClickable = true;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(isStartClickable);
        // Integer division drops the fraction: 59999 ms left shows "(59s) " followed by startText.
        mTextView.setText("(" + millisUntilFinished / 1000 + "s) " + startText);
        mTextView.setBackgroundResource(startResId);
        // The text just set is wrapped again as a SpannableString so a color span can be put on
        // part of it.
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.WHITE);
        // The span covers the first two characters only, so for 59000 ms only "(5" of "(59s) ..."
        // turns white.
        spannableString.setSpan(colorSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);
    }

    @Override
    public void onFinish() {
        mTextView.setText(finishText);
        mTextView.setClickable(isFinishClickable);
        mTextView.setBackgroundResource(finishResId);
        // The listener is optional and runs only after the view has been reset.
        if (listener != null) {
            listener.onFinish();
        }
    }

    public String getStartText() {
        return startText;
    }

    public void setStartText(String startText) {
        this.startText = startText;
    }

    public String getFinishText() {
        return finishText;
    }

    public void setFinishText(String finishText) {
        this.finishText = finishText;
    }

    public int getStartResId() {
        return startResId;
    }

    public void setStartResId(int startResId) {
        this.startResId = startResId;
    }

    public int getFinishResId() {
        return finishResId;
    }

    public void setFinishResId(int finishResId) {
        this.finishResId = finishResId;
    }

    public boolean isStartClickable() {
        return isStartClickable;
    }

    public void setStartClickable(boolean startClickable) {
        isStartClickable = startClickable;
    }

    public boolean isFinishClickable() {
        return isFinishClickable;
    }

    public void setFinishClickable(boolean finishClickable) {
        isFinishClickable = finishClickable;
    }

    public OnFinishListener getListener() {
        return listener;
    }

    /**
     * This and setListener both assign the same field, so the later call wins.
     */
    public void setOnFinishListener(OnFinishListener onFinish) {
        this.listener = onFinish;
    }

    public void setListener(OnFinishListener onFinish) {
        this.listener = onFinish;
    }


    public interface OnFinishListener {
        void onFinish();
    }
}
