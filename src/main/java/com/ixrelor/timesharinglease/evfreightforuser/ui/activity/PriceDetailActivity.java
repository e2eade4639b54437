/*
 * Shows a fare breakdown: total, total mileage, start price with the vehicle style name, and the
 * over-mileage charge. The data comes from one of two sources. A non-zero long "orderId" extra
 * makes PriceDetailPresenter fetch it from the server, and the callback fills the screen.
 * Otherwise a serializable "priceDetailBean" extra of EstimatedPriceInfo.DataBean is shown at
 * once. Both paths build the same six strings and pass them to setView, and the title's right
 * button opens ChargesStandardActivity.
 */
package com.ixrelor.timesharinglease.evfreightforuser.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightforuser.bean.response.EstimatedPriceInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.PriceDetailInfo;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.IPriceDetailPresenter;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.impl.PriceDetailPresenter;
import com.ixrelor.timesharinglease.util.AppUtils;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.ixrelor.timesharinglease.evfreightforuser.view.IPriceDetailView;
import com.ixrelor.timesharinglease.ui.activity.BaseActivity;

/**
 * 价格明细（订单价格或预估价格）
 */
public class PriceDetailActivity extends BaseActivity implements IPriceDetailView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.start_price)
    TextView tvStartPriceLabel;
    @BindView(R.id.tv_start_price)
    TextView tvStartPrice;
    @BindView(R.id.more_mileage)
    TextView tvMoreMileageLabel;
    @BindView(R.id.tv_more_mileage)
    TextView tvMoreMileage;
    private IPriceDetailPresenter presenter;
    private String token;
    /**
     * Read as a long extra with a default of 0, and 0 selects the estimate path.
     */
    private long orderId;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_price_detail);
        ButterKnife.bind(this);
        tvTitle.setText(ResourceUtil.getString(R.string.text_price_detail));
        tvRight.setText(ResourceUtil.getString(R.string.text_charge_standard));
        tvRight.setTextColor(ResourceUtil.getColor(R.color.color_97));
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // Made visible here rather than left to the layout's own setting.
        tvRight.setVisibility(View.VISIBLE);
        token = SPreferencesUtils.getToken(SPreferencesUtils.getSPreference("userInfo"));
        orderId = getIntent().getLongExtra("orderId", 0);
        // Read on every launch, but used only when orderId is 0.
        EstimatedPriceInfo.DataBean bean = (EstimatedPriceInfo.DataBean) getIntent().getSerializableExtra("priceDetailBean");
        // The presenter is created only on this branch, so it stays null when an estimate is
        // shown.
        if (orderId != 0) {
            presenter = new PriceDetailPresenter(this, this);
            presenter.getPriceDetail(token, orderId);

        } else {
            // Builds the strings from the estimate bean, for example "¥" plus the formatted total,
            // and "(总里程" plus the formatted mileage plus "公里)" for the distance line.
            setView("¥"+AppUtils.getDoubleString(bean.getTotalAmount()),"(总里程" +AppUtils.getDoubleString(bean.getTotalMileage())+ "公里)",
                    "起步价(" + bean.getVehicleStyleName() + ")：",
                    "¥"+AppUtils.getDoubleString(bean.getStartAmount()),
                    "超里程(" + AppUtils.getDoubleString(bean.getOverstepMileage()) + "公里)：",
                    "¥"+AppUtils.getDoubleString(bean.getOverstepMileageAmount()));

        }

    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                Intent intent = new Intent(PriceDetailActivity.this, ChargesStandardActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onGetPriceDetailFail(String message) {
        ToastUtil.showShortToast(message);
    }

    @Override
    public void onGetPriceDetailSuccess(PriceDetailInfo.DataBean dataBean) {
        // Same formatting as the estimate branch in onBaseCreate; a change to one should be
        // matched in the other, so both sources look the same.
        setView("¥"+AppUtils.getDoubleString(dataBean.getTotalAmount()),"(总里程" + AppUtils.getDoubleString(dataBean.getTotalMileage()) + "公里)",
                "起步价(" + dataBean.getVehicleStyleName() + ")：",
                "¥"+AppUtils.getDoubleString(dataBean.getStartAmount()),
                "超里程(" + AppUtils.getDoubleString(dataBean.getOverstepMileage()) + "公里)：",
                "¥"+AppUtils.getDoubleString(dataBean.getOverstepMileageAmount()));
    }

    /**
     * Only sets text. The six arguments go to six views in a fixed order, so swapping two
     * arguments would put a label into a price field.
     */
    private void setView(String price, String distance, String startLabel, String startPrice, String overMileageLabel,
                         String overMileage) {
        tvPrice.setText(price);
        tvDistance.setText(distance);
        tvStartPriceLabel.setText(startLabel);
        tvStartPrice.setText(startPrice);
        tvMoreMileageLabel.setText(overMileageLabel);
        tvMoreMileage.setText(overMileage);
    }
}
