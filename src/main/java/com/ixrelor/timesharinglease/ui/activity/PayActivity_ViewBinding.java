/*
 * Binds PayActivity's view fields to views found by resource id under one root view, and sends
 * clicks on five of those views to the activity's single onViewClicked handler. The two-argument
 * constructor does all lookups and listener wiring at once. unbind reverses it by nulling the
 * activity's fields and detaching every listener. The two must run in that order, and unbind may
 * run only once per instance.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;

public class PayActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here means the bindings were already
     * released.
     */
    private PayActivity target;

    /**
     * The views that got click listeners are kept so unbind can detach them. The last three of
     * them have no matching field on the activity.
     */
    private View tvOfferActiveView;
    private View etSendTimeView;
    private View ivLeftView;
    private View tvAgreeView;
    private View btnPayView;

    @UiThread
    public PayActivity_ViewBinding(PayActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole activity layout. The layout must already be set, or the required lookups below
        // will fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayActivity_ViewBinding(final PayActivity target, View source) {
        this.target = target;

        // Reused for each view that needs a listener, so the found view can be both cast into a
        // field and stored for unbind.
        View view;
        // Each description string names the field or method that needed the id, for the error
        // raised when the view is missing from the layout.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
        target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tvCarNo'", TextView.class);
        target.tvBoxLengthWidthHeight = Utils.findRequiredViewAsType(source, R.id.tv_boxLengthWidthHeight, "field 'tvBoxLengthWidthHeight'", TextView.class);
        target.tvEnduranceMileage = Utils.findRequiredViewAsType(source, R.id.tv_enduranceMileage, "field 'tvEnduranceMileage'", TextView.class);
        target.tvLoadCapacity = Utils.findRequiredViewAsType(source, R.id.tv_loadCapacity, "field 'tvLoadCapacity'", TextView.class);
        target.tvChargingStatusCode = Utils.findRequiredViewAsType(source, R.id.id_chargingStatusCode, "field 'tvChargingStatusCode'", TextView.class);
        target.tvTakeCarTime = Utils.findRequiredViewAsType(source, R.id.tv_take_car_time, "field 'tvTakeCarTime'", TextView.class);
        target.tvTakeCarPoint = Utils.findRequiredViewAsType(source, R.id.tv_take_car_point, "field 'tvTakeCarPoint'", TextView.class);
        target.tvUseLength = Utils.findRequiredViewAsType(source, R.id.tv_use_length, "field 'tvUseLength'", EditText.class);
        target.tvVehicleRentAmount = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_rent_amount, "field 'tvVehicleRentAmount'", TextView.class);
        target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", Switch.class);
        // Looked up once and cast separately, because this one view fills the tvOfferActive field
        // and also receives a click listener.
        view = Utils.findRequiredView(source, R.id.tv_offer_active, "field 'tvOfferActive' and method 'onViewClicked'");
        target.tvOfferActive = Utils.castView(view, R.id.tv_offer_active, "field 'tvOfferActive'", TextView.class);
        tvOfferActiveView = view;
        // The debouncing listener drops a repeat click that arrives before the current click has
        // finished being handled, so a fast double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five listeners call the same method. The activity must tell the clicks apart
                // by the id of v.
                target.onViewClicked(v);
            }
        });
        target.tvRealAmount = Utils.findRequiredViewAsType(source, R.id.tv_real_amount, "field 'tvRealAmount'", TextView.class);
        target.switchTake = Utils.findRequiredViewAsType(source, R.id.switch_take, "field 'switchTake'", Switch.class);
        target.etSendAddress = Utils.findRequiredViewAsType(source, R.id.et_send_address, "field 'etSendAddress'", EditText.class);
        // Same pattern as tv_offer_active: one lookup feeds both the etSendTime field and the
        // click wiring.
        view = Utils.findRequiredView(source, R.id.et_send_time, "field 'etSendTime' and method 'onViewClicked'");
        target.etSendTime = Utils.castView(view, R.id.et_send_time, "field 'etSendTime'", TextView.class);
        etSendTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rbAgree = Utils.findRequiredViewAsType(source, R.id.rb_agree, "field 'rbAgree'", CheckBox.class);
        target.takeVehicleFee = Utils.findRequiredViewAsType(source, R.id.takeVehicleFee, "field 'takeVehicleFee'", TextView.class);
        target.tvBasicInsurance = Utils.findRequiredViewAsType(source, R.id.tv_basicInsurance, "field 'tvBasicInsurance'", TextView.class);
        target.tvBasicInsuranceDesc = Utils.findRequiredViewAsType(source, R.id.tv_basicInsurance_desc, "field 'tvBasicInsuranceDesc'", TextView.class);
        target.tvExcludingInsurance = Utils.findRequiredViewAsType(source, R.id.tv_excludingInsurance, "field 'tvExcludingInsurance'", TextView.class);
        target.tvExcludingInsuranceDesc = Utils.findRequiredViewAsType(source, R.id.tv_excludingInsurance_desc, "field 'tvExcludingInsuranceDesc'", TextView.class);
        target.tvDepositAmount = Utils.findRequiredViewAsType(source, R.id.tv_depositAmount, "field 'tvDepositAmount'", TextView.class);
        target.tvPeccancyAmount = Utils.findRequiredViewAsType(source, R.id.tv_peccancyAmount, "field 'tvPeccancyAmount'", TextView.class);
        target.tvPeccancy = Utils.findRequiredViewAsType(source, R.id.tv_peccancy, "field 'tvPeccancy'", TextView.class);
        target.tvBottomDesc = Utils.findRequiredViewAsType(source, R.id.tv_bottom_desc, "field 'tvBottomDesc'", TextView.class);
        // Only a listener is bound here, with no field, so the stored reference exists just for
        // detaching in unbind.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
        tvAgreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A tap on btn_pay also reaches onViewClicked. Debouncing is what guards it against a
        // doubled tap.
        view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
        btnPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field is cleared before any other work. A second
        // call therefore fails at once with IllegalStateException instead of nulling fields twice.
        PayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field means the activity no longer holds any views after unbind, and
        // any later use of these fields fails with a null reference.
        target.tvTitle = null;
        target.tvRight = null;
        target.ivRight = null;
        target.rlRoot = null;
        target.ivCar = null;
        target.tvCarNo = null;
        target.tvBoxLengthWidthHeight = null;
        target.tvEnduranceMileage = null;
        target.tvLoadCapacity = null;
        target.tvChargingStatusCode = null;
        target.tvTakeCarTime = null;
        target.tvTakeCarPoint = null;
        target.tvUseLength = null;
        target.tvVehicleRentAmount = null;
        target.switchBtn = null;
        target.tvOfferActive = null;
        target.tvRealAmount = null;
        target.switchTake = null;
        target.etSendAddress = null;
        target.etSendTime = null;
        target.rbAgree = null;
        target.takeVehicleFee = null;
        target.tvBasicInsurance = null;
        target.tvBasicInsuranceDesc = null;
        target.tvExcludingInsurance = null;
        target.tvExcludingInsuranceDesc = null;
        target.tvDepositAmount = null;
        target.tvPeccancyAmount = null;
        target.tvPeccancy = null;
        target.tvBottomDesc = null;

        // Each listener's anonymous class captures target, so removing it from the view breaks the
        // view-to-activity reference. Nulling the stored view then drops this object's own hold on
        // it.
        tvOfferActiveView.setOnClickListener(null);
        tvOfferActiveView = null;
        etSendTimeView.setOnClickListener(null);
        etSendTimeView = null;
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvAgreeView.setOnClickListener(null);
        tvAgreeView = null;
        btnPayView.setOnClickListener(null);
        btnPayView = null;
    }
}
