// Stand-in for the verification-code view library's VerificationCodeView: a code entry field that reports each change and the full code.
package com.jyn.vcview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

/**
 * A single number field sits in for the whole view here, while the library's view is a
 * LinearLayout with one box for each digit.
 */
public class VerificationCodeView extends EditText {
    public interface OnCodeFinishListener {
        void a(String content);

        void onComplete(String content);
    }

    public int count = 4;
    public OnCodeFinishListener listener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setGravity(Gravity.CENTER);
        setLetterSpacing(1f);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) {
                    return;
                }
                String content = s.toString();
                listener.a(content);
                if (content.length() == VerificationCodeView.this.count) {
                    listener.onComplete(content);
                }
            }
        });
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.listener = listener;
    }

    public void clearCode() {
        setText("");
    }
}
