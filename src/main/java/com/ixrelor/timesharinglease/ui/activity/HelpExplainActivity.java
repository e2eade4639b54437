/*
 * Opens the help page by giving the parent detail page a fixed title string and the help URL
 * constant to use.
 */
package com.ixrelor.timesharinglease.ui.activity;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.constant.ApiNameConstant;

/**
 * 使用帮助：在线客服的帮助页面（ApiNameConstant.HELP_EXPLAIN_URL）
 */
public class HelpExplainActivity extends ActivityDetailActivity {

    @Override
    protected CharSequence getPageTitle() {
        return getString(R.string.txt_help_explain);
    }

    @Override
    protected String getUrl() {
        return ApiNameConstant.HELP_EXPLAIN_URL;
    }
}
