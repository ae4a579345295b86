/*
 * Receives callbacks from the animation player and, when a video finishes, tells the owning
 * AnimSequencePlayer to move on to the next queued item. Every other callback is a no-op.
 */
package app.chat.support;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.inter.IAnimListener;

public final class AnimQueueListener implements IAnimListener {

    public final AnimSequencePlayer player;

    public AnimQueueListener(AnimSequencePlayer animSequencePlayer) {
        this.player = animSequencePlayer;
    }

    @Override // com.tencent.qgame.animplayer.inter.IAnimListener
    public void onFailed(int i2, @Nullable String str) {
    }

    @Override // com.tencent.qgame.animplayer.inter.IAnimListener
    public void onVideoComplete() {
        // isPlaying must be cleared before playNext, because playNext only polls the queue when
        // nothing is marked as playing. Without this step the queue would stall after the first
        // video.
        AnimSequencePlayer animSequencePlayer = this.player;
        animSequencePlayer.isPlaying = false;
        animSequencePlayer.playNext();
    }

    @Override // com.tencent.qgame.animplayer.inter.IAnimListener
    public boolean onVideoConfigReady(@NonNull AnimConfig animConfig) {
        return true;
    }

    @Override // com.tencent.qgame.animplayer.inter.IAnimListener
    public void onVideoDestroy() {
    }

    @Override // com.tencent.qgame.animplayer.inter.IAnimListener
    public void onVideoRender(int i2, @Nullable AnimConfig animConfig) {
    }

    @Override // com.tencent.qgame.animplayer.inter.IAnimListener
    public void onVideoStart() {
    }
}
