/*
 * A Glide target that wraps each delivered drawable in a new DrawableBean and hands it to the
 * RoomCallback. CharmImageCallback, the only type the constructor accepts, then puts the drawable
 * into a header image view.
 */
package com.mitezo.widget;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitezo.mvp.model.DrawableBean;

import app.chat.support.RoomCallback;

public final class DrawableTarget extends com.bumptech.glide.request.target.CustomTarget {
    public final RoomCallback callback;

    public DrawableTarget(CharmImageCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResourceReady(@NonNull Object objDrawable, @Nullable com.bumptech.glide.request.transition.Transition transition) {
        Drawable drawable = (Drawable) objDrawable;
        // A null callback drops the loaded image silently.
        if (this.callback != null) {
            this.callback.accept(new DrawableBean().setDrawable(drawable));
        }
    }

    /**
     * Nothing is cleared here, so the image view keeps whatever drawable the callback last set.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
