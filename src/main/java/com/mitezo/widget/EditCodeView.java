package com.mitezo.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.jyn.vcview.VerificationCodeView;

/**
 * Digit code entry of the password screens (youth mode, room password).
 */
public class EditCodeView extends VerificationCodeView {

    public EditCodeView(Context context) {
        this(context, null);
    }

    public EditCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
