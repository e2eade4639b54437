/*
 * Shows a web page in a WebView. It reads an integer id from the launching intent, appends it to a
 * base URL constant and loads the result with JavaScript on, DOM storage off and caching disabled.
 * A WebViewClient keeps every link inside the same WebView and hides the progress bar on errors. A
 * WebChromeClient shows the bar with the current percentage until loading reaches 100. Views are
 * bound by ButterKnife right after the layout is set, and the back icon closes the activity.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.constant.ApiNameConstant;
import com.ixrelor.timesharinglease.util.ResourceUtil;

public class NewsWebActivity extends BaseActivity {
    /**
     * Intent extra key for the id. A missing extra reads as 0, so the URL then ends in "0".
     */
    public static final String INTENT_NEWS_ID = "news_id";
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_news_web);
        // Binding must follow setContentView because it looks the views up in that layout; until
        // then the bound fields are null.
        ButterKnife.bind(this);
        int date = getIntent().getIntExtra(INTENT_NEWS_ID, 0);
        Log.e("TAG", date + "");
        tvTitle.setText(ResourceUtil.getString(R.string.txt_activity_detail));
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存模式
        webSettings.setAppCacheEnabled(false);//关闭 Application Caches 功能
        // The id is appended as decimal text, so id 42 loads the base URL followed by "42".
        webView.loadUrl(ApiNameConstant.HOME_WEB_URL + date);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in this same view and returning true keeps navigation inside the
                // WebView rather than handing the link to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Hides the bar on failure so it does not stay stuck at a partial value, since
                // progress may never reach 100.
                progressBar.setVisibility(View.GONE);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100, and only the final value hides the bar.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    progressBar.setProgress(newProgress);//设置进度值
                }
            }

        });

    }

    @OnClick(R.id.iv_left)
    public void onClick(View view) {
        if (R.id.iv_left == view.getId()) {
            finish();
        }
    }
}
