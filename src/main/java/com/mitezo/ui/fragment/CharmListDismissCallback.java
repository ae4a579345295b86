/*
 * Closes the held CharmRulesDialog when a submit result arrives. Its cancel and generic result
 * callbacks are left empty.
 */
package com.mitezo.ui.fragment;

import com.mitezo.ui.dialog.BaseDialog;
import com.mitezo.ui.dialog.CharmRulesDialog;

public final class CharmListDismissCallback implements BaseDialog.ResultListener {

    /**
     * Set once by the constructor and dismissed on submit.
     */
    public final CharmRulesDialog dialog;

    public CharmListDismissCallback(CharmRulesDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onSubmit(Object result, String dialogTag) {
        dialog.dismiss();
    }

    @Override
    public void onResult(String dialogTag, Object result, Boolean dismiss) {

    }
}
