/*
 * Opens the newcomer-gift web page from ApiNameConstant.NEWCOMER_OFFER_URL in an in-app WebView
 * with JavaScript enabled. A progress bar tracks loading, and the back arrow closes the screen.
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
import com.ixrelor.timesharinglease.constant.ApiNameConstant;
import com.ixrelor.timesharinglease.util.ResourceUtil;

public class NewcomerOfferActivity extends BaseActivity {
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
        tvTitle.setText(ResourceUtil.getString(R.string.txt_newcomer_gift));
        initWebView();
    }

    private void initWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(ApiNameConstant.NEWCOMER_OFFER_URL);

        webView.setWebViewClient(new WebViewClient(){
            // Loading the link in this same view and returning true keeps navigation inside the
            // WebView instead of handing the URL to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                progressBar.setVisibility(View.GONE);
            }
        });

        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100. Any value below 100 shows the bar at that value,
                // and reaching 100 hides it.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });
    }

    @OnClick(R.id.iv_left)
    public void onClick(View view) {
        // iv_left is the only bound id, so this switch has one case.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }
}
