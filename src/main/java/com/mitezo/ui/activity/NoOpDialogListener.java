/*
 * Dialog result listener whose cancel, submit and result callbacks all do nothing, for dialogs
 * whose outcome needs no handling.
 */
package com.mitezo.ui.activity;

import com.mitezo.ui.dialog.BaseDialog;

public final class NoOpDialogListener implements BaseDialog.ResultListener {
    @Override
    public void onCancel() {
    }

    @Override
    public void onSubmit(Object obj, String content) {
    }

    @Override
    public void onResult(String key, Object value, Boolean success) {
    }
}
