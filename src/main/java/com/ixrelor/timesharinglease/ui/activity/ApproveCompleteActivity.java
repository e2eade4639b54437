/*
 * Shows the license-certification completion screen by placing CertificationCompleteFragment into
 * fl_content under a title bar, and the back icon closes the page.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.ui.fragment.certification.CertificationCompleteFragment;
import com.ixrelor.timesharinglease.util.ResourceUtil;

/**
 * 驾照认证完成。页面内容为 CertificationCompleteFragment，“完成”回到首页
 */
public class ApproveCompleteActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_approve_step);
        ButterKnife.bind(this);
        tvTitle.setText(ResourceUtil.getString(R.string.txt_driver_license));
        // commitNow attaches the fragment before onBaseCreate returns, so its views exist as soon
        // as creation finishes.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, new CertificationCompleteFragment()).commitNow();
    }

    @OnClick(R.id.iv_left)
    public void onClick(View view) {
        finish();
    }
}
