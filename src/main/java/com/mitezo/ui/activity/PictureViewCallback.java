/*
 * Callback for PictureViewActivity: call() finishes the activity. The class is also typed as a
 * BigPictureAdapter.PictureClickListener.
 */
package com.mitezo.ui.activity;

import com.mitezo.ui.adapter.BigPictureAdapter;
import action.ActionCallback;

public final class PictureViewCallback implements BigPictureAdapter.PictureClickListener, ActionCallback<Void> {

    public final PictureViewActivity activity;


    public PictureViewCallback(PictureViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void aVoid) {
        activity.finish();
    }
}
