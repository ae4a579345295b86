/*
 * Handles the granted or denied result of a permission request tied to a LimitsDialog. Both paths
 * dismiss the dialog before reporting to the callback, which is skipped when null: true when
 * permissions are granted, false when they are denied. On denial a short toast tells the user the
 * service is unavailable.
 */
package app.chat.support;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils.FullCallback;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.ui.dialog.LimitsDialog;
import app.chat.support.ResultCallback;

import java.util.List;

public final class PermissionDialogFragmentGate implements FullCallback {

    public final ResultCallback callback;
    public final LimitsDialog dialog;

    public PermissionDialogFragmentGate(LimitsDialog dialog, ResultCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    /**
     * 获取权限成功
     *
     * @param permissions
     */
    @Override
    public void onGranted(@NonNull List<String> permissions) {
        dialog.dismiss();
        if (null != callback)
            callback.onNext(true);
    }

    /**
     * 权限被拒绝回调
     */
    @Override
    public void onDenied(@NonNull List<String> permissions, @NonNull List<String> never) {
        dialog.dismiss();
        ToastUtil.toastShortMessage("您已拒绝权限申请，无法使用本服务！");
        if (null != callback)
            callback.onNext(false);
    }
}
