/*
 * When onNext arrives, the stored music flag goes on and MessageFragment's title icon changes to
 * mipmap_0103, the icon init chooses when the flag is on. The other callbacks are empty, so an
 * error changes neither the setting nor the icon.
 */
package com.mitezo.ui.fragment;

import com.mitezo.R;
import androidx.annotation.NonNull;

import java.io.Serializable;

import config.AppConfig;

import app.chat.support.ResultCallback;

/**
 * Turns the message sound on and updates the title icon.
 */
public final class MusicOnCallback implements ResultCallback {
    public final MessageFragment fragment;

    public MusicOnCallback(MessageFragment messageFragment) {
        this.fragment = messageFragment;
    }

    @Override
    public final void onNext(Object obj) {
        // The cast accepts null but throws for any value that is not a String.
        String str = (String) obj;
        AppConfig.getInstance().setMusic(true);
        this.fragment.binding.titleBinding.imageView3.setImageResource(R.mipmap.mipmap_0103);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(int i, @NonNull String str) {
    }

    @Override
    public final void onMessage(String str) {
    }

    @Override
    public final void onStatus(int i, Serializable serializable) {
    }
}
