/*
 * Base for every screen here. onCreate runs the platform setup first, then hands off to
 * onBaseCreate, where subclasses set their layout and bind their views.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

/**
 * 所有页面的基类：子类在 onBaseCreate 中设置布局和绑定
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onBaseCreate(savedInstanceState);
    }

    protected abstract void onBaseCreate(Bundle savedInstanceState);
}
