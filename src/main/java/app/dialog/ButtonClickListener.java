/*
 * Click handler shared by an image message dialog's buttons. Type 0 closes the dialog, and any
 * other type calls the dialog's listener with a null first argument and an empty string.
 */
package app.dialog;

import android.view.View;

import com.mitezo.ui.dialog.ImageMessageDialog;

// 按钮点击事件统一处理类
public final class ButtonClickListener implements View.OnClickListener {
    public final ImageMessageDialog dialog;
    public final int buttonType;

    public ButtonClickListener(ImageMessageDialog dialog, int buttonType) {
        this.buttonType = buttonType;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.buttonType) {
            default:
                if (dialog.listener != null) {
                    dialog.listener.onSubmit(null, "");
                }
                // These types never dismiss, so the dialog stays open unless the listener closes
                // it.
                return;
            case 0:
                dialog.dismiss();
                return;
        }

    }
}
