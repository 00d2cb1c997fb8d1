// Stand-in for the SVGA player's SVGACallback (com.github.yyued:SVGAPlayer-Android is not served).
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
