package support;

import android.media.SoundPool;

/**
 * Holds the screen's SoundPool for notification sounds, built on first use and released with the screen.
 */
public final class SoundHolder {
    public SoundPool soundPool;
}
