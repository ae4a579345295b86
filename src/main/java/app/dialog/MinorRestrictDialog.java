/*
 * Restriction notice shown from MainActivity, built from a view binding with 20dp side margins.
 * Each show call lets outside taps cancel it and displays it if needed. It then sets the image and
 * attaches new enter and close handlers, which open the minor-mode screen or simply dismiss.
 */
package app.dialog;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.mitezo.R;
import com.mitezo.databinding.DialogAstrictBinding;
import com.mitezo.ui.activity.MainActivity;
import com.mitezo.ui.dialog.CommonDialog;
import com.blankj.utilcode.util.SizeUtils;

public final class MinorRestrictDialog extends CommonDialog {
    public DialogAstrictBinding binding;

    public MinorRestrictDialog(MainActivity activity) {
        super(activity);
    }

    @Override
    public final void initView(Context context) {
        super.initView(context);
        binding = DialogAstrictBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        horizontalMargin = SizeUtils.dp2px(20.0F);
    }

    @Override
    public final void dismiss() {
        hideDialog(2, rootView);
    }

    @Override
    public final void show() {
        canceledOnTouchOutside = true;
        if (!isShowing()) {
            showDialog(2, rootView);
        }
        // The image and both listeners are reassigned on every show. binding is non-null only
        // after initView has run.
        binding.imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.img_minor_2));
        binding.enterButton.setOnClickListener(new MinorDialogClickListener(this, 0));
        binding.closeButton.setOnClickListener(new MinorDialogClickListener(this, 1));
    }
}
