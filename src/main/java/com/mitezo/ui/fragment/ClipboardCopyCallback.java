/*
 * Listener for a WeChatContactDialog opened from a MindFragment. On submit it copies the given
 * text to the system clipboard, shows a confirmation message through the fragment and closes the
 * dialog. Cancel and result callbacks are ignored.
 */
package com.mitezo.ui.fragment;

import com.blankj.utilcode.util.ClipboardUtils;
import com.mitezo.ui.dialog.BaseDialog;
import com.mitezo.ui.dialog.WeChatContactDialog;

public final class ClipboardCopyCallback implements BaseDialog.ResultListener {
    public final WeChatContactDialog dialog;
    public final MindFragment fragment;

    public ClipboardCopyCallback(MindFragment mindFragment, WeChatContactDialog weChatContactDialog) {
        this.fragment = mindFragment;
        this.dialog = weChatContactDialog;
    }

    @Override // com.mitezo.ui.dialog.BaseDialog.ResultListener
    public final void onCancel() {
    }

    @Override // com.mitezo.ui.dialog.BaseDialog.ResultListener
    public final void onResult(String str, Object obj, Boolean bool) {
    }

    @Override // com.mitezo.ui.dialog.BaseDialog.ResultListener
    public final void onSubmit(Object obj, String str) {
        // The string argument of onSubmit is what gets copied; the object argument is not used.
        ClipboardUtils.copyText(str);
        this.fragment.showMessage("复制成功");
        this.dialog.dismiss();
    }
}
