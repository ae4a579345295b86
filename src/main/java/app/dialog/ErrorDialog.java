/*
 * Dialog that shows a message string through a view-binding layout. The message is written into
 * messageView on every show call, even when the dialog is already visible.
 */
package app.dialog;

import android.content.Context;

import com.mitezo.databinding.DialogErrorBinding;
import com.mitezo.ui.dialog.CommonDialog;

public final class ErrorDialog extends CommonDialog {
    public static final int OFFSET_X = 0;
    public DialogErrorBinding binding;
    public String message;

    public ErrorDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    public final void initView(Context context) {
        super.initView(context);
        binding = DialogErrorBinding.inflate(getLayoutInflater());
        // rootView must be assigned here because show and dismiss pass it to the base class.
        rootView = binding.getRoot();

        binding.messageView.setOnClickListener(new com.luck.lib.camerax.a_2(this, 12));
    }

    @Override
    public final void dismiss() {
        hideDialog(2, rootView);
    }

    @Override
    public final void show() {
        if (!isShowing()) {
            showDialog(2, rootView);
        }
        // The text is set after the visibility check, so changing message and calling show again
        // refreshes the text of an open dialog.
        binding.messageView.setText(message);
    }
}
