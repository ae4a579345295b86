/*
 * Click handler for a warning dialog's buttons. Type 0 reports cancel and always dismisses. Any
 * other type reports submit and dismisses only when a listener is set.
 */
package app.dialog;

import android.view.View;

import com.mitezo.ui.dialog.WarningDialog;

// 按钮点击监听类
public final class ConfirmClickListener implements View.OnClickListener {
    public final WarningDialog dialog;
    public final int actionType;
    public ConfirmClickListener(WarningDialog dialog, int actionType) {
        this.actionType = actionType;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.actionType) {
            default:
                // With no listener, this button does nothing and the dialog stays open, unlike
                // type 0.
                if (dialog.listener != null) {
                    dialog.listener.onSubmit(null, "");
                    dialog.dismiss();
                }
                return;
            case 0:
                if (dialog.listener != null) {
                    dialog.listener.onCancel();
                }
                dialog.dismiss();
                return;
        }

    }
}
