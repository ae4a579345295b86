/*
 * When run, stops the record view's play animation and then hides its tip view for the owning
 * SoundViewHolder.
 */
package com.mitezo.widget;

import android.view.View;

public final class StopAndHideRunnable implements Runnable {
    public final SoundViewHolder owner;

    public StopAndHideRunnable(SoundViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.recordView.playAnimation.stop();
        owner.recordView.tipView.setVisibility(View.GONE);
    }
}
