/*
 * Pairs an int type code with an optional Intent, and has no setters, so both stay as the
 * constructor left them.
 */
package com.ixrelor.timesharinglease.event;

import android.content.Intent;

/**
 *
 * 获取图片
 */
public class PhotoResult {

    private int type;
    private Intent intent;

    /**
     * Leaves type at 0 and intent null.
     */
    public PhotoResult(){

    }

    /**
     * Intent stays null here, so getIntent callers must handle null.
     */
    public PhotoResult(int type){
        this.type = type;
    }

    public PhotoResult(int type,Intent intent){
        this.type = type;
        this.intent = intent;
    }

    public int getType(){
        return this.type;
    }

    public Intent getIntent(){
        return this.intent;
    }

    /**
     * 拍照成功
     */
    public void takeSuccess(){

    }
}
