/*
 * Puts a SoundViewHolder's record view into a stopped state. The play animation stops, the icon
 * becomes drawable_01e4 and the status text turns white, with its wording chosen by type.
 */
package com.mitezo.widget;

import com.mitezo.R;
import android.graphics.Color;

import com.tencent.qcloud.tim.uikit.TUIKit;

public final class UpdateStatusRunnable implements Runnable {
    public final SoundViewHolder owner;
    public final int type;

    public UpdateStatusRunnable(SoundViewHolder owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final void run() {
        owner.recordView.playAnimation.stop();
        owner.recordView.statusIcon.setImageResource(R.drawable.drawable_01e4);
        owner.recordView.statusText.setTextColor(Color.WHITE);
        // Only type 4 picks string_0461; every other value, including 0, gets string_041a.
        if (this.type == 4) {
            owner.recordView.statusText.setText(TUIKit.getAppContext().getString(R.string.string_0461));
        } else {
            owner.recordView.statusText.setText(TUIKit.getAppContext().getString(R.string.string_041a));
        }
    }
}
