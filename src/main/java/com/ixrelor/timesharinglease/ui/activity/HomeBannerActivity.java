/*
 * Reads the title from the intent's "title" extra, which is null if absent. getUrl is not
 * overridden here, so the URL comes from the parent class.
 */
package com.ixrelor.timesharinglease.ui.activity;

/**
 * 首页广告页：在 WebView 中打开广告的 url，标题为 title
 */
public class HomeBannerActivity extends ActivityDetailActivity {

    @Override
    protected CharSequence getPageTitle() {
        return getIntent().getStringExtra("title");
    }
}
