/*
 * Gives ResourceUtil the application object when the process starts, after the platform's own
 * onCreate work has run.
 */
package com.ixrelor.timesharinglease;

import android.app.Application;

import com.ixrelor.timesharinglease.util.ResourceUtil;

/**
 * 应用入口：为 ResourceUtil 设置应用上下文
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ResourceUtil.init(this);
    }
}
