/*
 * Glide target that wraps each loaded drawable in a new DrawableBean and passes it to the stored
 * RoomCallback. Nothing is forwarded when the callback is null, and clearing the load does
 * nothing.
 */
package com.mitezo.ui.fragment;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitezo.mvp.model.DrawableBean;
import app.chat.support.RoomCallback;

public final class DrawableBeanTarget extends com.bumptech.glide.request.target.CustomTarget {
    public final RoomCallback callback;

    @Override
    public final void onResourceReady(@NonNull Object obj, @Nullable com.bumptech.glide.request.transition.Transition resourceTransition) {
        Drawable drawable = (Drawable) obj;
        RoomCallback roomCallback = this.callback;
        if (roomCallback != null) {
            roomCallback.accept(new DrawableBean().setDrawable(drawable));
        }
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
    }

    /**
     * The field is typed as RoomCallback, so the skill callback's accept receives the bean and
     * casts it back to DrawableBean.
     */
    public DrawableBeanTarget(UserHomePageSkillCallback userHomePageSkillCallback) {
        this.callback = userHomePageSkillCallback;
    }
}
