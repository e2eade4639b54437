/*
 * Opens the order detail screen for a tapped order, passing only its id, and reports "10" as the
 * order status this list tab queries and reacts to.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.ui.fragment;

import android.content.Intent;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.MyOrderInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.ui.activity.FreightOrderDetailActivity;

public class CompleteFragment extends OrderFragment {

    @Override
    public void toActivity(MyOrderInfo.DataBean.ResultListBean resultListBean) {
        Intent intent = new Intent(getActivity(), FreightOrderDetailActivity.class);
        // The detail screen receives just the id, under the key orderId.
        intent.putExtra("orderId", resultListBean.getOrderId());
        startActivity(intent);
    }

    @Override
    public String initOrderStatus() {
        return "10";
    }
}
