/*
 * Takes the media picker's result for IDCardPictureFragment. The first selected item becomes
 * selectedMedia, its path becomes imagePath, and showImage displays it; cancelling changes
 * nothing.
 */
package com.mitezo.ui.fragment;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public final class IDCardPictureResultListener implements OnResultCallbackListener<LocalMedia> {

    public final IDCardPictureFragment fragment;

    public IDCardPictureResultListener(IDCardPictureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {

        // A null or empty result keeps the previous selection and preview.
        if (result == null || result.size() <= 0) {
            return;
        }

        fragment.selectedMedia = result.get(0);

        this.fragment.imagePath = fragment.selectedMedia.getPath();
        fragment.showImage(fragment.imagePath);
    }

    @Override
    public void onCancel() {

    }
}
