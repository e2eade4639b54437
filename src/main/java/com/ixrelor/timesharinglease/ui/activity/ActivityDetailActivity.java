/*
 * Loads a page into a WebView with JavaScript on and a progress bar that tracks loading. The title
 * and the address both come from overridable hooks that are read once in onBaseCreate.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrelor.timesharinglease.R;

/**
 * 网页页面：显示 url 参数的网页（活动详情；广告、帮助、用户协议、邀请有奖等页面沿用它，只换标题和地址）
 */
public class ActivityDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        tvTitle.setText(getPageTitle());
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100. Any lower value shows it again, including when a new page
                // starts after a finished load.
                progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        });
        webView.loadUrl(getUrl());
    }

    protected CharSequence getPageTitle() {
        return getString(R.string.txt_activity_detail);
    }

    protected String getUrl() {
        // getStringExtra returns null when the extra is missing.
        return getIntent().getStringExtra("url");
    }

    @OnClick(R.id.iv_left)
    public void onClick() {
        finish();
    }
}
