// Stand-in for the SVGA player's SVGAVideoEntity (com.github.yyued:SVGAPlayer-Android is not served):
// what the stand-in reads from an animation file, its size and timing and one image to show still.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;

public class SVGAVideoEntity {
    final float width;
    final float height;
    final int fps;
    private final int frames;
    final Bitmap still;

    SVGAVideoEntity(float width, float height, int fps, int frames, Bitmap still) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.frames = frames;
        this.still = still;
    }

    public int getFrames() {
        return frames;
    }
}
