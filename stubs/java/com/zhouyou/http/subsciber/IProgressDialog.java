/*
 * Stand-in for RxEasyHttp's IProgressDialog (com.zhouyou.http, not served by the registry):
 * the one member the app's code calls. Written from the app's callers.
 */
package com.zhouyou.http.subsciber;

import android.app.Dialog;

public interface IProgressDialog {
    Dialog getDialog();
}
