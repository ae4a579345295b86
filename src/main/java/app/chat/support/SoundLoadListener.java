/*
 * Plays a loaded sound as soon as SoundPool reports that loading finished successfully.
 */
package app.chat.support;

import android.media.SoundPool;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {

    public final int soundId;

    public SoundLoadListener(int soundId) {
        this.soundId = soundId;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        int soundId = this.soundId;
        // Status 0 means the load succeeded; the stored soundId, not the sampleId passed in, is
        // played at full left and right volume, priority 1, no loop, normal rate.
        if (0 == status) {
            soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
        }
    }
}
