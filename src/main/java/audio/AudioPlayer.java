/*
 * Plays clips through one shared MediaPlayer: play creates or resets it, sets the new source and
 * starts it once asynchronous preparation ends, while stop halts and resets it so a later play can
 * reuse it.
 */
package audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;

/**
 * Plays one voice clip at a time from a URL or a local path; starting a clip replaces the last one.
 */
public final class AudioPlayer {
    public static MediaPlayer mediaPlayer;
    public static boolean paused;

    public static boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public static void play(Context context, String url, MediaPlayer.OnCompletionListener listener) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            // Reset returns the player to its idle state, which setDataSource requires, and drops
            // the previous clip.
            mediaPlayer.reset();
        }
        try {
            mediaPlayer.setDataSource(context, Uri.parse(url));
        } catch (IOException e) {
            Log.e("AudioPlayer", "play " + url, e);
            return;
        }
        mediaPlayer.setOnCompletionListener(listener);
        // Starting waits for prepareAsync to finish, because MediaPlayer cannot start an
        // unprepared source.
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        mediaPlayer.prepareAsync();
    }

    public static void stop() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
        }
    }
}
