/*
 * Asks the message model whether unread messages exist for a token, and hands the view either the
 * boolean or an error text. Unlike the other presenters here, it holds no Context, because the
 * model call takes only the token and a listener.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.presenter.impl;

import com.ixrelor.timesharinglease.evfreightfordriver.model.IMsgModel;
import com.ixrelor.timesharinglease.evfreightfordriver.model.impl.MsgModel;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.IQueryIsUnreadMsgPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.view.IQueryIsUnreadMsgView;

public class QueryIsUnreadMsgPresenter implements IQueryIsUnreadMsgPresenter {
    private IQueryIsUnreadMsgView view;
    private IMsgModel model;

    public QueryIsUnreadMsgPresenter(IQueryIsUnreadMsgView view) {
        this.view = view;
        model = new MsgModel();
    }

    @Override
    public void queryIsUnreadMsg(String token) {
        // Nothing is cached, so each call runs a fresh query through the model and the view sees
        // the boolean exactly as reported.
        model.queryIsUnreadMsg(token, new IMsgModel.OnQueryIsUnreadMsgListener() {
            @Override
            public void onQueryIsUnreadFail(String error) {
                view.onQueryIsUnreadFail(error);
            }

            @Override
            public void onQueryIsUnreadSuccess(boolean isUnread) {
                view.onQueryIsUnreadSuccess(isUnread);
            }
        });
    }
}
