/*
 * Closes a LimitsDialog once a permission request finishes and passes the outcome on. Granting
 * reports true and denying reports false to a callback that may be null, always after the dismiss.
 * Denial additionally shows a short toast, between the dismiss and the callback, saying the
 * service cannot be used.
 */
package app.chat.support;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils.FullCallback;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.ui.dialog.LimitsDialog;

import java.util.List;

import app.chat.support.ResultCallback;

public final class PermissionDialogGate implements FullCallback {

    public final ResultCallback callback;
    public final LimitsDialog dialog;

    public PermissionDialogGate(LimitsDialog dialog, ResultCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    /**
     * 获取权限成功
     *
     * @param permissions 成功申请的权限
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
