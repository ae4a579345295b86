/*
 * Implements BaseDialog.ResultListener with three empty callbacks, for dialogs whose outcome the
 * caller ignores.
 */
package com.mitezo.ui.fragment;

import com.mitezo.ui.dialog.BaseDialog;

public final class NoopDialogListener implements BaseDialog.ResultListener {
    @Override
    public final void onResult(String result, Object extra, Boolean handle) {}

    @Override
    public final void onSubmit(Object extra, String reason) {}

    @Override
    public final void onCancel() {}
}
