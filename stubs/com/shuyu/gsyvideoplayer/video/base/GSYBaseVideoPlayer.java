// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer: a video view that plays its URL through the shared MediaPlayer.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import player.VideoManager;

public abstract class GSYBaseVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {
    public String url;
    public VideoAllCallBack callBack;
    public final TextureView textureView;
    public Surface surface;
    public MediaPlayer player;
    /** Whether the player finished preparing: only then may it start (a MediaPlayer refuses to start while preparing). */
    public boolean prepared;

    public GSYBaseVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Here cacheWithPlay and title are ignored and true is always returned; GSYVideoPlayer uses
     * the flag to cache while playing and shows the title.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        return true;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    public void startPlayLogic() {
        if (url == null) {
            return;
        }
        player = VideoManager.newPlayer();
        prepared = false;
        // A bad source ends silently here, whereas GSYVideoPlayer reports play errors through its
        // callback's onPlayError.
        try {
            player.setDataSource(url);
        } catch (Exception e) {
            return;
        }
        if (surface != null) {
            player.setSurface(surface);
        }
        player.setOnPreparedListener(mp -> {
            prepared = true;
            mp.start();
            if (callBack != null) {
                callBack.onPrepared(url);
            }
        });
        player.setOnCompletionListener(mp -> {
            if (callBack != null) {
                callBack.onAutoComplete(url);
            }
        });
        player.prepareAsync();
    }

    public void onVideoPause() {
        if (prepared && player != null && player == VideoManager.mediaPlayer && player.isPlaying()) {
            player.pause();
        }
    }

    public void onVideoResume() {
        if (prepared && player != null && player == VideoManager.mediaPlayer && !player.isPlaying()) {
            player.start();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (player != null && player == VideoManager.mediaPlayer) {
            player.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
