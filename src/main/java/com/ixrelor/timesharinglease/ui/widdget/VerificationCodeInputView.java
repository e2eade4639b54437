/*
 * A numeric EditText capped at CODE_LENGTH characters that reports each text change to an
 * OnInputListener, plus a separate call once the field holds a full code.
 */
package com.ixrelor.timesharinglease.ui.widdget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * 验证码输入框：只收数字，每次输入回调 onInput，输满 4 位时回调 onSuccess
 */
public class VerificationCodeInputView extends AppCompatEditText {

    /**
     * Used both by the length filter and by the completion check, so the two cannot disagree.
     */
    private static final int CODE_LENGTH = 4;
    private OnInputListener onInputListener;

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Typing or pasting beyond four characters is cut off, so the length never goes above
        // CODE_LENGTH.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener set, changes are ignored.
                if (onInputListener == null) {
                    return;
                }
                // Runs on every change, including deletions and the clear done by resetCode.
                onInputListener.onInput();
                // The check is for exactly four characters. Deleting back to three and retyping
                // the fourth calls onSuccess again.
                if (s.length() == CODE_LENGTH) {
                    onInputListener.onSuccess(s.toString());
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public void resetCode() {
        // Setting empty text fires afterTextChanged, so the listener gets onInput but not
        // onSuccess.
        setText("");
    }

    public interface OnInputListener {
        void onInput();

        void onSuccess(String code);
    }
}
