/*
 * Listens for BaseDialog results on behalf of an AutoActivity; the cancel and result callbacks are
 * empty, so only a submit has any effect.
 */
package com.mitezo.ui.activity;

import com.mitezo.ui.dialog.BaseDialog;

public final class AutoActivityDialogCallback implements BaseDialog.ResultListener {
    public final AutoActivity activity;
    public final String tag;

    public AutoActivityDialogCallback(AutoActivity autoActivity, String str) {
        this.activity = autoActivity;
        this.tag = str;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(String str, Object obj, Boolean bool) {
    }

    @Override
    public final void onSubmit(Object obj, String str) {
        // The submitted object and string are ignored; the tag fixed at construction is what
        // reaches saveGreetText.
        this.activity.presenter.saveGreetText(this.tag);
    }
}
