/*
 * Click handler for a contact dialog. Type 0 passes the dialog's stored account string to the
 * listener's onSubmit and leaves the dialog open. Any other type only dismisses it.
 */
package app.dialog;

import android.view.View;

import com.mitezo.ui.dialog.WeChatContactDialog;

// 按钮点击事件统一处理类
public final class DialogActionListener implements View.OnClickListener {
    public final WeChatContactDialog dialog;
    public final int actionType;

    public DialogActionListener(WeChatContactDialog dialog, int actionType) {
        this.actionType = actionType;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.actionType) {
            default:
                dialog.dismiss();
                return;
            case 0:
                if (dialog.listener != null) {
                    // dialog.wechatInfo must be non-null here, or reading wechatAccount throws
                    // NullPointerException.
                    dialog.listener.onSubmit(null, dialog.wechatInfo.wechatAccount);
                }
                return;
        }

    }
}
