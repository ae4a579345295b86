/*
 * A centered one-button message dialog built from a view binding; it wires the confirm listener in
 * initView and opens with touch-outside cancel turned off.
 */
package com.mitezo.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.mitezo.databinding.DialogImgMessageBinding;
import com.mitezo.ui.activity.SkillDetailActivity;

import app.dialog.ButtonClickListener;

public final class ImageMessageDialog extends CommonDialog {

    public DialogImgMessageBinding binding;

    public ImageMessageDialog(@NonNull SkillDetailActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void initView(@NonNull Context context) {
        super.initView(context);
        binding = DialogImgMessageBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        // Attached here because the binding exists only after inflation in this method.
        binding.tvConfirm.setOnClickListener(new ButtonClickListener(this, 1));
    }

    @Override
    public void dismiss() {
        hideDialog(2, rootView);
    }

    @Override
    public void show() {
        // Set before showDialog so that, on first creation, configureWindow disables touch-outside
        // cancel.
        canceledOnTouchOutside = false;
        if (!isShowing()) {
            showDialog(2, rootView);
        }
    }
}
