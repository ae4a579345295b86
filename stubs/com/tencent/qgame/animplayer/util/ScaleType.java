// Stand-in for VAP's ScaleType: how the video fills its view.
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
    FIT_XY
}
