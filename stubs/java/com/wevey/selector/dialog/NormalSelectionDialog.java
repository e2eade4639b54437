/*
 * Stand-in for the selector-dialog library's NormalSelectionDialog (com.wevey.selector.dialog, not
 * served by the registry): an android AlertDialog listing the items given to setDatas, in the
 * Builder's item height, text colour and size, as wide as the given part of the screen, with a
 * cancel button. A tap on an item goes to the OnItemClickListener with its position.
 * Written from the app's callers.
 */
package com.wevey.selector.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

public class NormalSelectionDialog {
    private final AlertDialog dialog;
    private final ArrayAdapter<String> items;
    private final Builder builder;

    private NormalSelectionDialog(final Builder b) {
        builder = b;
        final float density = b.context.getResources().getDisplayMetrics().density;
        items = new ArrayAdapter<String>(b.context, android.R.layout.simple_list_item_1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView v = (TextView) super.getView(position, convertView, parent);
                v.setGravity(Gravity.CENTER);
                v.setMinHeight((int) (b.itemHeight * density));
                v.setTextColor(b.itemTextColor);
                v.setTextSize(TypedValue.COMPLEX_UNIT_SP, b.itemTextSize);
                return v;
            }
        };
        dialog = new AlertDialog.Builder(b.context)
                .setAdapter(items, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface d, int which) {
                        if (b.listener != null) {
                            ListView list = dialog.getListView();
                            b.listener.onItemClick(NormalSelectionDialog.this,
                                    list.getChildAt(which - list.getFirstVisiblePosition()), which);
                        }
                    }
                })
                .setNegativeButton(b.cancelText, null)
                .create();
        dialog.setCanceledOnTouchOutside(b.canceledOnTouchOutside);
    }

    public NormalSelectionDialog setDatas(List<String> datas) {
        items.clear();
        items.addAll(datas);
        return this;
    }

    public void show() {
        dialog.show();
        dialog.getWindow().setLayout((int) (builder.context.getResources().getDisplayMetrics().widthPixels
                * builder.itemWidth), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        private final Context context;
        private int itemHeight = 45;
        private float itemWidth = 0.9f;
        private int itemTextColor = Color.BLACK;
        private int itemTextSize = 14;
        private String cancelText = "取消";
        private boolean canceledOnTouchOutside = true;
        private DialogInterface.OnItemClickListener<NormalSelectionDialog> listener;

        public Builder(Context context) {
            this.context = context;
        }

        /** No title text is ever given, so the dialog shows no title either way. */
        public Builder setlTitleVisible(boolean visible) {
            return this;
        }

        /** In dp. */
        public Builder setItemHeight(int itemHeight) {
            this.itemHeight = itemHeight;
            return this;
        }

        /** The dialog's width as a part of the screen's width. */
        public Builder setItemWidth(float itemWidth) {
            this.itemWidth = itemWidth;
            return this;
        }

        /** A colour resource. */
        public Builder setItemTextColor(int colorRes) {
            this.itemTextColor = ContextCompat.getColor(context, colorRes);
            return this;
        }

        /** In sp. */
        public Builder setItemTextSize(int itemTextSize) {
            this.itemTextSize = itemTextSize;
            return this;
        }

        public Builder setCancleButtonText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setOnItemListener(DialogInterface.OnItemClickListener<NormalSelectionDialog> listener) {
            this.listener = listener;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public NormalSelectionDialog build() {
            return new NormalSelectionDialog(this);
        }
    }
}
