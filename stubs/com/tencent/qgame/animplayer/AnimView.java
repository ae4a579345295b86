// Stand-in for VAP's AnimView: the view an animation video plays in; playing is done by its AnimPlayer.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

public class AnimView extends FrameLayout {
    public AnimPlayer player;
    public ScaleType scaleType = ScaleType.FIT_XY;

    public AnimView(Context context) {
        this(context, null);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new AnimPlayer(this);
    }

    public void setScaleType(ScaleType scaleType) {
        // The scale type is only stored here, since no video is drawn; VAP uses it to lay the
        // video out in the view.
        this.scaleType = scaleType;
    }

    public void setAnimListener(IAnimListener listener) {
        player.setAnimListener(listener);
    }

    public void startPlay(File file) {
        player.startPlay(file);
    }

    public void stopPlay() {
        player.stopPlay();
    }
}
