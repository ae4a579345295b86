/*
 * Listens for results of a WeChatContactDialog opened from UserMomentActivity. On submit, it
 * copies the submitted text to the clipboard, reports success through showMessage, and dismisses
 * the dialog given at construction. Results and cancels are ignored.
 */
package com.mitezo.ui.activity;

import com.blankj.utilcode.util.ClipboardUtils;
import com.mitezo.ui.dialog.BaseDialog;
import com.mitezo.ui.dialog.WeChatContactDialog;

public final class UserMomentCopyCallback implements BaseDialog.ResultListener {

    public final UserMomentActivity activity;
    public final WeChatContactDialog dialog;

    public UserMomentCopyCallback(UserMomentActivity activity, WeChatContactDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResult(String inputStr, Object response, Boolean result) {}

    @Override
    
    public void onSubmit(Object current, String remark) {
        // The copied text is remark, the string the dialog submits; current is not read.
        ClipboardUtils.copyText(remark);
        activity.showMessage("复制成功");
        dialog.dismiss();
    }

    @Override
    public void onCancel() {}
}
