/*
 * Plays queued decoration animations one after another in a single AnimView. playNext takes the
 * head of the queue, looks for a matching downloaded mp4 and starts it. It uses isStarted as the
 * on switch and isPlaying as a one-at-a-time lock. AnimQueueListener clears isPlaying on
 * completion and calls playNext again. Callers fill queue and set isStarted before the first
 * playNext, because nothing in this class does either.
 */
package app.chat.support;

import android.os.Environment;
import android.util.Log;

import com.tencent.qgame.animplayer.AnimPlayer;
import com.tencent.qgame.animplayer.AnimView;
import com.mitezo.base.AppSingleton;
import com.mitezo.mvp.model.DecorationsBean;

import java.io.File;
import java.util.LinkedList;

public final class AnimSequencePlayer {

    public final AnimView animView;

    public final AnimPlayer animPlayer;

    public final LinkedList<DecorationsBean> queue;

    public boolean isStarted = false;

    public boolean isPlaying = false;

    public AnimSequencePlayer(AnimView animView) {
        if (animView == null) {
            throw new IllegalArgumentException("AnimView instance cannot be null.");
        }
        this.animView = animView;
        this.animPlayer = new AnimPlayer(animView);
        this.queue = new LinkedList<>();
        this.animPlayer.setAnimListener(new AnimQueueListener(this));
    }

    public void playNext() {
        if (!this.isStarted) {
            Log.d("AnimSequencePlayer", "Queue is not started, skipping next animation.");
            return;
        }
        // While an item is marked playing the call has no effect, and the next item waits for the
        // completion callback.
        if (!this.isPlaying && !this.queue.isEmpty()) {
            DecorationsBean poll = this.queue.poll();
            if (poll != null) {
                this.isPlaying = true;
                try {
                    // Files are looked up as DecorationID plus .mp4 in the app's external
                    // Downloads folder; for example, id 12 maps to .../Download/12.mp4.
                    String str = AppSingleton.getInstance().app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + poll.DecorationID + ".mp4";
                    File file = new File(str);
                    if (file.exists()) {
                        Log.d("AnimSequencePlayer", "Playing next animation  " + poll.DecorationID);
                        this.animView.startPlay(file);
                    } else {
                        // The file is not downloaded, skip to the next one
                        Log.d("AnimSequencePlayer", "Playing next animation from  " + poll.DecorationID);
                        // A missing file is skipped by clearing the lock and recursing. Each
                        // consecutive missing file adds one stack frame until a file plays or the
                        // queue empties.
                        this.isPlaying = false;
                        playNext();
                    }
                    Log.d("AnimSequencePlayer", "Playing next animation from queue: " + poll.DecorationID);
                } catch (Exception e) {
                    Log.e("AnimSequencePlayer", "Failed to setup or start animation for queue: " + poll.DecorationID, e);
                    this.isPlaying = false;
                    playNext();
                }
            }
        } else if (this.isStarted && !this.isPlaying && this.queue.isEmpty()) {
            // Reaching an empty queue while idle switches the player off. Items added later stay
            // unplayed until a caller sets isStarted again.
            this.isStarted = false;
            Log.d("AnimSequencePlayer", "All animations in queue finished playing.");
        }
    }

    public void setOnAnimationEventListener(OnAnimationEventListener onAnimationEventListener) {
    }

    public interface OnAnimationEventListener {
    }
}
