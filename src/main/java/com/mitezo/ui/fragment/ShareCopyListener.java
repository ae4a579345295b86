/*
 * Links a WeChatContactDialog to a MindFragment2: only onSubmit acts, cancel and generic results
 * are ignored, and the object argument of onSubmit is not read.
 */
package com.mitezo.ui.fragment;

import com.blankj.utilcode.util.ClipboardUtils;
import com.mitezo.ui.dialog.BaseDialog;
import com.mitezo.ui.dialog.WeChatContactDialog;

/**
 * On submit, copies the string the dialog passes in, shows a confirmation and closes the dialog.
 */
public final class ShareCopyListener implements BaseDialog.ResultListener {
    public final MindFragment2 fragment;
    public final WeChatContactDialog dialog;

    public ShareCopyListener(MindFragment2 fragment, WeChatContactDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(String str, Object obj, Boolean bool) {
    }

    @Override
    public final void onSubmit(Object obj, String str) {
        // The text is copied first, then the fragment shows its message, then the dialog closes.
        ClipboardUtils.copyText(str);
        fragment.showMessage("复制成功");
        dialog.dismiss();
    }
}
