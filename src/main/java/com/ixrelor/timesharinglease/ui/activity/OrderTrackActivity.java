/*
 * Only inflates the order-track layout; it binds no views and reads no intent data.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.os.Bundle;

import com.ixrelor.timesharinglease.R;

public class OrderTrackActivity extends BaseActivity {

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_track);
    }
}
