/*
 * Shows the user agreement page by giving the ActivityDetailActivity base a title and a fixed URL
 * through its two hooks.
 */
package com.ixrelor.timesharinglease.ui.activity;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.constant.ApiNameConstant;

/**
 * 用户协议（网页）
 */
public class UserAgreementActivity extends ActivityDetailActivity {

    @Override
    protected CharSequence getPageTitle() {
        return getString(R.string.txt_user_agreement);
    }

    @Override
    protected String getUrl() {
        return ApiNameConstant.USER_AGREEMENT;
    }
}
