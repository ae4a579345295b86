/*
 * Dialog listener for IDCardPictureFragment: cancelling asks the fragment's FragmentCallback to
 * remove that fragment, and result and submit are ignored.
 */
package com.mitezo.ui.fragment;

import com.mitezo.ui.dialog.BaseDialog;

public final class IDCardDialogResultListener implements BaseDialog.ResultListener {

    public final IDCardPictureFragment fragment;

    public IDCardDialogResultListener(IDCardPictureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String action, Object data, Boolean success) {

    }

    @Override
    public void onCancel() {
        // callback stays null when the host did not implement FragmentCallback (see onAttach), and
        // then cancel does nothing.
        if (fragment.callback != null) {
            fragment.callback.removeFragment(fragment);
        }
    }

    @Override
    public void onSubmit(Object payload, String action) {

    }
}
