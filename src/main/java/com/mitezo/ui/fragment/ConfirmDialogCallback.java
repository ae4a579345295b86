/*
 * Adapts a confirm/cancel dialog to a ResultCallback: confirming calls onNext with "yes",
 * cancelling calls onError with code 0 and "no", and onResult is ignored.
 */
package com.mitezo.ui.fragment;

import com.mitezo.ui.dialog.BaseDialog;

import app.chat.support.ResultCallback;

public final class ConfirmDialogCallback implements BaseDialog.ResultListener {
    public final ResultCallback subscriber;

    public ConfirmDialogCallback(ResultCallback subscriber) {
        this.subscriber = subscriber;
    }

    @Override // com.mitezo.ui.dialog.BaseDialog.ResultListener
    public final void onCancel() {
        // A decline goes down the error path, so a subscriber that reacts only in onNext does
        // nothing when the user cancels.
        this.subscriber.onError(0, "no");
    }

    @Override // com.mitezo.ui.dialog.BaseDialog.ResultListener
    public final void onResult(String str, Object obj, Boolean bool) {
    }

    @Override // com.mitezo.ui.dialog.BaseDialog.ResultListener
    public final void onSubmit(Object obj, String str) {
        this.subscriber.onNext("yes");
    }
}
