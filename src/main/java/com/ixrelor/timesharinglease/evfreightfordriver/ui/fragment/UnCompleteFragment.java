/*
 * Opens the ongoing-order screen for a tapped order, handing over its formatted appointment time,
 * sender and receiver addresses, coordinates and phones, and its status, payment, type and remark
 * fields as intent extras. Reports "20" as the order status this tab queries.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.MyOrderInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.ui.activity.FreightOngoingOrderActivity;
import com.ixrelor.timesharinglease.util.TimeUtil;

public class UnCompleteFragment extends OrderFragment {
    @Override
    public void toActivity(MyOrderInfo.DataBean.ResultListBean resultListBean) {
        // Formats the appointment time with month, day, hours and minutes only.
        String orderDate = TimeUtil.getDateString("MM月dd日 HH:mm",
                resultListBean.getAppointmentDate());
        String senderAddress = resultListBean.getSenderAddress();
        // Zero stays as the value when either coordinate string is empty or fails to parse.
        double senderLatitude = 0, senderLongitude = 0;

        if (!TextUtils.isEmpty(resultListBean.getSenderLatitude()) &&
                !TextUtils.isEmpty(resultListBean.getSenderLongitude())) {
            // Latitude is parsed first, so input like latitude 31.2 with longitude abc leaves
            // latitude 31.2 but longitude 0, and the error is only printed.
            try {
                senderLatitude = Double.parseDouble(resultListBean.getSenderLatitude());
                senderLongitude = Double.parseDouble(resultListBean.getSenderLongitude());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String receiverAddress = resultListBean.getReceiverAddress();
        double receiverLatitude = 0, receiverLongitude = 0;
        // Receiver coordinates follow the same empty check and partial-parse rule as the sender's.
        if (!TextUtils.isEmpty(resultListBean.getReceiverLatitude()) &&
                !TextUtils.isEmpty(resultListBean.getReceiverLongitude())) {
            try {
                receiverLatitude = Double.parseDouble(resultListBean.getReceiverLatitude());
                receiverLongitude = Double.parseDouble(resultListBean.getReceiverLongitude());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String senderMobile = resultListBean.getSenderMobile();
        String receiverMobile = resultListBean.getReceiverMobile();
        String orderStatusCode = resultListBean.getOrderStatusCode();
        String remarks = resultListBean.getRemark();
        String orderId = resultListBean.getOrderId();
        String orderTypeDesc = resultListBean.getOrderTypeDesc();
        String payStatusCode = resultListBean.getPayStatusCode();
        Intent intent = new Intent(getActivity(), FreightOngoingOrderActivity.class);
        intent.putExtra("orderDate", orderDate);
        intent.putExtra("orderId", orderId);
        intent.putExtra("senderAddress", senderAddress);
        // Coordinates go in as double extras and the other values as strings, so readers must use
        // matching getter types under these exact keys.
        intent.putExtra("senderLatitude", senderLatitude);
        intent.putExtra("senderLongitude", senderLongitude);
        intent.putExtra("receiverAddress", receiverAddress);
        intent.putExtra("receiverLatitude", receiverLatitude);
        intent.putExtra("receiverLongitude", receiverLongitude);
        intent.putExtra("senderMobile", senderMobile);
        intent.putExtra("receiverMobile", receiverMobile);
        intent.putExtra("orderStatusCode", orderStatusCode);
        // The key is remark, singular, though the local variable is remarks.
        intent.putExtra("remark", remarks);
        intent.putExtra("payStatusCode", payStatusCode);
        intent.putExtra("orderTypeDesc", orderTypeDesc);
        startActivity(intent);
    }

    @Override
    public String initOrderStatus() {
        return "20";
    }
}
