/*
 * Tip dialog inflated from DialogTipsBinding. show clears canceledOnTouchOutside, shows rootView
 * with code 2 unless the dialog is already showing, and attaches a click handler to firstTextView.
 */
package app.dialog;

import android.content.Context;

import com.mitezo.databinding.DialogTipsBinding;
import com.mitezo.ui.dialog.CommonDialog;

/**
 * 提示弹窗
 */
public final class TipsDialog extends CommonDialog {
    public DialogTipsBinding binding;

    public TipsDialog(Context context) {
        super(context);
    }


    public static final int ZERO = 0;

    @Override
    public final void initView(Context context) {
        super.initView(context);
        binding = DialogTipsBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
    }

    @Override
    public final void dismiss() {
        hideDialog(2, rootView);
    }

    @Override
    public final void show() {
        canceledOnTouchOutside = false;
        if (!isShowing()) {
            showDialog(2, rootView);
        }
        // Attached again on every show, replacing any earlier listener on the same view.
        binding.firstTextView.setOnClickListener(new com.luck.lib.camerax.a_2(this, 22));
    }
}
