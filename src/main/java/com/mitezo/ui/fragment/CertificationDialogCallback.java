/*
 * Dialog result listener for a MindFragment: cancelling or reporting a result does nothing, and
 * only a submit opens the certification screen from the fragment's context.
 */
package com.mitezo.ui.fragment;

import com.mitezo.ui.activity.CertificationActivity;
import com.mitezo.ui.dialog.BaseDialog;

public final class CertificationDialogCallback implements BaseDialog.ResultListener {
    public final MindFragment fragment;

    public CertificationDialogCallback(MindFragment mindFragment) {
        this.fragment = mindFragment;
    }

    @Override // com.mitezo.ui.dialog.BaseDialog.ResultListener
    public final void onCancel() {
    }

    @Override // com.mitezo.ui.dialog.BaseDialog.ResultListener
    public final void onResult(String str, Object obj, Boolean bool) {
    }

    @Override // com.mitezo.ui.dialog.BaseDialog.ResultListener
    public final void onSubmit(Object obj, String str) {
        // Fragment.getContext() is null once the fragment is detached, so this relies on the
        // submit arriving while the fragment is still attached.
        CertificationActivity.start(this.fragment.getContext());
    }
}
