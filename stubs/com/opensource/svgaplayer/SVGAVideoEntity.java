// Stand-in for the SVGA player's SVGAVideoEntity: a decoded animation's frame rate and frame count.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    public final int fps;
    public final int frames;

    public SVGAVideoEntity(int fps, int frames) {
        this.fps = fps;
        this.frames = frames;
    }

    public long durationMillis() {
        return fps > 0 ? frames * 1000L / fps : 0;
    }
}
