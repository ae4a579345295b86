/*
 * When run, hides the tip view on the record view of the owning SoundViewHolder.
 */
package com.mitezo.widget;

import android.view.View;

public final class HideViewRunnable implements Runnable {
    public final SoundViewHolder owner;

    public HideViewRunnable(SoundViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.recordView.tipView.setVisibility(View.GONE);
    }
}
