/*
 * Reacts to a permission request's outcome for a LimitsDialog, reporting to an optional
 * ResultCallback before dismissing the dialog: true on grant, false on denial. A denial then shows
 * the app's permission_denied string as a short toast, after the dialog is gone.
 */
package app.chat.support;

import com.blankj.utilcode.util.PermissionUtils.FullCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.mitezo.R;
import com.mitezo.ui.dialog.LimitsDialog;

import java.util.List;

public final class PermissionResultDialogListener implements FullCallback {

    public final ResultCallback callback;
    public final LimitsDialog dialog;

    public PermissionResultDialogListener(LimitsDialog dialog, ResultCallback callback) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onGranted(List<String> permissionsGranted) {

        if (null != callback) callback.onNext(true);
        dialog.dismiss();
    }

    @Override
    public void onDenied(List<String> permissionsDenied, List<String> neverAskAgain) {
        if (null != callback) callback.onNext(false);
        dialog.dismiss();
        ToastUtils.showShort(R.string.permission_denied);
    }
}
