package com.mitezo.widget;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitezo.mvp.model.DrawableBean;

import app.chat.support.RoomCallback;

public final class DrawableTarget extends o2.b {
    public final RoomCallback callback;

    public DrawableTarget(CharmImageCallback callback) {
        this.callback = callback;
    }

    /**
     * Wraps the drawable in a DrawableBean for the callback; with no callback the result is
     * dropped.
     */
    @Override
    public final void f(@NonNull Object objDrawable, @Nullable p2.d transition) {
        Drawable drawable = (Drawable) objDrawable;
        if (this.callback != null) {
            this.callback.accept2(new DrawableBean().setDrawable(drawable));
        }
    }

    /**
     * Nothing is cleared here, so the image view keeps its last drawable.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
