/*
 * Small UI helpers: a progress dialog provider for requests, dp conversion, screen width, Glide
 * loading with one placeholder, a date picker that fills a TextView, measuring a view's natural
 * height, and hiding the keyboard. Most of them go through ResourceUtil's context, so that must be
 * initialised first.
 */
package com.ixrelor.timesharinglease.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhouyou.http.subsciber.IProgressDialog;

import java.util.Calendar;
import java.util.Locale;

/**
 * 界面工具：加载框、尺寸换算、图片加载、日期选择、键盘
 */
public class UIUtils {

    /**
     * 请求时显示的加载框
     */
    public static IProgressDialog getProgressDialog(final Context context, final String msg) {
        // A new ProgressDialog is built each time getDialog is called, using the context and
        // message captured here.
        return new IProgressDialog() {
            @Override
            public Dialog getDialog() {
                ProgressDialog dialog = new ProgressDialog(context);
                dialog.setMessage(msg);
                return dialog;
            }
        };
    }

    public static void showShortToast(String msg) {
        ToastUtil.showShortToast(msg);
    }

    public static int dp2px(int dp) {
        // Scales by screen density and rounds. For example, 10 dp at a density of 2.75 is 27.5,
        // which gives 28 px.
        return Math.round(dp * ResourceUtil.getResources().getDisplayMetrics().density);
    }

    /**
     * 屏幕宽度（px）
     */
    public static int screenWith() {
        return ResourceUtil.getResources().getDisplayMetrics().widthPixels;
    }

    public static void withGlide(String url, int placeholderRes, ImageView imageView) {
        // The same resource serves as both placeholder and error image.
        Glide.with(ResourceUtil.getContext()).load(url)
                .apply(getGlideOptions(placeholderRes, placeholderRes)).into(imageView);
    }

    public static RequestOptions getGlideOptions(int placeholderRes, int errorRes) {
        return new RequestOptions().placeholder(placeholderRes).error(errorRes);
    }

    /**
     * 年月日选择，选中后写入 textView（yyyy-MM-dd）
     */
    public static void showTimeDialog(final TextView textView, Activity activity) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, so 1 is added. Month 0, day 5 becomes "-01-05"
                // after the year.
                textView.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public static int getViewHeight(View view) {
        // UNSPECIFIED on both axes measures the view at its natural size, ignoring any parent
        // limits. Wrapping text may therefore measure as one line.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) ResourceUtil.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard however it was shown.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
