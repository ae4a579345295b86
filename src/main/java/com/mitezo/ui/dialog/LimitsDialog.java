/*
 * A top-anchored notice with no dimming and its own window animation, showing whatever text was
 * assigned to the public text field before show. It overrides configureWindow instead of using the
 * base one, so it sets no window type and installs a CancelListener instead of the keyboard-hiding
 * listener.
 */
package com.mitezo.ui.dialog;

import com.mitezo.R;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.mitezo.databinding.DialogLimitsBinding;

import app.dialog.CancelListener;

public final class LimitsDialog extends CommonDialog {

    public DialogLimitsBinding binding;
    public String text;

    public LimitsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(@NonNull Context context) {
        super.initView(context);
        binding = DialogLimitsBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        // Content and window are 10 pixels narrower than the screen width.
        horizontalMargin = 10;
        theme = R.style.style_0332;
    }

    @Override
    public void configureWindow(Dialog popWindow, int minus, int gravity) {
        popWindow.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = popWindow.getWindow();
        window.setBackgroundDrawableResource(backgroundRes);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(gravity);
        lp.width = screenWidth - minus;
        // Dimming is turned off three ways, through dimAmount in the params, setDimAmount and
        // clearing FLAG_DIM_BEHIND, so the screen behind stays undimmed.
        lp.dimAmount = 0;
        window.setAttributes(lp);
        window.setDimAmount(0);
        popWindow.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setWindowAnimations(R.style.style_0127);
        popWindow.setCancelable(false);
        popWindow.setCanceledOnTouchOutside(canceledOnTouchOutside);
        popWindow.setOnCancelListener(new CancelListener(this));
    }

    @Override
    public void dismiss() {
        hideDialog(1, rootView);
    }

    @Override
    public void show() {
        canceledOnTouchOutside = false;
        if (!isShowing()) {
            showDialog(1, rootView);
        }
        // Text is applied after showDialog on every show, so a change to text takes effect at the
        // next show, and a null text shows as empty.
        binding.textView.setText(text);
    }
}
