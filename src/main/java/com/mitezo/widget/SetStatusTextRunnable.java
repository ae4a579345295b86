/*
 * When run, sets a SoundViewHolder's record view status to the drawable_01e3 icon and the
 * string_05ac text. The string comes from the TUIKit application context rather than from the
 * view's context.
 */
package com.mitezo.widget;

import com.mitezo.R;
import com.tencent.qcloud.tim.uikit.TUIKit;

public final class SetStatusTextRunnable implements Runnable {
    public final SoundViewHolder owner;

    public SetStatusTextRunnable(SoundViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.recordView.statusIcon.setImageResource(R.drawable.drawable_01e3);
        owner.recordView.statusText.setText(TUIKit.getAppContext().getString(R.string.string_05ac));
    }
}
