/*
 * Asks the user to confirm a gift purchase. show opens the dialog and wires both action views;
 * onClick either just closes it or first passes gift to the inherited listener; dismiss hides it
 * and unhooks both views. The caller sets gift before the confirm view is tapped.
 */
package com.mitezo.ui.fragment.mall;

import com.mitezo.R;
import android.content.Context;
import android.view.View;

import com.mitezo.databinding.DialogGiftMallBinding;
import com.mitezo.mvp.model.MallItemBean;
import com.mitezo.ui.dialog.CommonDialog;

public final class GiftMallDialog extends CommonDialog {
    /**
     * Passed to listener.onSubmit with an empty string when the view with id R.id.second_text_view
     * is clicked; it is null unless the caller sets it.
     */
    public MallItemBean gift;
    public DialogGiftMallBinding binding;

    public GiftMallDialog(Context context) {
        super(context);
    }

    @Override
    public final void initView(Context context) {
        super.initView(context);
        binding = DialogGiftMallBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        horizontalMargin = 180;
    }

    @Override
    public void dismiss() {
        hideDialog(2, rootView);
        binding.sureAction.setOnClickListener(null);
        binding.cancelAction.setOnClickListener(null);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_primary_action) {
            dismiss();
        } else {
            // If no listener is set, the dialog still closes, so the click is dropped without
            // error.
            if (v.getId() == R.id.second_text_view) {
                if (listener != null) {
                    listener.onSubmit(gift, "");
                }
                dismiss();
            }
        }
    }

    @Override
    public void show() {
        if (!isShowing()) {
            showDialog(2, rootView);
        }
        binding.cancelAction.setOnClickListener(this);
        binding.sureAction.setOnClickListener(this);
    }
}
