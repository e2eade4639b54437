/*
 * Stand-in for the selector-dialog library's DialogInterface (com.wevey.selector.dialog, not served
 * by the registry): the click listeners of NormalSelectionDialog and NormalAlertDialog. Written from
 * the app's callers.
 */
package com.wevey.selector.dialog;

import android.view.View;

public interface DialogInterface {

    interface OnItemClickListener<T> {
        void onItemClick(T dialog, View button, int position);
    }

    interface OnLeftAndRightClickListener<T> {
        void clickLeftButton(T dialog, View view);

        void clickRightButton(T dialog, View view);
    }
}
