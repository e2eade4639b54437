/*
 * Gives the parent detail page a fixed title string and the invite-friends URL constant;
 * everything else is inherited.
 */
package com.ixrelor.timesharinglease.ui.activity;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.constant.ApiNameConstant;

/**
 * 邀请有奖页面
 */
public class InviteFriendsActivity extends ActivityDetailActivity {

    @Override
    protected CharSequence getPageTitle() {
        return getString(R.string.txt_invite_friends);
    }

    @Override
    protected String getUrl() {
        return ApiNameConstant.INVITE_FRIENDS_DETAIL_URL;
    }
}
