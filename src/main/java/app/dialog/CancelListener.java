/*
 * When the dialog is cancelled, hides the soft keyboard by reaching through the dialog's tag to a
 * reply dialog's input field.
 */
package app.dialog;

import android.content.DialogInterface;

import com.mitezo.ui.activity.mall.MallCallbackDispatcher;
import com.mitezo.ui.dialog.CommentReplyDialog;
import com.mitezo.ui.dialog.LimitsDialog;
import com.blankj.utilcode.util.KeyboardUtils;

// 取消事件监听器
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final LimitsDialog dialog;

    public CancelListener(LimitsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // A null tag skips this step. A non-null tag must be a MallCallbackDispatcher whose target
        // is a CommentReplyDialog, or the casts throw ClassCastException.
        if (this.dialog.tag != null) {
            Object object = this.dialog.tag;
            KeyboardUtils.hideSoftInput(((CommentReplyDialog)((MallCallbackDispatcher)object).target).inputEdit);
        }

    }
}
