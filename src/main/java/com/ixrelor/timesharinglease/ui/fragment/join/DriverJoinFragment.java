/*
 * Shows a driver-join page in one of two states, chosen from the signed-in user's driver
 * certification status. onCreate reads the login token from the "userInfo" preferences. loadData
 * passes that token to PersonCenterPresenter, which answers through onGetPersonInfoSuccess or
 * onGetPersonInfoFail. The success callback shows either the apply button or the bottom bar with
 * the rent and order buttons. onViewClicked routes each of the three buttons to an activity or to
 * an event.
 */
package com.ixrelor.timesharinglease.ui.fragment.join;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.PersonInfo;
import com.ixrelor.timesharinglease.event.ShowRentPageEvent;
import com.ixrelor.timesharinglease.evfreightfordriver.ui.activity.FreightReserveOrderActivity;
import com.ixrelor.timesharinglease.presenter.impl.PersonCenterPresenter;
import com.ixrelor.timesharinglease.ui.activity.ApproveFirstActivity;
import com.ixrelor.timesharinglease.ui.fragment.ViewPagerFragment;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.ixrelor.timesharinglease.view.IPersonCenterView;

import org.greenrobot.eventbus.EventBus;

public class DriverJoinFragment extends ViewPagerFragment implements IPersonCenterView {
    /**
     * Read once in onCreate and reused by every loadData call, so a token that changes while this
     * fragment lives is not picked up.
     */
    private String token;
    private SharedPreferences userSp;
    private Unbinder bind;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.btn_apply_join)
    Button btnApplyJoin;
    @BindView(R.id.btn_grab_order)
    Button btnGrabOrder;
    @BindView(R.id.btn_rent_car)
    Button btnRentCar;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userSp = SPreferencesUtils.getSPreference("userInfo");
        token = SPreferencesUtils.getToken(userSp);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_driver_join, container, false);

        // The returned Unbinder is kept so onDestroyView can release the bound views; views must
        // be bound before any presenter callback touches them.
        bind = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets every bound view field back to null, which is why onGetPersonInfoSuccess
        // checks btnApplyJoin before using the views.
        bind.unbind();
    }

    @Override
    protected void loadData() {
       // A fresh presenter is made on each load; the result arrives later through the two
       // callbacks below, not as a return value.
       new PersonCenterPresenter(getContext(), this).getPersonInfo(token);
    }

    @Override
    public void onGetPersonInfoSuccess(PersonInfo.DataBean dataBean) {
        // The reply can arrive after the view has been destroyed and the fields cleared;
        // btnApplyJoin stands in for all bound views, since unbind clears them together.
        if (btnApplyJoin == null) {
            return;
        }
        // The constant comes first, so a null status code falls to the else branch. For example,
        // "10" hides the apply button and shows the bottom bar, while "5" or null does the
        // opposite.
        if ("10".equals(dataBean.getDriverCertStatusCode())) {//正式驾驶员
            btnApplyJoin.setVisibility(View.GONE);
            llBottom.setVisibility(View.VISIBLE);
            tvDesc.setText(ResourceUtil.getString(R.string.desc_jioned));
        } else {
            btnApplyJoin.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.GONE);
            tvDesc.setText(ResourceUtil.getString(R.string.desc_to_jion));
        }
    }

    @Override
    public void onGetPersonInfoFail(String msg) {
        // The presenter's message is shown unchanged; the views keep whatever state they had.
        ToastUtil.showShortToast(msg);

    }

    @OnClick({R.id.btn_apply_join, R.id.btn_rent_car, R.id.btn_grab_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_apply_join:
                startActivity(new Intent(getContext(), ApproveFirstActivity.class));
                break;
            case R.id.btn_rent_car:
                // Opening the rent page is left to whichever subscriber handles ShowRentPageEvent;
                // no activity is started here.
                EventBus.getDefault().post(new ShowRentPageEvent());
                break;
            case R.id.btn_grab_order:
                startActivity(new Intent(getContext(), FreightReserveOrderActivity.class));
                break;
        }
    }
}
