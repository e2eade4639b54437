/*
 * Stand-in for the selector-dialog library's NormalAlertDialog (com.wevey.selector.dialog, not
 * served by the registry): an android AlertDialog showing the content text with a left and a right
 * button (the negative and the positive one) in the Builder's colours; their clicks go to the
 * OnLeftAndRightClickListener. Written from the app's callers.
 */
package com.wevey.selector.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

/**
 * Builder collects the texts, colours (resolved from resources as each is set) and one listener,
 * and build() wraps them in a single AlertDialog. The colours are applied in the show listener
 * because the message view and buttons exist only once the dialog shows. Each button click passes
 * this wrapper and that button to the listener.
 */
public class NormalAlertDialog {
    private final AlertDialog dialog;

    private NormalAlertDialog(final Builder b) {
        dialog = new AlertDialog.Builder(b.context)
                .setMessage(b.contentText)
                .setNegativeButton(b.leftText, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface d, int which) {
                        if (b.listener != null) {
                            b.listener.clickLeftButton(NormalAlertDialog.this, dialog.getButton(which));
                        }
                    }
                })
                .setPositiveButton(b.rightText, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface d, int which) {
                        if (b.listener != null) {
                            b.listener.clickRightButton(NormalAlertDialog.this, dialog.getButton(which));
                        }
                    }
                })
                .create();
        dialog.setOnShowListener(new android.content.DialogInterface.OnShowListener() {
            @Override
            public void onShow(android.content.DialogInterface d) {
                ((TextView) dialog.findViewById(android.R.id.message)).setTextColor(b.contentTextColor);
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(b.leftTextColor);
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(b.rightTextColor);
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        private final Context context;
        private String contentText;
        private int contentTextColor = Color.BLACK;
        private String leftText = "取消";
        private int leftTextColor = Color.BLACK;
        private String rightText = "确定";
        private int rightTextColor = Color.BLACK;
        private DialogInterface.OnLeftAndRightClickListener<NormalAlertDialog> listener;

        public Builder(Context context) {
            this.context = context;
        }

        /** No title text is ever given, so the dialog shows no title either way. */
        public Builder setTitleVisible(boolean visible) {
            return this;
        }

        /** No title text is ever given: nothing to colour. */
        public Builder setTitleTextColor(int colorRes) {
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        /** A colour resource, as are the other colours. */
        public Builder setContentTextColor(int colorRes) {
            this.contentTextColor = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder setLeftButtonText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public Builder setLeftButtonTextColor(int colorRes) {
            this.leftTextColor = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder setRightButtonText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public Builder setRightButtonTextColor(int colorRes) {
            this.rightTextColor = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder setOnclickListener(DialogInterface.OnLeftAndRightClickListener<NormalAlertDialog> listener) {
            this.listener = listener;
            return this;
        }

        public NormalAlertDialog build() {
            return new NormalAlertDialog(this);
        }
    }
}
