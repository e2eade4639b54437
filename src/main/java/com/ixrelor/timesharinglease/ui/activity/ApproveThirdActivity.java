/*
 * Hosts the face-recognition step of license certification. CertificationThirdFragment fills
 * fl_content, activity results are passed down to it, and a ChangePageEvent posted on the EventBus
 * moves on to the completion page. Depending on the isShowSkip extra, the right title button
 * either skips to the main page or dials customer service.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.constant.AppConstant;
import com.ixrelor.timesharinglease.event.ChangePageEvent;
import com.ixrelor.timesharinglease.ui.fragment.certification.CertificationThirdFragment;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.SystemActivityUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 驾照认证第三步：人脸识别。页面内容为 CertificationThirdFragment，识别通过后“下一步”进入完成页
 */
public class ApproveThirdActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Read once from the intent, defaulting to false, and decides both the right button's label
     * and what tapping it does.
     */
    private boolean isShowSkip;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_approve_step);
        ButterKnife.bind(this);
        tvTitle.setText(ResourceUtil.getString(R.string.txt_driver_license));
        isShowSkip = getIntent().getBooleanExtra("isShowSkip", false);
        tvRight.setText(isShowSkip ? "跳过" : "联系客服");
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, new CertificationThirdFragment()).commitNow();
        // Events are delivered only between this registration and the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onClick(View view) {
        // Any id other than iv_left is treated as tv_right, the only other bound view.
        if (view.getId() == R.id.iv_left) {
            finish();
        } else if (isShowSkip) {
            // This page is not finished, so it stays beneath the main page.
            startActivity(new Intent(this, Main2Activity.class));
        } else {
            SystemActivityUtil.toCallPhone(AppConstant.CUSTOMER_SERVICE_PHONE);
        }
    }

    //拍照、相册由本页发起，结果交给页面内容处理
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getSupportFragmentManager().findFragmentById(R.id.fl_content).onActivityResult(requestCode, resultCode, data);
    }

    //人脸识别通过后点击“下一步”
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageChange(ChangePageEvent event) {
        // The event's contents are ignored, and each event received opens a new completion page.
        startActivity(new Intent(this, ApproveCompleteActivity.class));
    }
}
