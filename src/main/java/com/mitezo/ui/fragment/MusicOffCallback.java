/*
 * When onNext arrives, the stored music flag goes off and MessageFragment's title icon changes to
 * mipmap_0102, the icon init picks for the off state. The other four callbacks do nothing, so an
 * error leaves both the setting and the icon as they were.
 */
package com.mitezo.ui.fragment;

import com.mitezo.R;
import java.io.Serializable;

import config.AppConfig;

import app.chat.support.ResultCallback;

/**
 * Turns the message sound off and updates the title icon.
 */
public final class MusicOffCallback implements ResultCallback {
    public final MessageFragment fragment;

    public MusicOffCallback(MessageFragment messageFragment) {
        this.fragment = messageFragment;
    }

    @Override
    public final void onNext(Object obj) {
        // The cast accepts null but throws for any non-String value.
        String str = (String) obj;
        AppConfig.getInstance().setMusic(false);
        this.fragment.binding.titleBinding.imageView3.setImageResource(R.mipmap.mipmap_0102);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(int i, String str) {
    }

    @Override
    public final void onMessage(String str) {
    }

    @Override
    public final void onStatus(int i, Serializable serializable) {
    }
}
