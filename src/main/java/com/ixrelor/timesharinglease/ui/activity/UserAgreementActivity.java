package com.ixrelor.timesharinglease.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.constant.ApiNameConstant;
import com.ixrelor.timesharinglease.util.ResourceUtil;

/**
 * 用户协议（网页）
 */
public class UserAgreementActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_news_web);
        ButterKnife.bind(this);
        tvTitle.setText(ResourceUtil.getString(R.string.txt_user_agreement));
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(ApiNameConstant.USER_AGREEMENT);
    }

    @OnClick(R.id.iv_left)
    public void onClick(View view) {
        finish();
    }
}
