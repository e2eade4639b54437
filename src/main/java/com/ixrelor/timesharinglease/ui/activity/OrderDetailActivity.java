/*
 * Shows one rental order's details. initData reads a parcelable order from the "orderInfo" extra
 * and turns its values into display strings: dates are formatted, amounts get a ￥ prefix and the
 * day count gets a 天 suffix. initView then copies those strings into the bound text views.
 * onBaseCreate binds the views first, then runs initData before initView, because initView only
 * reads what initData stored. If the extra is missing, every string stays null: the car line shows
 * "null|null", the serial shows "0" and the other views get null text.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.OrderListInfo;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.TimeUtil;

public class OrderDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_car_no)
    TextView tvCarNo;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_take_car_point)
    TextView tvTakeCarPoint;
    @BindView(R.id.tv_end_point)
    TextView tvEndPoint;
    @BindView(R.id.tv_return_car_time)
    TextView tvReturnCarTime;
    @BindView(R.id.tv_use_length)
    TextView tvUseLength;
    @BindView(R.id.tv_vehicle_rent_amount)
    TextView tvVehicleRentAmount;
    @BindView(R.id.tv_offer_amount)
    TextView tvOfferAmount;
    @BindView(R.id.tv_car_maintain)
    TextView tvCarMaintain;
    @BindView(R.id.tv_car_maintain_remark)
    TextView tvCarMaintainRemark;
    @BindView(R.id.tv_real_amount)
    TextView tvRealAmount;
    @BindView(R.id.tv_serial_number)
    TextView tvSerialNumber;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_return_time)
    TextView tvReturnTime;
    @BindView(R.id.tv_start_use_time)
    TextView tvStartUseTime;
    @BindView(R.id.tv_reserve_time)
    TextView tvReserveTime;
    @BindView(R.id.tv_take_car_time)
    TextView tvTakeCarTime;


    /**
     * Display strings written by initData and read by initView. Each stays null when there is no
     * order or, for dates, when the timestamp is 0.
     */
    private String vehicleName;
    private String vehicleNo;
    private String orderNo;
    private String takeCarNetwork;
    private String takeCarTime;
    private String returnNetwork;
    private String returnCarTime;
    private String useDay;
    private String vehicleRentAmount;
    private String discountAmount;
    private String deductedAmount;
    private String deductedRemark;
    private String createTime;
    private String payTime;
    private String actualAmount;
    /**
     * Shown as the serial number. It stays 0 when no order was passed.
     */
    private long shortRentOrderId;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_detail);
        // Must run before initView, which writes into the bound views.
        ButterKnife.bind(this);
        tvTitle.setText(ResourceUtil.getString(R.string.txt_order_detail));
        // Runs before initView, which only copies the fields this fills.
        initData();
        initView();
    }

    private void initData() {
        // Expects the parcelable stored under the "orderInfo" key. A missing extra gives null, and
        // all fields keep their defaults.
        OrderListInfo.DataBean.ResultListBean resultInfo = getIntent().getParcelableExtra("orderInfo");
        if (resultInfo != null) {
            vehicleName = resultInfo.getVehicleStyleName();
            vehicleNo = resultInfo.getVehicleNo();
            orderNo = resultInfo.getShortRentOrderNo();
            takeCarNetwork = resultInfo.getGetNetworkName();
            long takeCarDate = resultInfo.getGetDate();
            // A timestamp of 0 means no date, so the string stays null and the view is left blank.
            // Dates in the current year leave out the year ("MM月dd日 HH:mm"), while other years use
            // the pattern with the year in front.
            if (takeCarDate != 0) {
                if (TimeUtil.isThisYear(takeCarDate)) {
                    takeCarTime = TimeUtil.getDateString("MM月dd日 HH:mm", takeCarDate);
                } else {
                    takeCarTime = TimeUtil.getDateString("yyyy年MM月dd日 HH:mm", takeCarDate);
                }
            }
            returnNetwork = resultInfo.getReturnNetworkName();
            long returnDate = resultInfo.getReturnDate();
            if (returnDate != 0) {
                if (TimeUtil.isThisYear(returnDate)) {
                    returnCarTime = TimeUtil.getDateString("MM月dd日 HH:mm", returnDate);
                } else {
                    returnCarTime = TimeUtil.getDateString("yyyy年MM月dd日 HH:mm", returnDate);
                }
            }
            // Values are concatenated as the getters return them, so 3 days becomes "3天" and a
            // rent of 120.5 becomes "￥120.5".
            useDay = resultInfo.getUseDays() + "天";
            vehicleRentAmount = "￥" + resultInfo.getVehicleRentAmount();
            discountAmount = "￥" + resultInfo.getDiscountAmount();
            actualAmount = "￥" + resultInfo.getActualAmount();
            deductedAmount = "￥" + resultInfo.getDeductedAmount();
            deductedRemark = resultInfo.getDeductedRemark();
            shortRentOrderId = resultInfo.getShortRentOrderId();
            long date = resultInfo.getCreateDate();
            if (date != 0) {
                if (TimeUtil.isThisYear(date)) {
                    createTime = TimeUtil.getDateString("MM月dd日 HH:mm", date);
                } else {
                    createTime = TimeUtil.getDateString("yyyy年MM月dd日 HH:mm", date);
                }
            }
            long payDate = resultInfo.getPaymentDate();
            if (payDate != 0) {
                if (TimeUtil.isThisYear(payDate)) {
                    payTime = TimeUtil.getDateString("MM月dd日 HH:mm", payDate);
                } else {
                    payTime = TimeUtil.getDateString("yyyy年MM月dd日 HH:mm", payDate);
                }
            }
        }
    }

    private void initView() {
        // Joins the two values with a bar, for example name "A" and plate "B" give "A|B".
        tvCarNo.setText(vehicleName + "|" + vehicleNo);
        tvOrderNo.setText(orderNo);
        tvTakeCarPoint.setText(takeCarNetwork);
        tvTakeCarTime.setText(takeCarTime);
        tvEndPoint.setText(returnNetwork);
        tvReturnCarTime.setText(returnCarTime);
        tvUseLength.setText(useDay);
        tvVehicleRentAmount.setText(vehicleRentAmount);
        tvOfferAmount.setText(discountAmount);
        tvCarMaintain.setText(deductedAmount);
        tvCarMaintainRemark.setText(deductedRemark);
        // The empty-string concatenation turns the long into text, because TextView's only numeric
        // setText overload takes an int resource id.
        tvSerialNumber.setText("" + shortRentOrderId);
        tvRealAmount.setText(actualAmount);
        tvPayTime.setText(payTime);
        // The return and take-car times each fill two views, and the creation time appears as the
        // reserve time.
        tvReturnTime.setText(returnCarTime);
        tvStartUseTime.setText(takeCarTime);
        tvReserveTime.setText(createTime);
    }

    @OnClick(R.id.iv_left)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_left) {
            finish();
        }
    }
}
