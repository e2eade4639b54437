/*
 * Address dialog, 90% of the screen wide, that collects a detailed address, a contact name and a
 * phone number. onCreate inflates the layout and binds the fields with ButterKnife, so setAddress
 * and setCode work only after the dialog has been created, for example after show(). code picks
 * shipper wording (1) or receiver wording (any other value) and is passed back unchanged on
 * submit.
 */
package com.ixrelor.timesharinglease.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.util.UIUtils;

public class NoBackgroudDialog extends Dialog implements View.OnClickListener {

    OnSubmitClickListener onSubmitClickListener;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_address_detail)
    EditText etAddressDetail;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.et_contact_num)
    TextView etContactNum;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Holds the flag from whichever of setCode or setOnSubmitClickListener ran last.
     */
    int code;

    public NoBackgroudDialog(Context context) {
        super(context, R.style.dialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = View.inflate(getContext(), R.layout.dialog_nobackgroud, null);
        setContentView(inflate);
        ButterKnife.bind(this, inflate);

        ivCancel.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Example: a 1080-pixel-wide screen gives 972 pixels, and the cast drops any fraction.
        params.width = (int) (UIUtils.screenWith() * 0.9);

    }

    public void setAddress(String t) {
        tvAddress.setText(t);
    }

    public void setCode(int code) {
        this.code = code;
        if (code == 1) {
            tvTitle.setText("发货人信息");
            address.setText("发货地址：");
            etContact.setHint("请填写发货人姓名（可不填）");
            etContactNum.setHint("请填写发货人联系电话（可不填）");
        } else {
            tvTitle.setText("收货人信息");
            address.setText("收货地址：");
            etContact.setHint("请填写收货人姓名（可不填）");
            etContactNum.setHint("请填写收货人联系电话（可不填）");
        }
    }

    /**
     * Stores code without touching the texts, so titles and hints follow setCode alone.
     */
    public void setOnSubmitClickListener(int code, OnSubmitClickListener listener) {
        this.code = code;
        this.onSubmitClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;
            case R.id.btn_submit:
                // Without a listener, submit does nothing. Each value is trimmed, so blank input
                // arrives as an empty string. The dialog stays open after submit, while the cancel
                // icon dismisses it directly.
                if (null != onSubmitClickListener) {
                    String addr = etAddressDetail.getText().toString().trim();
                    String contact = etContact.getText().toString().trim();
                    String phone = etContactNum.getText().toString().trim();
                    onSubmitClickListener.onClick(code, addr, contact, phone);
                }
                break;
        }
    }

    public interface OnSubmitClickListener {
        // flag 1 发货地址，其他 收货地址
        void onClick(int flag, String detail, String name, String phone);
    }
}
