/*
 * Order list tab filtered by status "66". Tapping an order opens OrderDetailActivity, with the
 * order's id passed as the "orderId" extra.
 */
package com.ixrelor.timesharinglease.evfreightforuser.ui.fragment;

import android.content.Intent;

import com.ixrelor.timesharinglease.evfreightforuser.bean.response.MyOrderInfo;
import com.ixrelor.timesharinglease.evfreightforuser.ui.activity.OrderDetailActivity;

public class UnCompleteFragment extends OrderFragment  {


    @Override
    public void toActivity(MyOrderInfo.DataBean.ResultListBean bean) {
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        intent.putExtra("orderId", bean.getOrderId());
        startActivity(intent);
    }

    @Override
    public String initOrderStatus() {
        // Sent as the status filter on each order request, and checked against the order type in
        // refresh events.
        return "66";
    }
}
