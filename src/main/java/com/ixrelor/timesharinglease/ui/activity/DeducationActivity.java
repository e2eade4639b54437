/*
 * Takes a driving-licence number and sends it, with the stored login token, to a score-query
 * presenter. On success it shows the licence number and points, with a message chosen by whether
 * the 36-point limit is reached. Failures are shown as a toast, and the back icon closes the page.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.request.ScoreQueryParams;
import com.ixrelor.timesharinglease.bean.response.ScoreQueryInfo;
import com.ixrelor.timesharinglease.presenter.impl.ScoreQueryPresenter;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.ixrelor.timesharinglease.view.IScoreQueryView;

/**
 * 查超36分：按驾驶证号查询本周期已扣分数，以及是否超过 36 分
 */
public class DeducationActivity extends BaseActivity implements IScoreQueryView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_driver_code)
    EditText etDriverCode;
    @BindView(R.id.tv_result)
    TextView tvResult;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_deducation);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.txt_score_query);
    }

    @OnClick({R.id.iv_left, R.id.btn_query})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_query:
                // Input is trimmed first, so a field of only spaces counts as empty and no request
                // is sent.
                String driverCode = etDriverCode.getText().toString().trim();
                if (TextUtils.isEmpty(driverCode)) {
                    ToastUtil.showShortToast("请输入驾驶证号");
                    return;
                }
                ScoreQueryParams params = new ScoreQueryParams();
                params.setDriverCode(driverCode);
                // A new presenter is made on each tap. The token is read from the "userInfo"
                // preferences at that moment, so a login made after this page opened is the one
                // used.
                new ScoreQueryPresenter(this, this)
                        .query(SPreferencesUtils.getToken(SPreferencesUtils.getSPreference("userInfo")), params);
                break;
        }
    }

    @Override
    public void onScoreQuerySuccess(ScoreQueryInfo.DataBean dataBean) {
        // The limit counts as reached at exactly 36: a score of 36 picks txt_score_over and 35
        // picks txt_score_not_over. Both formats get the licence number and the score as
        // arguments.
        tvResult.setText(getString(dataBean.getScore() >= 36 ? R.string.txt_score_over : R.string.txt_score_not_over,
                dataBean.getDriverCode(), dataBean.getScore()));
    }

    @Override
    public void onScoreQueryFail(String message) {
        ToastUtil.showShortToast(message);
    }
}
