/*
 * Full-width dialog anchored to the bottom, with one wheel of strings and cancel and confirm
 * buttons. setData may come before or after onCreate. Before it, the data is only stored and
 * onCreate installs the adapter; after it, the adapter is set at once and the wheel returns to row
 * 0. Scrolling records the index in current, and confirm reports the string and index through
 * OnResultListener. The dialog never dismisses itself, which is why the listener receives it.
 */
package com.ixrelor.timesharinglease.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.util.UIUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Describe:底部Item选择器
 */

public class BottomItemSelectorDialog extends Dialog implements View.OnClickListener{

    private View tvCancel; //取消
    private View tvConfirm; //确定

    private WheelView wheelView; //滑轮 item
    private List<String> data;
    /**
     * -1 means no scroll event since the last data, and confirm then falls back to the wheel's own
     * current item.
     */
    private int current = -1;

    private OnResultListener onResultListener;

    public BottomItemSelectorDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_item_selector);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = UIUtils.screenWith();
        lp.gravity = Gravity.BOTTOM;

        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        wheelView = findViewById(R.id.wheelView);
        wheelView.setCyclic(false);

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        if(data != null) {
            setAdapter();
        }
    }

    public void setData(String[] data) {
        // Null or empty arrays are ignored, so earlier data and selection stay in place.
        if(data == null || data.length == 0) return;
        this.data = Arrays.asList(data);
        // Reset so that an index from the previous list is not reported against the new one.
        current = -1;
        if(wheelView != null) {
            setAdapter();
            wheelView.setCurrentItem(0);
        }
    }

    private void setAdapter() {
        // The adapter reads the data field on each call instead of holding a copy.
        wheelView.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return data.size();
            }

            @Override
            public Object getItem(int index) {
                return data.get(index);
            }

            @Override
            public int indexOf(Object o) {
                return data.indexOf(o);
            }
        });
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                current = index;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == tvCancel) {
            if (onResultListener != null) {
                onResultListener.onCancel(this);
            }
        } else if (v == tvConfirm) {
            if (onResultListener != null) {
                // Example: with data {A, B, C} and a scroll to row 2, current is 2 and onConfirm
                // gets "C" and 2. With no scroll, current is -1 and the wheel item is used, which
                // is 0 right after setData.
                int c = current == -1 ? wheelView.getCurrentItem() : current;
                String s = data.get(c);
                onResultListener.onConfirm(this, s, c);
            }
        }
    }

    public interface OnResultListener {
        void onCancel(BottomItemSelectorDialog controller);

        void onConfirm(BottomItemSelectorDialog controller, String s, int position);
    }
}
