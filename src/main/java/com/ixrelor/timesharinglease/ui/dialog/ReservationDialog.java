/*
 * Appointment picker anchored to the bottom, with three wheels: day (today, tomorrow, the day
 * after), hour, and ten-minute slot. onCreate builds the full hour and minute lists. initView then
 * wires the day wheel and fills the hour and minute wheels for today, starting 40 minutes from
 * now. Picking another day swaps in the full lists, and going back to day 0 recomputes today's
 * lists from the clock. The hour and minute listeners keep selectHour and selectMinute current.
 * Confirm turns the day index and these two values into epoch milliseconds, sent as a string.
 */
package com.ixrelor.timesharinglease.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.ixrelor.timesharinglease.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Describe:时间预约
 */

public class ReservationDialog extends Dialog {

    private OnResultListener onResultListener;

    private View tvCancel; //取消
    private View tvConfirm; //确定

    private WheelView dayView; //滑轮 天数
    private WheelView hourView; //滑轮 小时
    private WheelView minuteView; //滑轮 分钟

    private List<String> days = new ArrayList<>();
    private List<String> hours = new ArrayList<>();
    /**
     * todayHours and todayMinutes are cleared and refilled in place, so adapters already holding
     * them see the new contents.
     */
    private List<String> todayHours = new ArrayList<>();
    private List<String> minutes = new ArrayList<>();
    private List<String> todayMinutes = new ArrayList<>();

    private int selectDay = 0;
    /**
     * Holds numbers parsed from the first two characters of a label, for example "09点" gives 9 and
     * "30分" gives 30. Confirm reads these numbers, not the wheel positions.
     */
    private int selectHour = 0;
    private int selectMinute = 0;

    public ReservationDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reservation);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        Context context = getContext();
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        params.width = dm.widthPixels;
        params.gravity = Gravity.BOTTOM;

        tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts from now, moves forward by the day index and overwrites hour and minute,
                // keeping the current seconds and milliseconds. Example: day 1, hour 9 and minute
                // 30 give tomorrow at 09:30.
                int cur = dayView.getCurrentItem();
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE,cur);
                calendar.set(Calendar.HOUR_OF_DAY,selectHour);
                calendar.set(Calendar.MINUTE,selectMinute);
                if(onResultListener != null) {
                    // The listener gets the millisecond value as a decimal string, and the dialog
                    // closes even when no listener is set.
                    onResultListener.onResult(calendar.getTimeInMillis()+"");
                }
                dismiss();
            }
        });

        dayView = findViewById(R.id.wheel_day);
        hourView = findViewById(R.id.wheel_hour);
        minuteView = findViewById(R.id.wheel_minute);
        dayView.setCyclic(false);
        hourView.setCyclic(false);
        minuteView.setCyclic(false);

        // initData must run first, because the wheels built by initView read hours and minutes.
        initData();
        initView();
    }

    private void initView() {
        dayView.setAdapter(new MyWheelAdapter(days));
        dayView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Any day other than 0 offers all 24 hours and all six minute slots, and resets
                // the selection to 00点 and 00分.
                if(index == 0) {
                    initTodayWheels();
                } else {
                    hourView.setAdapter(new MyWheelAdapter(hours));
                    minuteView.setAdapter(new MyWheelAdapter(minutes));
                    hourView.setOnItemSelectedListener(new OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int index) {
                            String cur = hours.get(index).substring(0,2);
                            selectHour = Integer.valueOf(cur);
                        }
                    });
                    minuteView.setOnItemSelectedListener(new OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int index) {
                            String cur = minutes.get(index).substring(0,2);
                            selectMinute = Integer.valueOf(cur);
                        }
                    });
                    hourView.setCurrentItem(0);
                    minuteView.setCurrentItem(0);
                    selectHour = Integer.valueOf(hours.get(0).substring(0,2));
                    selectMinute = Integer.valueOf(minutes.get(0).substring(0,2));
                }
            }
        });
        initTodayWheels();
    }

    /**
     * Fills the hour and minute wheels for "今天", starting 40 minutes from now, and resets the
     * selection to the first entry of each list. The minute list is limited only for the first
     * hour; later hours offer every minute slot.
     */
    private void initTodayWheels() {
        Calendar c = Calendar.getInstance();
        int dayOfToday = c.get(Calendar.DATE);
        int hourOfToday = c.get(Calendar.HOUR_OF_DAY);
        int minuteOfToday = c.get(Calendar.MINUTE);

        c.add(Calendar.MINUTE,40);

        // Example: at 23:50 the shifted Calendar reads 00:30 on the next date. The dates differ,
        // so the hour list runs from 00点 to 23点.
        int dayOfFortyMinutesLater = c.get(Calendar.DATE);
        int hourOfFortyMinutesLater = c.get(Calendar.HOUR_OF_DAY);
        int minuteOfFortyMinutesLater = c.get(Calendar.MINUTE);


        // If now plus 40 minutes falls on the next date, the day wheel moves to tomorrow and the
        // lists start from that time.
        if(dayOfToday != dayOfFortyMinutesLater) {
            dayView.setCurrentItem(1);
        }
        // 今天
        Log.e("TAG", dayOfToday+" "+hourOfFortyMinutesLater+" "+minuteOfFortyMinutesLater);
        // Each list always gets at least one entry, since the hour is at most 23 and the minute at
        // most 59, so the get(0) calls below never meet an empty list.
        initTodayHours(hourOfFortyMinutesLater);
        initTodayMinutes(minuteOfFortyMinutesLater);
        hourView.setAdapter(new MyWheelAdapter(todayHours));
        minuteView.setAdapter(new MyWheelAdapter(todayMinutes));
        hourView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                String cur = todayHours.get(index).substring(0,2);
                selectHour = Integer.valueOf(cur);
                // Only the first hour limits the minutes.
                List<String> mins = index == 0 ? todayMinutes : minutes;
                // Replacing the minute wheel on each hour change resets it to its first slot, so
                // selectMinute always comes from the list being shown.
                minuteView.setAdapter(new MyWheelAdapter(mins));
                minuteView.setCurrentItem(0);
                selectMinute = Integer.valueOf(mins.get(0).substring(0,2));
            }
        });
        minuteView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Uses the same list the hour listener installed, chosen by whether the first hour
                // row is showing.
                String cur = (hourView.getCurrentItem() == 0 ? todayMinutes : minutes).get(index).substring(0,2);
                selectMinute = Integer.valueOf(cur);
            }
        });
        hourView.setCurrentItem(0);
        minuteView.setCurrentItem(0);
        selectHour = Integer.valueOf(todayHours.get(0).substring(0,2));
        selectMinute = Integer.valueOf(todayMinutes.get(0).substring(0,2));
    }

    public void initTodayMinutes(int minuteOfFortyMinutesLater) {
        todayMinutes.clear();
        // Integer division rounds down to a ten-minute slot. Minute 17 gives 1, so entries run
        // from 10分 to 50分; minute 55 leaves only 50分.
        int cur = minuteOfFortyMinutesLater / 10;
        for (int i = cur; i < 6; i++) {
            todayMinutes.add((i)+"0分");
        }
    }

    public void initTodayHours(int hourOfFortyMinutesLater) {
        todayHours.clear();
        // Example: 21 gives 21点, 22点 and 23点. Hours below 10 get a leading zero, so the
        // two-character parse works.
        for (int i = hourOfFortyMinutesLater; i < 24; i++) {
            StringBuilder hour = new StringBuilder();
            if(i < 10) hour.append("0");
            hour.append(i).append("点");
            todayHours.add(hour.toString());
        }
    }

    private void initData() {
        days = Arrays.asList("今天","明天","后天");
        for (int i = 0; i < 24; i++) {
            StringBuilder hour = new StringBuilder();
            if(i < 10) hour.append("0");
            hour.append(i).append("点");
            hours.add(hour.toString());
        }
        for (int i = 0; i < 6; i++) {
            minutes.add((i)+"0分");
        }
    }

    public interface OnResultListener {
        void onResult(String time);
    }

    /**
     * Keeps a reference to the given list rather than a copy, so the wheel shows whatever the list
     * holds when asked.
     */
    class MyWheelAdapter implements WheelAdapter<String> {

        List<String> data;

        public MyWheelAdapter(List<String> data) {
            this.data = data;
        }

        @Override
        public int getItemsCount() {
            return data.size();
        }

        @Override
        public String getItem(int index) {
            return data.get(index);
        }

        @Override
        public int indexOf(String o) {
            return data.indexOf(o);
        }
    }

}
