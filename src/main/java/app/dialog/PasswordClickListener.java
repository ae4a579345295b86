/*
 * Button handler for RoomPasswordDialog: action 0 dismisses, and any other action checks the typed
 * password before submitting.
 */
package app.dialog;

import android.text.TextUtils;
import android.view.View;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.ui.dialog.RoomPasswordDialog;

public final class PasswordClickListener implements View.OnClickListener {
    public final int action;
    public final RoomPasswordDialog dialog;

    public PasswordClickListener(RoomPasswordDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
            default:
                // Only a non-empty password of exactly four characters passes. For example, "123"
                // shows the toast and keeps the dialog open. "1234" calls onSubmit(1, password)
                // when a listener is set, and then the dialog closes whether or not one is.
                if (TextUtils.isEmpty(dialog.password) || dialog.password.length() != 4) {
                    ToastUtil.toastShortMessage("请完整输入密码！");
                } else {
                    if (dialog.listener != null) {
                        String password = dialog.password;
                        dialog.listener.onSubmit(1, password);
                    }
                    dialog.dismiss();
                }
                break;
        }
    }
}
