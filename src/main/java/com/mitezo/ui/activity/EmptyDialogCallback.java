/*
 * Provides a BaseDialog.ResultListener whose cancel, result and submit callbacks all do nothing,
 * for callers that need a listener but no reaction.
 */
package com.mitezo.ui.activity;

import com.mitezo.ui.dialog.BaseDialog;

public final class EmptyDialogCallback implements BaseDialog.ResultListener {
    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(String result, Object data, Boolean success) {
    }

    @Override
    public void onSubmit(Object params, String content) {
    }
}
