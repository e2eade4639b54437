/*
 * Immutable carrier for the three values of an Activity result. The constructor sets them once and
 * the receiver of the event reads them back through the getters.
 */
package com.ixrelor.timesharinglease.event;

import android.content.Intent;

/**
 * 宿主页面收到的页面返回结果，转给发起请求的 Fragment
 */
public class ActivityResultEvent {

    private int requestCode;
    private int resultCode;
    private Intent intent;

    /**
     * Stores the arguments as given and checks nothing, so intent may be null and resultCode may
     * be any int.
     */
    public ActivityResultEvent(int requestCode, int resultCode, Intent intent) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.intent = intent;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getIntent() {
        return intent;
    }
}
