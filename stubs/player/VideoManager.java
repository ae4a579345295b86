// Stand-in for GSYVideoPlayer's GSYVideoManager: the one MediaPlayer shared by the video views.
package player;

import android.media.MediaPlayer;

public final class VideoManager {
    public static MediaPlayer mediaPlayer;

    public static MediaPlayer newPlayer() {
        release();
        mediaPlayer = new MediaPlayer();
        return mediaPlayer;
    }

    public static void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
