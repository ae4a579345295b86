/*
 * Bridges a ConfirmDialog's button events to a ResultCallback: submit reports true and cancel
 * reports false, each skipped when callback is null, and the dialog is dismissed after reporting
 * in both cases. onResult is left empty, so those events are ignored.
 */
package app.chat.support;

import com.mitezo.ui.dialog.BaseDialog;
import com.mitezo.ui.dialog.ConfirmDialog;

public final class DialogConfirmListener implements BaseDialog.ResultListener {

    public final ResultCallback callback;
    public final ConfirmDialog dialog;

    public DialogConfirmListener(ResultCallback callback, ConfirmDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onSubmit(Object result, String test) {
        if (null != callback) callback.onNext(true);
        dialog.dismiss();
    }

    @Override
    public void onCancel() {
        if (null != callback) callback.onNext(false);
        dialog.dismiss();
    }

    @Override
    public void onResult(String result, Object data, Boolean test) {

    }
}
