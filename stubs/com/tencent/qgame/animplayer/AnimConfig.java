// Stand-in for VAP's AnimConfig: what is known of the video before it plays.
package com.tencent.qgame.animplayer;

public class AnimConfig {
    public long durationMillis;
}
