/*
 * Lets a user set a nickname and pick a gender, then saves both for the stored user id through
 * UploadPersonInfoPresenter. A blank nickname stops the request with a toast. The presenter
 * reports back through one of two callbacks. onUploadPersonInfoSuccess jumps to Main2Activity and
 * closes this screen, and onUploadPersonInfoError only shows the message.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.presenter.impl.UploadPersonInfoPresenter;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.ixrelor.timesharinglease.view.IUploadPersonInfoView;

/**
 * 注册后完善个人信息（昵称、性别），完成后回到首页
 */
public class UploadPersonInfoActivity extends BaseActivity implements IUploadPersonInfoView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_nick_name)
    EditText etNickName;
    @BindView(R.id.rb_male)
    RadioButton rbMale;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_upload_person_info);
        ButterKnife.bind(this);
        tvTitle.setText(ResourceUtil.getString(R.string.txt_complete_person_info));
    }

    @OnClick({R.id.iv_left, R.id.btn_submit})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_left) {
            finish();
            return;
        }
        String nickName = etNickName.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            ToastUtil.showShortToast("请输入昵称");
            return;
        }
        // The avatar is passed as null, and gender comes only from the male radio button: any
        // state other than checked sends female.
        String userId = SPreferencesUtils.getUserId(SPreferencesUtils.getSPreference("userInfo"));
        //模型的参数顺序：用户id、头像、昵称、性别
        new UploadPersonInfoPresenter(this, this).updatePersonInfo(userId, null, nickName, rbMale.isChecked() ? "男" : "女");
    }

    @Override
    public void onUploadPersonInfoSuccess() {
        ToastUtil.showShortToast(ResourceUtil.getString(R.string.text_update_person_info_success));
        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing Main2Activity in the
        // task instead of stacking another copy; finish then removes this screen as well.
        startActivity(new Intent(this, Main2Activity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @Override
    public void onUploadPersonInfoError(String message) {
        // On error the form stays as typed, ready for another attempt.
        ToastUtil.showShortToast(message);
    }
}
