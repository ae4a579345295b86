/*
 * Serves three click roles on a RoomMessageDialog, chosen by the action code given at
 * construction. Code 0 reports a submit with no data. Code 1 checks the room name and passes it on
 * with a picture bean. Any other code closes the editor at once when there is neither text nor a
 * picture; otherwise it opens a confirm popup asking whether to discard this change, and
 * DiscardConfirmListener receives the answer.
 */
package app.dialog;

import com.mitezo.R;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.mitezo.mvp.model.UploadBean;
import com.mitezo.ui.dialog.BaseDialog;
import com.mitezo.ui.dialog.RoomMessageDialog;

import app.popup.PopupConfig;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final RoomMessageDialog dialog;

    public DialogClickListener(RoomMessageDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        RoomMessageDialog dialog = this.dialog;
        switch (this.action) {
            case 0:
                BaseDialog.ResultListener resultListener = dialog.listener;
                if (resultListener != null) {
                    resultListener.onSubmit(null, null);
                    return;
                }
                return;
            case 1:
                // An empty name stops here with a toast saying the room name cannot be empty, and
                // no callback runs.
                if (dialog.binding.editText.getText().toString().length() <= 0) {
                    ToastUtils.showShort("房间名称不能为空");
                    return;
                }
                if (dialog.listener3 != null) {
                    // When no picture bean exists yet, a new UploadBean is made with its url set
                    // to the dialog's initialText and stored on the dialog, so update always gets
                    // a non-null bean and later clicks reuse it.
                    if (dialog.uploadBean == null) {
                        UploadBean uploadBean = new UploadBean();
                        dialog.uploadBean = uploadBean;
                        uploadBean.url = dialog.initialText;
                    }
                    dialog.listener3.update(dialog.binding.editText.getText().toString(), dialog.uploadBean);
                    return;
                }
                return;
            default:
                // The popup is skipped only when both are absent; text alone or a picture alone
                // still leads to the confirm step.
                if (dialog.binding.editText.getText().toString().length() == 0 && dialog.uploadBean == null) {
                    dialog.dismiss();
                    return;
                }
                // The popup settings enable it, dismiss it automatically and destroy it on
                // dismiss, and a new popup is built on every such click.
                PopupConfig popupConfig = new PopupConfig();
                popupConfig.enabled = Boolean.TRUE;
                popupConfig.autoDismiss = Boolean.TRUE;
                popupConfig.destroyOnDismiss = true;
                String string = dialog.getContext().getString(R.string.string_00e8);
                String string2 = dialog.getContext().getString(R.string.string_00e9);
                ConfirmPopupView confirmPopupView = new ConfirmPopupView(dialog.activity2);
                confirmPopupView.z = "提示";
                confirmPopupView.A = "是否放弃本次修改？";
                confirmPopupView.B = null;
                confirmPopupView.C = string;
                confirmPopupView.D = string2;
                confirmPopupView.u = new DiscardConfirmListener(dialog);
                confirmPopupView.H = false;
                confirmPopupView.a = popupConfig;
                confirmPopupView.m();
                return;
        }
    }
}
