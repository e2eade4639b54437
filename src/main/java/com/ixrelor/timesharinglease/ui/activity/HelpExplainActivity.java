package com.ixrelor.timesharinglease.ui.activity;

import android.os.Bundle;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.constant.ApiNameConstant;

/**
 * 使用帮助：在线客服的帮助页面（ApiNameConstant.HELP_EXPLAIN_URL）
 */
public class HelpExplainActivity extends HomeBannerActivity {

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        getIntent().putExtra("url", ApiNameConstant.HELP_EXPLAIN_URL).putExtra("title", getString(R.string.txt_help_explain));
        super.onBaseCreate(savedInstanceState);
    }
}
