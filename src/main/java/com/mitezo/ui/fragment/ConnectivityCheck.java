/*
 * Clipboard action for a contact dialog. When the dialog is submitted it copies the submitted
 * text, shows a message through the fragment and closes the dialog. Cancel and result callbacks do
 * nothing.
 */
package com.mitezo.ui.fragment;

import com.blankj.utilcode.util.ClipboardUtils;
import com.mitezo.ui.dialog.BaseDialog;
import com.mitezo.ui.dialog.WeChatContactDialog;

public final class ConnectivityCheck implements BaseDialog.ResultListener {
    public final MindFragment2 fragment;
    public final WeChatContactDialog dialog;

   public ConnectivityCheck(MindFragment2 fragment, WeChatContactDialog dialog) {
      this.fragment = fragment;
      this.dialog = dialog;
   }

   @Override
   public final void onSubmit(Object value, String text) {
      ClipboardUtils.copyText(text);
        fragment.showMessage("复制成功");
        // The dialog closes only after the copy and the message, so the message is shown while the
        // dialog is still open.
        this.dialog.dismiss();
   }

   @Override
   public final void onResult(String text, Object value, Boolean flag) {
   }

   @Override
    public final void onCancel() {
    }
}
