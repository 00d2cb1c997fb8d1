// Stand-in for the SVGA player's SVGAImageView (com.github.yyued:SVGAPlayer-Android is not served). Rendering
// the animation is a renderer's work and is not rebuilt: the view shows the still image of SVGADrawable and
// keeps the animation's time, calling the callback on each frame and when the frames have played once.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private SVGACallback callback;
    private boolean animating;
    private int frame;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        SVGAParser.Companion.shareParser().init(context);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        halt();
        frame = 0;
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    public SVGAVideoEntity getVideoItem() {
        Drawable d = getDrawable();
        return d instanceof SVGADrawable ? ((SVGADrawable) d).videoItem : null;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    /** Plays the video item (or the SVGADrawable set on the view) from its first frame. */
    public void startAnimation() {
        stepToFrame(0, true);
    }

    public void stepToFrame(int frame, boolean andPlay) {
        SVGAVideoEntity item = getVideoItem();
        if (item == null) return;
        halt();
        this.frame = Math.max(0, Math.min(frame, item.getFrames() - 1));
        if (andPlay) {
            animating = true;
            handler.post(tick);
        }
    }

    public void pauseAnimation() {
        halt();
        if (callback != null) callback.onPause();
    }

    public void stopAnimation() {
        stopAnimation(false);
    }

    public void stopAnimation(boolean clear) {
        halt();
        frame = 0;
        if (clear) clear();
    }

    /** Drops the video item and its drawable. */
    public void clear() {
        halt();
        setImageDrawable(null);
    }

    private void halt() {
        animating = false;
        handler.removeCallbacks(tick);
    }

    private void tick() {
        SVGAVideoEntity item = getVideoItem();
        if (!animating || item == null) return;
        int frames = Math.max(item.getFrames(), 1);
        if (callback != null) callback.onStep(frame, (frame + 1) / (double) frames);
        if (frame + 1 >= frames) {
            animating = false;
            if (callback != null) callback.onFinished();
            return;
        }
        frame++;
        handler.postDelayed(tick, 1000L / Math.max(item.fps, 1));
    }

    @Override
    protected void onDetachedFromWindow() {
        halt();
        super.onDetachedFromWindow();
    }
}
