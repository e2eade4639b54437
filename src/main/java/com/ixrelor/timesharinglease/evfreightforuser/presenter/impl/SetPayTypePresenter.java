/*
 * Submits a user's chosen payment type, with the user id and token, to a SetPayTypeModel and
 * relays the result to an ISetPayTypeView. setPayType passes the stored context and a listener
 * whose failure callback forwards the error text and whose success callback sends a bare signal.
 */
package com.ixrelor.timesharinglease.evfreightforuser.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightforuser.model.ISetPayTypeModel;
import com.ixrelor.timesharinglease.evfreightforuser.model.impl.SetPayTypeModel;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.ISetPayTypePresenter;
import com.ixrelor.timesharinglease.evfreightforuser.view.ISetPayTypeView;

public class SetPayTypePresenter implements ISetPayTypePresenter {

    private Context context;
    private ISetPayTypeView view;
    /**
     * This field is typed as the concrete SetPayTypeModel rather than ISetPayTypeModel, so using
     * another model means changing this declaration as well.
     */
    private SetPayTypeModel model;

    /**
     * 构造函数
     * @param context 上下文
     * @param view 视图接口
     */
    public SetPayTypePresenter(Context context, ISetPayTypeView view) {
        this.context = context;
        this.view = view;
        model = new SetPayTypeModel();
    }

    /**
     * 设置支付方式
     * @param payType 支付方式
     * @param userId 用户id
     * @param token 用户的token
     */
    @Override
    public void setPayType(String payType, String userId, String token) {
        model.setPayType(context, payType, userId, token, new ISetPayTypeModel.OnSetPayTypeListener() {
            /**
             * 设置支付方式失败
             * @param error 错误信息
             */
            @Override
            public void onSetPayTypeFail(String error) {
                view.onSetPayTypeFail(error);
            }

            /**
             * 设置支付方式成功
             */
            @Override
            public void onSetPayTypeSuccess() {
                view.onSetPayTypeSuccess();
            }
        });
    }

}
