/*
 * Shows the fare breakdown of one freight order. onBaseCreate reads the session token from the
 * "userInfo" preferences and the orderId string extra, then asks a PriceDetailPresenter for the
 * price once. Results come back through IPriceDetailView: success fills the price, distance,
 * start-price and over-mileage lines, and failure shows an error panel whose retry repeats the
 * request. The right-hand title text opens FreightChargesStandardActivity, and the back arrow
 * closes the screen.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.PriceDetailInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.IPriceDetailPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.impl.PriceDetailPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.view.IPriceDetailView;
import com.ixrelor.timesharinglease.ui.activity.BaseActivity;
import com.ixrelor.timesharinglease.util.AppUtils;
import com.ixrelor.timesharinglease.util.ResourceUtil;

public class FreightPriceDetailActivity extends BaseActivity implements IPriceDetailView
{
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_start_price)
    TextView tvStartPrice;
    @BindView(R.id.tv_more_mileage)
    TextView tvMoreMileage;
    @BindView(R.id.tv_abnormal)
    TextView tvAbnormal;
    @BindView(R.id.btn_retry)
    Button btnRetry;
    @BindView(R.id.rl_abnormal)
    RelativeLayout rlAbnormal;

    private IPriceDetailPresenter presenter;
    private String token;
    /**
     * Kept as the raw extra string, null if the intent has none, and passed to the presenter
     * unchanged rather than parsed to a long.
     */
    private String orderId;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState)
    {
        setContentView(R.layout.activity_price_detail_freight);
        // Must come before the view setup below, since the bound fields stay null until then.
        ButterKnife.bind(this);
        ivLeft.setImageResource(R.mipmap.ic_back);
        tvTitle.setText(ResourceUtil.getString(R.string.text_price_detail));
        tvRight.setText(ResourceUtil.getString(R.string.text_charge_standard));
        SharedPreferences sharedPreferences = getSharedPreferences("userInfo", MODE_PRIVATE);
        token = sharedPreferences.getString("token", "");
        orderId = getIntent().getStringExtra("orderId");
        // Requested only here, so returning to this activity does not refresh the price.
        presenter = new PriceDetailPresenter(this, this);
        presenter.getPriceDetail(token, orderId);
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onClick(View view)
    {
        // The binding class wires both ids to this method; any other id matches no case and does
        // nothing.
        switch (view.getId())
        {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                startActivity(new Intent(this, FreightChargesStandardActivity.class));
                break;
        }
    }

    @Override
    public void onGetPriceDetailFail(String message)
    {
        rlAbnormal.setVisibility(View.VISIBLE);
        tvAbnormal.setText(message);
        // A new listener per failure replaces the old one; retry sends the same token and orderId.
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                presenter.getPriceDetail(token, orderId);
            }
        });
    }

    @Override
    public void onGetPriceDetailSuccess(PriceDetailInfo.DataBean dataBean)
    {
        // Clears the panel from an earlier failure once a retry succeeds.
        if (rlAbnormal.getVisibility() == View.VISIBLE)
        {
            rlAbnormal.setVisibility(View.GONE);
        }
        // The start and over-mileage amounts are concatenated as returned; only the total goes
        // through AppUtils.getDoubleString. For values that print as 5 and 12, the second line
        // reads "超里程(5公里) : ¥12", which is over-mileage in km.
        String startPrice = "起步价(" + dataBean.getVehicleStyleName() + ") : ¥" + dataBean.getStartAmount();
        String longDistance = "超里程(" + dataBean.getOverstepMileage() + "公里) : ¥" + dataBean.getOverstepMileageAmount();
        // tvDistance shows only the total mileage in parentheses, e.g. "(总里程20公里)" for 20 km.
        String mileage = "(总里程" + dataBean.getTotalMileage() + "公里)";
        String amount = "¥" + AppUtils.getDoubleString(dataBean.getTotalAmount());
        tvPrice.setText(amount);
        tvStartPrice.setText(startPrice);
        tvMoreMileage.setText(longDistance);
        tvDistance.setText(mileage);
    }
}
