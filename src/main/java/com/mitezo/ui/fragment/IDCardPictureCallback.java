/*
 * One action listener per ID card picture button, with the type chosen at construction. Type 0
 * opens the image picker, 1 asks the host callback to remove this fragment, 2 clears the current
 * picture, and any other type submits the selected media. The branches that report to the host do
 * nothing when the fragment's callback is null.
 */
package com.mitezo.ui.fragment;

import callback.FragmentCallback;
import picker.ImagePicker;

public final class IDCardPictureCallback implements action.ActionCallback {
    public final IDCardPictureFragment fragment;
    public final int type;

    public IDCardPictureCallback(IDCardPictureFragment iDCardPictureFragment, int i) {
        this.type = i;
        this.fragment = iDCardPictureFragment;
    }

    @Override
    public final void call(Object obj) {
        int i = this.type;
        IDCardPictureFragment iDCardPictureFragment = this.fragment;
        switch (i) {
            case 0: {
                Void unused = (Void) obj;
                // The picked result goes to IDCardPictureResultListener, not to this listener.
                ImagePicker.pickImage(this.fragment.getActivity(), 1, new IDCardPictureResultListener(this.fragment));
                return;
            }
            case 1: {
                Void unused = (Void) obj;
                FragmentCallback fragmentCallback = this.fragment.callback;
                if (fragmentCallback != null) {
                    fragmentCallback.removeFragment(this.fragment);
                    return;
                }
                return;
            }
            case 2: {
                Void unused = (Void) obj;
                // Clearing resets both the path and the media, so a later submit passes null to
                // onPictureSelected.
                iDCardPictureFragment.imagePath = null;
                this.fragment.selectedMedia = null;
                this.fragment.showImage(null);
                return;
            }
            default: {
                Void unused = (Void) obj;
                FragmentCallback fragmentCallback = this.fragment.callback;
                if (fragmentCallback != null) {
                    // selectedMedia is passed as it stands; after a clear it is null.
                    fragmentCallback.onPictureSelected(this.fragment.selectedMedia);
                    return;
                }
                return;
            }
        }
    }
}
